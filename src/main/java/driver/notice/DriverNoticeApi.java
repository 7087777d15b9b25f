package driver.notice;

import com.solmetix.manager.bean.NoticeMessageBean;
import com.solmetix.manager.bean.NoticeMessageDataBean;
import com.solmetix.manager.bean.NoticeMessageDetailBean;

import java.util.HashMap;

import sc.i_2;

import uf.b_2;
import uf.f_2;
import uf.u_2;

public interface DriverNoticeApi {
    //pullDriverNoticeMessage
    @f_2("system/driver/notice/message/pullDriverNoticeMessage")
    i_2<NoticeMessageBean> pullMessage();

    //queryNoReadMessageCount
    @f_2("system/driver/notice/message/queryNoReadMessageCount")
    i_2<Integer> queryNoReadCount();

    //listMessages
    @f_2("system/driver/notice/message/list")
    i_2<NoticeMessageDataBean> listMessages(@u_2 HashMap<String, Object> hashMap);

    //viewMessage
    @f_2("system/driver/notice/message/viewDriverNoticeMessage")
    i_2<NoticeMessageDetailBean> viewMessage(@u_2 HashMap<String, Object> hashMap);

    //delete messages
    @b_2("system/driver/notice/message/delete")
    i_2<String> deleteMessage();

    //markRead,标记一条消息已读
    @f_2("system/driver/notice/message/mark_read")
    i_2<String> markRead(@u_2 HashMap<String, Object> hashMap);
}
