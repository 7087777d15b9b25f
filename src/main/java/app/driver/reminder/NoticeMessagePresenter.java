/*
 * Bridges the callback-style NoticeMessageView to separate per-feature listener interfaces. Each
 * request method forwards to a same-purpose call on the inner presenter, and each success callback
 * goes to the matching listener. onRequestError dispatches failures by comparing the API path
 * string. setPendingNoticeId stores the id it sends for mark-read, and postNoticeReadEvent later
 * posts that id on the default EventBus wrapped in a StringHolder.
 */
package app.driver.reminder;

import android.content.Context;

import app.mvp.BasePresenter;
import app.mvp.BaseViewDelegate;
import error.ApiError;
import app.notice.contract.NoticeMessageView;
import util.holder.StringHolder;
import com.solmetix.manager.bean.NoticeMessageBean;
import com.solmetix.manager.bean.NoticeMessageDataBean;
import com.solmetix.manager.bean.NoticeMessageDetailBean;
import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Sends notice requests to the app.notice.NoticeMessagePresenter returned by createPresenter and passes results
 * and errors to the listeners from the setters. A request is dropped while presenter is null, and
 * a callback is dropped while its listener is null.
 */
public class NoticeMessagePresenter extends BaseViewDelegate implements NoticeMessageView {
    /**
     * This is the log tag used by onNoticeListLoaded.
     */
    public static final String TAG = "q7.b";
    public NoticeListListener noticeListListener;
    public NoticePullListener pullListener;
    public UnreadCountListener unreadCountListener;
    public DetailListener detailListener;
    public DeleteListener deleteListener;
    /**
     * This is written only by setPendingNoticeId, and only while presenter is non-null.
     * postNoticeReadEvent reads it.
     */
    public String pendingNoticeId;

    public NoticeMessagePresenter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Going by the code, this forwards to deleteMessage on the inner presenter.
     */
    public void requestNoticeList() {
        // Each of these casts assumes presenter is an app.notice.NoticeMessagePresenter; any other
        // type throws ClassCastException.
        if (presenter != null) {
            ((app.notice.NoticeMessagePresenter) presenter).deleteMessage();
        }
    }

    /**
     * 接收到公告内容
     * @param messageDetailBean
     */
    @Override
    public void onNoticeDetailLoaded(NoticeMessageDetailBean messageDetailBean) {
        if (detailListener != null) {
            detailListener.onDetailLoaded(messageDetailBean);
        }
    }

    /**
     * 刷新未读数量
     */
    public void requestUnreadCount() {
        if (presenter != null) {
            ((app.notice.NoticeMessagePresenter) presenter).queryUnreadCount();
        }
    }

    /**
     * 获取公告内容
     * @param id 公告ID
     */
    public void requestNoticeDetail(String id) {
        if (presenter != null) {
            ((app.notice.NoticeMessagePresenter) presenter).viewMessage(id);
        }
    }

    /**
     * 按类型加载公告列表
     * @param type
     */
    public void setNoticeType(int type) {
        if (presenter != null) {
            ((app.notice.NoticeMessagePresenter) presenter).loadMessages(type);
        }
    }

    /**
     * 设置公告已读
     * @param noticeId
     */
    public void setPendingNoticeId(String noticeId) {
        if (presenter != null) {
            // The id is stored before the request is sent, so it is already set when
            // postNoticeReadEvent runs for this request.
            pendingNoticeId = noticeId;
            ((app.notice.NoticeMessagePresenter) presenter).markRead(noticeId);
        }
    }

    /**
     * 拉取公告内容
     */
    public void refreshNotices() {
        if (presenter != null) {
            ((app.notice.NoticeMessagePresenter) presenter).pullMessages();
        }
    }

    /**
     * 获取公告列表数据
     * @param bean
     */
    @Override
    public void onNoticeListLoaded(NoticeMessageDataBean bean) {
        // A null bean or null record list is dropped without logging. noticeListListener is not
        // told in this case, so it gets neither a result nor a failure.
        if (bean == null || bean.getRecords() == null) {
            return;
        }
        LogUtils.debug(TAG, "onGetMessageListSuccess: " + bean.toString());
        if (noticeListListener != null) {
            noticeListListener.onListLoaded(bean.getRecords());
        }
    }

