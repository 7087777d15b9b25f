/*
 * Modal progress dialog that starts downloading the update file as soon as it is constructed and
 * shows progress in its bar and title. On success it posts an AuthEvent carrying the caller's
 * trigger string and closes. On error it shows the message as a toast and closes. Back presses and
 * outside touches do nothing, so only these callbacks end it.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.bean.CommonVersionBean;
import com.ixtatro.mvpbase.databinding.DialogProgressBinding;
import com.ixtatro.mvpbase.utils.LogUtils;

import app.download.DownloadCallback;
import event.AuthEvent;
import app.storage.DownloadManager;
import app.storage.DownloadTask;

import org.greenrobot.eventbus.EventBus;

public class DownloadProgressDialog extends CenterDialog<DialogProgressBinding> {
    private CommonVersionBean versionInfo;

    private Context context3;

    public DownloadProgressDialog(Context context, CommonVersionBean versionInfo ,String triggerEvent) {
        super(context);
        this.context3 = context;

        setCanceledOnTouchOutside(false);

        this.versionInfo = versionInfo;


        DownloadManager.getInstance().download(versionInfo.getDownloadUrl(), new DownloadCallback() {
            @Override
            public void onSuccess(DownloadTask task) {
                EventBus.getDefault().post(new AuthEvent(triggerEvent));
                dismiss();
            }

            // The context must be an Activity, since each progress update is moved onto its UI
            // thread.
            @Override
            public void onProgress(final long totalLength, final long downloadedLength) {
                ((Activity) context3).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Skipping a zero or negative total avoids division by zero, and the
                        // product is computed in long. For example, 512 of 2048 bytes gives 51200
                        // / 2048 = 25 percent.
                        if (totalLength <= 0) {
                            return;
                        }                        int percent = (int)((downloadedLength * 100) / totalLength);

                        LogUtils.log("xxd", "progressValue =="+percent);

                        binding.progress.setProgress(percent);
                        binding.tvProgressTitle.setText(String.format(context3.getString(R.string.common_update_progress), percent + "%"));
                    }
                });
            }

            @Override
            public void onError(String errorMsg) {
                // Delivered on the main thread, like onSuccess.
                Toast.makeText(context3, errorMsg, Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
