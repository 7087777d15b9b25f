/*
 * Shows a centered announcement built once in the constructor, with a title and an HTML-derived
 * body from a NoticeMessageBean. Outside taps and the back key are blocked, so only the close icon
 * or the detail button dismiss it. Close reports onClose. Detail opens the message detail screen
 * with the notice id, or an empty string when the id is null, then reports onDetail and dismisses.
 */
package dialog2;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.dialog2.CenterDialog;

import click.DebouncedClickListener;

import com.solmetix.manager.R;
import com.solmetix.manager.bean.NoticeMessageBean;
import com.solmetix.manager.databinding.DialogCommonNoticeBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class NoticeDialog extends CenterDialog<DialogCommonNoticeBinding> {
    public NoticeMessageBean notice;
    public NoticeListener closeListener;

    public NoticeDialog(Context context, NoticeMessageBean notice) {
        super(context);
        this.notice = notice;
        // Together with the empty onBackPressed below, this keeps the dialog up until one of its
        // two buttons is tapped.
        setCanceledOnTouchOutside(false);
        populate();
    }

    @Override
    public void onWindowSetup() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public final void populate() {
        // Listeners are attached even when notice is null. The detail button then skips navigation
        // but still reports onDetail and dismisses.
        binding.ivClose.setOnClickListener(clickListener);
        binding.btnDetail.setOnClickListener(clickListener);
        if (notice != null) {
            binding.tvTitle.setText(StringUtils.nullToEmpty(notice.getTitle()));
            Spanned textSpanned;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                textSpanned = Html.fromHtml(StringUtils.nullToEmpty(notice.getMessage()), Html.FROM_HTML_MODE_LEGACY);
            } else {
                textSpanned = Html.fromHtml(StringUtils.nullToEmpty(notice.getMessage()));
            }
            // 去掉两个换行保留一个换行
            String noticeContent = textSpanned.toString().replace("\n\n", "\n");
            // The body is set as plain text, so HTML styling and links are dropped. replace scans
            // left to right without overlap, so three newlines in a row become two, not one.
            binding.tvInfo.setText(noticeContent);
        }
    }

    public void setOnCloseNoticeListener(NoticeListener listener) {
        closeListener = listener;
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_close) {
                if (closeListener != null) {
                    closeListener.onClose();
                }
                dismiss();
            } else if (id == R.id.btn_detail) {
                if (notice != null) {
                    ARouter.getInstance().build("/mine/ui/activity/MineMessageDetailActivity")
                            .withString("id", StringUtils.nullToEmpty(notice.getNoticeMessageId()))
                            .navigation();
                }
                if (closeListener != null) {
                    closeListener.onDetail();
                }
                dismiss();
            }
        }
    };

    /**
     * Swallowing the key means back presses neither dismiss the dialog nor fire either listener.
     */
    @Override
    public void onBackPressed() {
        // 不执行任何操作
    }

    /**
     * 公告信息对话框监听
     */
    public interface NoticeListener {
        void onClose();

        void onDetail();
    }
}
