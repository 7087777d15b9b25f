/*
 * Lists receiver candidates with name, phone, an add button and an agreement sentence in which
 * part of the text is a blue, non-underlined link. Tapping the add button passes the row's
 * bind-time position to the registered listener. Tapping the link opens the receiver agreement
 * screen with that row's bean. The sentence is built from three string resources, and the link is
 * placed at fixed character offsets.
 */
package wallet.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.bean.DrMyReceiverInfoBean;
import com.ixtatro.wallet.databinding.ItemReceiverSearchDriverBinding;
import com.ixtatro.wallet.ui.activity.DrMyReceiverAgreementActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ReceiverAdapter extends BaseQuickAdapter<DrMyReceiverInfoBean, BaseDataBindingHolder<ViewDataBinding>> {


    private Context context;
    /**
     * The list given to the superclass; getItemCount counts it, so it must not be null.
     */
    private List<DrMyReceiverInfoBean> items;
    /**
     * Optional; it is read at click time, so setListener also works for rows that are already
     * bound.
     */
    private ReceiverAdapter.OnAddReceiverListener listener;

    public ReceiverAdapter(List<DrMyReceiverInfoBean> data, Context context) {
        super(R.layout.item_receiver_search_driver, data);
        this.context = context;
        this.items = data;
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> helper, DrMyReceiverInfoBean item) {

        final ItemReceiverSearchDriverBinding binding = (ItemReceiverSearchDriverBinding) helper.getDataBinding();
        if (binding != null) {
            // Captured at bind time and handed to the listener, so the listener gets the row's
            // layout position as of its last bind.
            final int position = helper.getLayoutPosition();
            binding.tvDriverName.setText(StringUtils.nullToEmpty(item.getIdentityName()));
            binding.tvDriverPhone.setText(StringUtils.nullToEmpty(item.getPhone()));

            // Rebuilt on every bind so the link opens the agreement for this row's bean and not
            // for a recycled row's bean.
            bindAgreementText(binding.tvReceiverAgreement,item);

            // A new listener is created on each bind; it checks the adapter's listener field only
            // when tapped.
            binding.tvAddReceiver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        listener.onAddReceiverClick(position);
                    }
                }
            });
        }


    }

    /**
     * Joins the three agreement strings in order, makes a fixed character range of the result
     * clickable, and enables link taps on the TextView.
     */
    private void bindAgreementText(TextView textView, final DrMyReceiverInfoBean driverBean) {

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(context.getString(R.string.dr_add_receiver_agree_1));
        ssb.append(context.getString(R.string.dr_add_receiver_agree_2));
        ssb.append(context.getString(R.string.dr_add_receiver_agree_3));

        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, DrMyReceiverAgreementActivity.class);
                // The bean goes in as an extra, which compiles only because DrMyReceiverInfoBean
                // is Serializable or Parcelable.
                intent.putExtra("driverBean",driverBean);
                context.startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Calling super first keeps the default link styling; the two lines after it then
                // drop the underline and set the color.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//是否隐藏下划线
                ds.setColor(context.getResources().getColor(com.ixtatro.mvpbase.R.color.blue));//设置文本的颜色
            }
        };
        // The offsets are character indices into the joined text: 15 is the first linked character
        // and 23 is exclusive, so 8 characters are linked. The joined text must be at least 23
        // characters long or setSpan throws, and the offsets must be changed whenever the string
        // resources change length.
        ssb.setSpan(clickableSpan, 15, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod, tapping the span would never call ClickableSpan.onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(ssb);
    }

    public void setListener(OnAddReceiverListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Counts the adapter's own list field; a null list throws.
        return items.size();
    }

    public interface OnAddReceiverListener {
        /**
         * Receives the bind-time layout position of the row whose add button was tapped.
         */
        void onAddReceiverClick(int position);
    }

}
