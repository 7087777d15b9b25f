/*
 * Update prompt that shows the new version number and notes and drives the install flow through
 * EventBus. Tapping update first asks for storage permission. It then either sends the user to the
 * system unknown-sources setting, posts an AuthEvent with the trigger string if the update file is
 * already on disk, or posts "event_apk_install_main_down", which refreshData turns into a
 * DownloadProgressDialog. That progress dialog posts the same trigger AuthEvent when its download
 * succeeds, so both paths end in one event. disableClose makes the prompt mandatory by hiding the
 * close icon and ignoring back.
 */
package app.dialog2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.ixtatro.mvpbase.bean.CommonVersionBean;
import com.ixtatro.mvpbase.databinding.DialogVersionUpdateBinding;
import com.ixtatro.mvpbase.utils.ActivityStack;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;

import event.VersionCheckedEvent;
import event.AuthEvent;
import permission.PermissionUtils;
import app.storage.DownloadManager;
import app.ui.dialog.WidthLimitedDialog;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VersionUpdateDialog extends WidthLimitedDialog<DialogVersionUpdateBinding> implements View.OnClickListener {

    private static final String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static final String[] installPermissions = new String[]{
            Manifest.permission.REQUEST_INSTALL_PACKAGES
    };

    private String triggerEvent;//触发弹框的事件

    /**
     * Cleared only by disableClose; while it is false, back presses are ignored.
     */
    private boolean closable = true;

    /**
     * At most one progress dialog is held here, and refreshData replaces it.
     */
    private DownloadProgressDialog downloadDialog;

    private CommonVersionBean versionInfo;

    public VersionUpdateDialog(Context context, CommonVersionBean versionInfo, String triggerEvent) {
        super(context);
        this.versionInfo = versionInfo;

        // initViews reads versionInfo, so the field must be set before it runs.
        initViews();

        this.triggerEvent = triggerEvent;
        setCanceledOnTouchOutside(false);
    }

    private void initViews() {
        binding.tvUpdateBtn.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);

        binding.tvVersionName.setText("V" + versionInfo.getVersion());
        binding.tvVersionDes.setText(versionInfo.getDescription());

        // After the first layout the text's measured height reflects its wrapped width. Past 120dp the
        // content area is fixed at 120dp, e.g. 240px at density 2.0.
        final int maxHeight = (int) DensityUtils.dp2px(context, 120.0F);
        // The listener removes itself on its first callback, so the height check runs once.
        binding.tvVersionDes.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.tvVersionDes.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Only layoutContent is clamped; shorter notes keep the layout's own height.
                if (binding.tvVersionDes.getMeasuredHeight() > maxHeight) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.layoutContent.getLayoutParams();
                    lp.height = maxHeight;
                    binding.layoutContent.setLayoutParams(lp);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(AuthEvent event) {
        // Any earlier progress dialog is dismissed before a new one is built, and constructing it
        // also starts a new download.
        if ("event_apk_install_main_down".equals(event.getType())){
            LogUtils.log("xxd", "EVENT_APK_INSTALL_MAIN_DOWN");
            synchronized (DownloadProgressDialog.class) {
                if (downloadDialog != null) {
                    downloadDialog.dismiss();
                    downloadDialog = null;
                }
                downloadDialog = new DownloadProgressDialog(context, versionInfo, triggerEvent);

                downloadDialog.show();
            }
        }
    }

    @Override
    public void show() {
        // show adds this dialog to ActivityStack and dismiss removes it, so the two calls stay
        // paired.
        ActivityStack.addDialog(this);
        super.show();
    }

    @Override
    public void dismiss() {
        ActivityStack.removeDialog(this);
        super.dismiss();
    }

    public void disableClose() {
        binding.ivClose.setVisibility(View.GONE);
        closable = false;
    }

    @Override
    public void onBackPressed() {
        if (closable) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();

        if (vId == R.id.tv_update_btn) {
            PermissionUtils.requestPermissionForActivity((BaseBaseActivity) context, storagePermissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    // Android 8.0安装应用需要打开安装未知应用权限，判断有没有该权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.getPackageManager().canRequestPackageInstalls()) {
                        //删除下载的apk
                        DownloadManager.deleteTempApk();
                        // Opens the unknown-sources screen for this app's own package, and the
                        // activity receives the outcome under request code 100.
                        Uri packageURI = Uri.parse("package:" + context.getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        ((BaseBaseActivity) context).startActivityForResult(intent, 100);//此为设置完成后返回到获取界面
                    } else {
                        // Reached on versions before 8.0, or once installs are allowed; an
                        // existing file skips the download.
                        String path = DownloadManager.getInstance().getApkPath();
                        if (new File(path).exists()) {
                            LogUtils.log("xxd",triggerEvent+"3--VersionUpdateDialog onClick ");
                            EventBus.getDefault().post(new AuthEvent(triggerEvent));
                        }else {
                            LogUtils.log("xxd","EVENT_APK_INSTALL_MAIN_DOWN4--VersionUpdateDialog onClick ");
                            // Handled by refreshData in this dialog, which shows the download
                            // progress.
                            EventBus.getDefault().post(new AuthEvent("event_apk_install_main_down"));
                        }
                    }
                }

                // On denial only a toast is shown, and the prompt stays open.
                @Override
                public void onDenied() {
                    ToastUtils.showCustomToast(context,
                            context.getString(R.string.common_open_sdcard_permission));
                }
            });
        } else if (vId == R.id.iv_close) {
            dismiss();
            // triggerEvent must be non-null here. Closing a prompt raised by
            // "event_apk_install_main" also posts VersionCheckedEvent.
            if (triggerEvent.equals("event_apk_install_main")){
                EventBus.getDefault().post(new VersionCheckedEvent());
            }
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Reports that this dialog uses EventBus; refreshData only receives events while the
        // dialog is registered.
        return true;
    }
}
