/*
 * Loads one notice by the "id" extra and shows its title, publish time and HTML body. initView
 * finishes the activity at once if the id is empty. Otherwise it enables JavaScript and zoom on
 * the WebView, creates the presenter, shows the loading state and requests the detail.
 * onDetailLoaded fills the views, wraps the body with getData, and then passes the same id to
 * setPendingNoticeId. onDestroy releases the presenter when one was created.
 */
package com.ixtatro.mine.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmetix.manager.bean.NoticeMessageDetailBean;
import com.ixtatro.mine.R;
import com.ixtatro.mine.databinding.ActivityMessageDetailBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.mvp.BasePresenter;
import app.driver.reminder.NoticeMessagePresenter;

/*
 * 消息详情
 * */
@Route(path = "/mine/ui/activity/MineMessageDetailActivity")
public class MineMessageDetailActivity extends BaseNewActivity<ActivityMessageDetailBinding, BasePresenter> implements NoticeMessagePresenter.DetailListener {

    private NoticeMessagePresenter noticePresenter;

    /**
     * Read from the intent in initView, then reused in onDetailLoaded for setPendingNoticeId.
     */
    private String messageId;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        String title = getResources().getString(R.string.mine_msg_detail);
        setTitleText(title);
        messageId = getIntent().getStringExtra("id");
        if (StringUtils.isEmpty(messageId)) {
            // Returning right after finish means no presenter is created, which the null check in
            // onDestroy allows for.
            finish();
            return;
        }
        binding.webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // The listener is registered before requestNoticeDetail, so the result has somewhere to
        // go.
        noticePresenter = new NoticeMessagePresenter(this);
        noticePresenter.setGetNoticeDetailListener(this);
        showLoading();
        noticePresenter.requestNoticeDetail(messageId);
    }

    @Override
    public void onViewNoticeRequested() {

    }

    @Override
    public void onDetailLoaded(NoticeMessageDetailBean bean) {
        // A null bean leaves the title, time and WebView as they are.
        if (bean != null) {
            binding.tvMsgTitle.setText(StringUtils.nullToEmpty(bean.getTitle()));
            binding.tvTime.setText(StringUtils.nullToEmpty(bean.getPublishTime()));
            // The base URL and history URL are null, so the page is rendered from the string
            // alone, as UTF-8 HTML.
            binding.webView.loadDataWithBaseURL(null, getData(StringUtils.nullToEmpty(bean.getMessage())), "text/html", "utf-8", null);
            if (noticePresenter != null) {
                // The id is passed on only after a non-null detail has been shown. This is the
                // same setPendingNoticeId call the list screen makes after acting on a tap.
                noticePresenter.setPendingNoticeId(StringUtils.nullToEmpty(messageId));
            }
        }
    }

    @Override
    public void onDestroy() {
        if (noticePresenter != null) {
            noticePresenter.release();
            noticePresenter = null;
        }
        super.onDestroy();
    }

    /**
     * Wraps the message fragment in a full HTML page. The page sets a device-width viewport with
     * scaling off, full-width grey 16px text, break-all word wrapping and zero margins on every
     * element. The message is inserted unchanged. Example: "<p>Hi</p>" becomes the head string,
     * then "<p>Hi</p>", then "</body></html>".
     */
    private String getData(String msg) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>body{max-width: 100%; width:100%; height:auto;color:rgb(105, 105, 105);font-size:16px;word-break:break-all;}*{margin:0px;}</style>" + "</head><body>";
        String body = msg;
        String end = "</body></html>";
        String data = head + body + end;
        return data;
    }
}
