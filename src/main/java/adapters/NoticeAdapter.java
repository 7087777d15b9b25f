/*
 * Binds each notice to an item_mine_message row: title, publish time, the message reduced from
 * HTML to plain text, a red dot while unread, and the detail link for type 1 only. Null text
 * fields show as empty, and a row whose binding is null is left untouched.
 */
package adapters;

import android.text.Html;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.mine.R;
import com.ixtatro.mine.databinding.ItemMineMessageBinding;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.solmetix.manager.bean.NoticeMessageBean;

import java.util.List;

/**
 * Rows of the driver's notices: title, time, text, a red dot while unread, and the detail link
 * for text notices (type 1).
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticeMessageBean, BaseDataBindingHolder<ViewDataBinding>> {

    public NoticeAdapter(List<NoticeMessageBean> data) {
        super(R.layout.item_mine_message, data);
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, NoticeMessageBean bean) {
        ItemMineMessageBinding bi = (ItemMineMessageBinding) holder.getDataBinding();
        if (bi == null) {
            return;
        }
        bi.tvMsgTitle.setText(StringUtils.nullToEmpty(bean.getTitle()));
        bi.tvMsgTime.setText(StringUtils.nullToEmpty(bean.getPublishTime()));
        // Html.fromHtml parses the markup into styled text; toString drops the styling, and trim
        // removes surrounding whitespace such as trailing newlines.
        bi.tvMsgContent.setText(Html.fromHtml(StringUtils.nullToEmpty(bean.getMessage())).toString().trim());
        // GONE rather than INVISIBLE, so a read notice also gives up the dot's space.
        bi.ivRedTip.setVisibility(bean.isRead() ? View.GONE : View.VISIBLE);
        bi.tvDetail.setVisibility(bean.getType() == 1 ? View.VISIBLE : View.GONE);
    }
}
