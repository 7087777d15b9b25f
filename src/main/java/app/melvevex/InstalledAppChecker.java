/*
 * Checks whether specific map apps are installed. It copies every installed package name into a
 * shared static list and searches that list. Each check rebuilds the list first, so the answer
 * reflects the current install state.
 */
package app.melvevex;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ixtatro.mvpbase.BaseApplication;

import java.util.ArrayList;
import java.util.List;

public class InstalledAppChecker {

    /**
     * Resolved once when the class loads, so BaseApplication's context must already exist when
     * this class is first used.
     */
    public static PackageManager packageManager =
            BaseApplication.getContext().getPackageManager();
    public static List<String> installedPackageNames = new ArrayList<>();


    public static void loadInstalledPackages() {
        // Cleared before refilling, so names from earlier scans never pile up.
        installedPackageNames.clear();
        List<PackageInfo> pis = packageManager.getInstalledPackages(0);
        if (pis != null) {
            for (int i = 0; i < pis.size(); i++) {
                installedPackageNames.add(pis.get(i).packageName);
            }
        }
    }

    public static boolean isBaiduMapInstalled() {
        loadInstalledPackages();

        return installedPackageNames.contains("com.baidu.BaiduMap");
    }

    public static boolean isAmapInstalled() {
        loadInstalledPackages();

        return installedPackageNames.contains("com.autonavi.minimap");
    }
}
