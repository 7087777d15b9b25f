package app.notice.contract;

import com.solmetix.manager.bean.NoticeMessageBean;
import com.solmetix.manager.bean.NoticeMessageDataBean;
import com.solmetix.manager.bean.NoticeMessageDetailBean;

import app.mvp.ViewContract;

/**
 * View of app.notice.NoticeMessagePresenter: one callback per notice request.
 */
public interface NoticeMessageView extends ViewContract {
    void onNoticeListLoaded(NoticeMessageDataBean bean);

    void onUnreadCount(int count);

    void onNoticeDetailLoaded(NoticeMessageDetailBean bean);

    /** The pulled pop-up notice, or null when there is none. */
    void onNoticePulled(NoticeMessageBean bean);

    /** All notices were deleted. */
    void onLicenseDialogClosed();

    /** A notice was marked read. */
    void postNoticeReadEvent();
}