    /**
     * 获取未读数量
     * @param count
     */
    @Override
    public void onUnreadCount(int count) {
        if (unreadCountListener != null) {
            unreadCountListener.onUnreadCountLoaded(count);
        }
    }

    @Override
    public void onRequestError(String api, ApiError exception) {
        // Each known path maps to one listener's failure method, and unknown paths are ignored. A
        // null api throws NullPointerException here. Failures of the list, view and pull requests
        // are reported through onListRequested, onViewNoticeRequested and onPullFinished.
        if (api.equals("system/driver/notice/message/list")) {
            if (noticeListListener != null) {
                noticeListListener.onListRequested();
            }
        } else if (api.equals("system/driver/notice/message/queryNoReadMessageCount")) {
            if (unreadCountListener != null) {
                unreadCountListener.onUnreadCountFailed();
            }
        } else if (api.equals("system/driver/notice/message/pullDriverNoticeMessage")) {
            if (pullListener != null) {
                pullListener.onPullFinished();
            }
        } else if (api.equals("system/driver/notice/message/viewDriverNoticeMessage")) {
            if (detailListener != null) {
                detailListener.onViewNoticeRequested();
            }
        } else if (api.equals("system/driver/notice/message/delete")) {
            if (deleteListener != null) {
                deleteListener.onDeleteFailed();
            }
        }
    }

    @Override
    public void onLicenseDialogClosed() {
        // This callback is reported to deleteListener as onDeleteConfirmed.
        if (deleteListener != null) {
            deleteListener.onDeleteConfirmed();
        }
    }

    @Override
    public void hideLoading() {
        // Only a BaseBaseActivity context has its loading indicator hidden; any other context is
        // ignored.
        if (context != null && context instanceof BaseBaseActivity) {
            ((BaseBaseActivity) context).hideLoading();
        }
    }

    @Override
    public void onNoticePulled(NoticeMessageBean noticeBean) {
        if (pullListener != null) {
            pullListener.onNoticeSaved(noticeBean);
        }
    }

    @Override
    public void postNoticeReadEvent() {
        // A null pendingNoticeId is posted as an empty string.
        EventBus.getDefault().post(new StringHolder(StringUtils.nullToEmpty(pendingNoticeId)));
    }

    @Override
    public BasePresenter createPresenter() {
        // The fully qualified name is needed because this class shares the simple name
        // NoticeMessagePresenter.
        return new app.notice.NoticeMessagePresenter();
    }

    public interface NoticeListListener {
        /**
         * 公告列表请求失败
         */
        void onListRequested();

        /**
         * 公告列表加载完毕
         * @param messageBeans
         */
        void onListLoaded(List<NoticeMessageBean> messageBeans);
    }

    /**
     * onNoticeSaved receives a successful pull result, and onPullFinished is called only from
     * onRequestError when the pull request fails.
     */
    public interface NoticePullListener {
        void onPullFinished();
        void onNoticeSaved(NoticeMessageBean noticeBean);
    }

    public interface UnreadCountListener {
        /**
         * 未读数量请求失败
         */
        void onUnreadCountFailed();

        /**
         * 未读数量加载完毕
         * @param count
         */
        void onUnreadCountLoaded(int count);
    }

    public interface DetailListener {
        /**
         * This is called only from onRequestError, when the view-detail request fails.
         */
        void onViewNoticeRequested();

        /**
         * 公告详情加载完毕
         * @param messageDetailBean
         */
        void onDetailLoaded(NoticeMessageDetailBean messageDetailBean);
    }

    public interface DeleteListener {
        /**
         * 删除请求失败
         */
        void onDeleteFailed();

        /**
         * This is called from onLicenseDialogClosed.
         */
        void onDeleteConfirmed();
    }

    /**
     * Each setter replaces the earlier listener. Passing null silences that group of callbacks.
     */
    public void setDeleteNoticeMessageListener(DeleteListener listener) {
        deleteListener = listener;
    }

    public void setGetNoReadNoticeCountListener(UnreadCountListener listener) {
        this.unreadCountListener = listener;
    }

    public void setGetNoticeDetailListener(DetailListener listener) {
        this.detailListener = listener;
    }

    public void setGetNoticeListener(NoticeListListener listener) {
        this.noticeListListener = listener;
    }

    public void setOnPullNoticeMessageListener(NoticePullListener listener) {
        pullListener = listener;
    }
}
