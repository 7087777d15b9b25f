/*
 * Requests driver notice messages from the server and routes each response to the view. Each
 * request method passes its endpoint path to the model both as the request target and as the tag.
 * handleResult later matches on that same tag to cast the result and call the view. Requests are
 * silently skipped while model is null, and createModel supplies a RequestPresenter as the model.
 */
package app.notice;

import com.solmetix.manager.bean.NoticeMessageBean;
import com.solmetix.manager.bean.NoticeMessageDataBean;
import com.solmetix.manager.bean.NoticeMessageDetailBean;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.HashMap;

import app.mvp.BasePresenter;
import app.presenter.RequestPresenter;
import app.notice.contract.NoticeMessageView;
import app.contract.RequestContract;

/**
 * 消息推送
 *
 */

public class NoticeMessagePresenter extends BasePresenter<NoticeMessageView, RequestContract> {

    public void loadMessages(int pageIndex) {
        if (model != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", pageIndex);
            model.listMessages("system/driver/notice/message/list", params, this);
        }
    }

    public void queryUnreadCount() {
        if (model != null) {
            model.queryNoReadCount("system/driver/notice/message/queryNoReadMessageCount", this);
        }
    }

    public void viewMessage(String noticeMessageId) {
        if (model != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("noticeMessageId", StringUtils.nullToEmpty(noticeMessageId));
            model.viewMessage("system/driver/notice/message/viewDriverNoticeMessage", params, this);
        }
    }

    public void markRead(String id) {
        if (model != null) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", StringUtils.nullToEmpty(id));
            model.markRead("system/driver/notice/message/mark_read", data, this);
        }
    }

    public void pullMessages() {
        if (model != null) {
            model.pullMessage("system/driver/notice/message/pullDriverNoticeMessage", this);
        }
    }

    public void deleteMessage() {
        if (model != null) {
            model.deleteMessage("system/driver/notice/message/delete", this);
        }
    }


    @Override
    public void handleResult(String tag, Object result) {
        // Tags must equal the strings used in the request methods exactly; a tag matching no
        // branch falls through and the response is dropped.
        if (tag.equals("system/driver/notice/message/list")) {
            // Each cast assumes the model delivers this bean type for this tag; any other type
            // throws ClassCastException.
            NoticeMessageDataBean data = (NoticeMessageDataBean) result;
            getView().onNoticeListLoaded(data);
        }else if(tag.equals("system/driver/notice/message/queryNoReadMessageCount")){
            // The unread count arrives cast to Integer.
            getView().onUnreadCount((Integer) result);
        }else if(tag.equals("system/driver/notice/message/viewDriverNoticeMessage")){
            NoticeMessageDetailBean bean = (NoticeMessageDetailBean) result;
            getView().onNoticeDetailLoaded(bean);
        }else if(tag.equals("system/driver/notice/message/pullDriverNoticeMessage")){
            // An empty pull result reaches the view as null instead of being cast, so
            // onNoticePulled must accept null.
            if (StringUtils.isEmpty(result)){
                getView().onNoticePulled(null);
            }else{
                getView().onNoticePulled((NoticeMessageBean) result);
            }
        }else if(tag.equals("system/driver/notice/message/delete")){
            // A completed delete is reported through onLicenseDialogClosed; the result itself is
            // not passed on.
            getView().onLicenseDialogClosed();
        }else if(tag.equals("system/driver/notice/message/mark_read")){
            // Marking read calls postNoticeReadEvent on the view without passing the result.
            getView().postNoticeReadEvent();
        }
    }

    @Override
    public RequestContract createModel() {
        // Each call creates a new RequestPresenter to serve as the RequestContract model.
        return new RequestPresenter();
    }
}
