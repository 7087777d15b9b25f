/*
 * Starts video recording from an activity. requestRecord checks that the device has a camera and
 * asks for audio, storage and camera permissions through RxPermissions. Once they are granted it
 * opens MediaRecordActivity for a result under the caller's request code. The helper is a lazily
 * created shared instance that also holds recordType and outputPath fields.
 */
package app.media2;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ixtatro.fanvideo.MediaRecordActivity;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

public class VideoRecordHelper {
    public static VideoRecordHelper instance;

    public static VideoRecordHelper getInstance() {
        if (instance == null) {
            synchronized (VideoRecordHelper.class) {
                if (instance == null) {
                    instance = new VideoRecordHelper();
                }
            }
        }
        return instance;
    }

    /**
     * All four are requested together; RxPermissions.request emits true only when every one is
     * granted.
     */
    public String[] permissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    public int recordType;
    public String outputPath;


    public VideoRecordHelper() {
    }

    public void requestRecord(FragmentActivity activity, int requestCode) {
        RxPermissions rxPermission = new RxPermissions(activity);
        // Without a camera feature only a toast is shown and no permission prompt appears.
        boolean hasCarama = activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
        if (!hasCarama) {
            Toast.makeText(activity, "没有检测到摄像头", Toast.LENGTH_SHORT).show();
        } else {
            rxPermission.request(permissions)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                Intent intent = new Intent(activity, MediaRecordActivity.class);
                                // requestCode is passed through so the caller's onActivityResult
                                // can tell this result apart.
                                activity.startActivityForResult(intent, requestCode);
                            } else {
                                // A denial of any one permission lands here.
                                Toast.makeText(activity, "请打开相机、录音、读写文件权限", Toast.LENGTH_SHORT).show();
                            }

                        }
                    });
        }
    }


    public String getOutputPath() {
        return outputPath;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

}
