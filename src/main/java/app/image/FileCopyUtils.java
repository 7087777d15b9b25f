/*
 * Copies a local file path or a content Uri into a file created by
 * PictureFileUtils.createFilePath. It returns the new path, or null on failure or for HTTP urls.
 * copyToCache passes an empty filename.
 */
package app.image;

import com.luck.picture.lib.basic.PictureContentResolver;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.PictureFileUtils;

import android.content.Context;
import android.net.Uri;


import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;


public class FileCopyUtils {
    // 将本地文件或 content Uri 复制到目标路径，成功时返回目标路径
    public static String copyToPath(Context context, final String url, final String dirName, final String filename) {
        try {
            // Remote urls are not downloaded; they give null.
            if (PictureMimeType.isHasHttp(url)) {
                return null;
            }

            String targetPath = PictureFileUtils.createFilePath(context, dirName, filename);
            InputStream is;
            if (PictureMimeType.isContent(url)) {
                is = PictureContentResolver.openInputStream(context, Uri.parse(url));
            } else {
                is = new FileInputStream(url);
            }
            // If writeFileFromIS returns false, the method falls through and returns null.
            if (PictureFileUtils.writeFileFromIS(is, new FileOutputStream(targetPath))) {
                return targetPath;
            }
        } catch (Exception e) {
            // Any exception, such as a missing file or a failed open, is printed and then gives
            // null.
            e.printStackTrace();
        }
        return null;
    }

    public static String copyToCache(Context context, final String url, final String dirName) {
        return copyToPath(context, url, dirName, "");
    }
}
