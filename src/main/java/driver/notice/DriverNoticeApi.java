/*
 * Describes the HTTP endpoints for driver notice messages: pulling and listing messages, counting
 * unread ones, viewing one, deleting, and marking one read. Each call returns an RxJava Observable
 * that emits the converted response body. The list, view and mark-read calls turn their map
 * entries into URL query parameters.
 */
package driver.notice;

import com.solmetix.manager.bean.NoticeMessageBean;
import com.solmetix.manager.bean.NoticeMessageDataBean;
import com.solmetix.manager.bean.NoticeMessageDetailBean;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Retrofit generates the implementation at runtime; the paths have no leading slash, so they
 * resolve relative to the configured base URL.
 */
public interface DriverNoticeApi {
    //pullDriverNoticeMessage
    @GET("system/driver/notice/message/pullDriverNoticeMessage")
    Observable<NoticeMessageBean> pullMessage();

    //queryNoReadMessageCount
    @GET("system/driver/notice/message/queryNoReadMessageCount")
    Observable<Integer> queryNoReadCount();

    //listMessages
    @GET("system/driver/notice/message/list")
    Observable<NoticeMessageDataBean> listMessages(@QueryMap HashMap<String, Object> hashMap);

    //viewMessage
    @GET("system/driver/notice/message/viewDriverNoticeMessage")
    Observable<NoticeMessageDetailBean> viewMessage(@QueryMap HashMap<String, Object> hashMap);

    //delete messages
    @DELETE("system/driver/notice/message/delete")
    Observable<String> deleteMessage();

    //markRead,标记一条消息已读
    @GET("system/driver/notice/message/mark_read")
    Observable<String> markRead(@QueryMap HashMap<String, Object> hashMap);
}
