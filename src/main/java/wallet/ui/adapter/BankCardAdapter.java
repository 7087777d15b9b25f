/*
 * Binds wallet bank card beans to item_bank_card rows using BaseQuickAdapter data binding. Every
 * row gets the same background drawable, loaded once in the constructor. It also gets the deposit
 * bank name, a holder line built from a string resource and a masked account number, and the bank
 * type icon and card type views are hidden. Each row keeps its bean as the view tag, so one shared
 * debounced click listener can tell which card was tapped.
 */
package wallet.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.mvpbase.bean.CommonWalletBankInfoBean;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.databinding.ItemBankCardBinding;

import click.DebouncedClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 显示银行卡信息
 */

public class BankCardAdapter extends BaseQuickAdapter<CommonWalletBankInfoBean, BaseDataBindingHolder<ViewDataBinding>> {

    /**
     * Used for string formatting and resource loading; it has to be assigned before loadBackground
     * runs in the constructor.
     */
    private Context context;
    /**
     * The same list handed to the superclass. getItemCount counts this field, so it has to stay
     * the list the rows are drawn from.
     */
    private List<CommonWalletBankInfoBean> items;

    private boolean selected;

    /**
     * A single drawable instance, loaded once and set as the background of every row.
     */
    private Drawable cardBackground;

    /**
     * Passes the row layout and the list to BaseQuickAdapter, then loads the background.
     */
    public BankCardAdapter(Context context, List<CommonWalletBankInfoBean> data) {
        super(R.layout.item_bank_card, data);
        this.context = context;
        this.items = data;
        // Must come after the context assignment, because loadBackground reads context.
        loadBackground();
    }

    /**
     * Called for each row being shown. A row whose holder has no binding is skipped.
     */
    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> helper, CommonWalletBankInfoBean item) {
        ItemBankCardBinding binding = (ItemBankCardBinding) helper.getDataBinding();

        if (binding != null) {
            binding.llBank.setBackground(cardBackground);

            // Visibility is set on every bind so a recycled row always ends up the same way: type
            // icon and card type hidden, bank name shown.
            binding.ivBankType.setVisibility(View.GONE);
            binding.tvBankName.setText(item.getBankDeposit());
            binding.tvBankName.setVisibility(View.VISIBLE);
            binding.tvCardType.setVisibility(View.GONE);

            // Puts the merchant name into the common_bank_card_user_name format string, which
            // therefore has to accept one argument.
            binding.tvBankCardPerson.setText(String.format(context.getString(R.string.common_bank_card_user_name), item.getMerchName()));
            binding.tvBankCardPerson.setVisibility(View.VISIBLE);


            // Only the masked form from CommonTextUtils is shown, never the raw account number.
            binding.tvBankCardNumber.setText(CommonTextUtils.maskCardNumber(item.getBankAccount()));

            // One listener serves all rows; the tag set next tells it which bean belongs to the
            // tapped card.
            binding.llBank.setOnClickListener(clickListener);
            binding.llBank.setTag(item);

        }
    }

    /**
     * Debounced handler shared by every row; it reads the bean back from the tapped view's tag.
     */
    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // The cast holds because convert only tags llBank with a CommonWalletBankInfoBean.
            CommonWalletBankInfoBean selectedDrBankCardBean = (CommonWalletBankInfoBean) v.getTag();

            if (selectedDrBankCardBean != null) {
                // the selection flag is only read here; clicking a card has no further effect
                boolean isSelected = selected;
            }
        }
    };

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return items != null ? items.size() : 0;
    }

    /**
     * Resolves the card background from mipmap resources; called once, from the constructor.
     */
    private void loadBackground() {
        cardBackground = context.getResources().getDrawable(R.mipmap.bg_my_bank_dr);
    }

}
