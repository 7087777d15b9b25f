/*
 * Renders wallet money history entries as rows. The entry's transaction type picks the icon, the
 * title and a currency unit string, either common_rmb_add or common_rmb_release. Some types also
 * make the row tappable: type 4 opens the cash-out detail screen with the bean as an intent extra,
 * and types 5, 7 and 8 go through ARouter to the waybill detail page with the entry's vehicle
 * waybill id. Every non-null item also gets its amount, its creation time and a divider that is
 * hidden only on the last row. Icons are loaded once in the constructor and shared by all rows.
 */
package wallet.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.bean.WalletMoneyHistoryBean;
import com.ixtatro.wallet.databinding.ItemMoneyHistoryBinding;
import com.ixtatro.wallet.ui.activity.CommonCashOutDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MoneyHistoryAdapter extends BaseQuickAdapter<WalletMoneyHistoryBean, BaseDataBindingHolder<ViewDataBinding>> {

    /**
     * Needed for string resources, for loading icons and for starting the cash-out detail
     * activity.
     */
    private Context context;
    /**
     * Each icon is resolved once in loadIcons and reused on every bind instead of being loaded per
     * row.
     */
    private Drawable cashOutIcon;
    private Drawable fleetIncomeIcon;
    private Drawable oilRefundIcon;
    private Drawable personIncomeIcon;
    private Drawable receiverOutIcon;
    private Drawable receiverInIcon;
    private Drawable invoiceCashbackIcon;

    /**
     * Keeps no list of its own; the last-row check in convert reads the superclass's getData().
     */
    public MoneyHistoryAdapter(Context context, List<WalletMoneyHistoryBean> data) {
        super(R.layout.item_money_history, data);
        this.context = context;
        // loadIcons reads context, so it has to run after the assignment.
        loadIcons();
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> helper, final WalletMoneyHistoryBean item) {

        ItemMoneyHistoryBinding binding = (ItemMoneyHistoryBinding) helper.getDataBinding();
        if (binding != null) {
            //如果此 View 当前处于可见状态,那么在架构 View 树的过程中,若传入的可见性状态为 GONE,那么它将不参与整个布局过程.
            binding.llTransportDriver.setVisibility(View.GONE);
            // With a null item, only the transport section is hidden; the rest of the row keeps
            // whatever a recycled view last showed.
            if (null != item) {
                // Only types 1 to 5, 7 and 8 set the icon, title, sign text and listener; any
                // other value clears those views.
                switch (item.getTransType()) {
                    // Type 1: person income icon, recharge title and the add unit; not tappable.
                    case 1:
                        binding.ivType.setImageDrawable(personIncomeIcon);
                        binding.tvTypeTitle.setText(context.getResources().getString(R.string.account_type_recharge));
                        binding.tvMoneyUnit.setText(context.getResources().getString(R.string.common_rmb_add));
                        // The listener is cleared explicitly because a recycled view may come from
                        // a tappable type such as 4 or 5.
                        binding.llItemParent.setOnClickListener(null);
                        break;
                    // Types 2 and 3 share the icon and the release unit and differ only in their
                    // title.
                    case 2:
                        binding.ivType.setImageDrawable(personIncomeIcon);
                        binding.tvTypeTitle.setText(context.getResources().getString(R.string.account_type_freight_expenses));
                        binding.tvMoneyUnit.setText(context.getResources().getString(R.string.common_rmb_release));
                        binding.llItemParent.setOnClickListener(null);
                        break;
                    case 3:
                        binding.ivType.setImageDrawable(personIncomeIcon);
                        binding.tvTypeTitle.setText(context.getResources().getString(R.string.account_type_service_expenses));
                        binding.tvMoneyUnit.setText(context.getResources().getString(R.string.common_rmb_release));
                        binding.llItemParent.setOnClickListener(null);
                        break;
                    // Type 4 is the only type with the cash-out icon and the only one that starts
                    // an activity directly.
                    case 4:
                        binding.ivType.setImageDrawable(cashOutIcon);
                        binding.tvTypeTitle.setText(context.getResources().getString(R.string.account_type_service_withdrawal));
                        binding.tvMoneyUnit.setText(context.getResources().getString(R.string.common_rmb_release));
                        binding.llItemParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, CommonCashOutDetailActivity.class);
                                // The whole bean goes in as an extra, which compiles only because
                                // WalletMoneyHistoryBean is Serializable or Parcelable.
                                intent.putExtra("historyBean", item);
                                // The context passed to the constructor is expected to be an
                                // Activity, because Android refuses to start an activity from a
                                // non-Activity context unless FLAG_ACTIVITY_NEW_TASK is set.
                                context.startActivity(intent);
                            }
                        });
                        break;
                    // Type 5: person income icon, freight revenue title and the add unit; tapping
                    // opens the waybill detail page.
                    case 5:
                        binding.ivType.setImageDrawable(personIncomeIcon);
                        binding.tvTypeTitle.setText(context.getResources().getString(R.string.account_type_service_freight_revenue));
                        binding.tvMoneyUnit.setText(context.getResources().getString(R.string.common_rmb_add));
                        binding.llItemParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The route path and the waybill_id key must match what the
                                // waybill detail page registers with ARouter, or navigation finds
                                // no target.
                                ARouter.getInstance().build("/waybill/ui/activity/WaybillDetailActivity").withString("waybill_id", StringUtils.nullToEmpty(item.getVehicleWaybillId())).navigation();
                            }
                        });
                        break;
                    // Types 7 and 8 have their own receiver icons and titles and differ in unit,
                    // release for 7 and add for 8. Both open the same waybill page as type 5.
                    case 7:
                        binding.ivType.setImageDrawable(receiverOutIcon);
                        binding.tvTypeTitle.setText(context.getResources().getString(R.string.dr_receiver_out));
                        binding.tvMoneyUnit.setText(context.getResources().getString(R.string.common_rmb_release));
                        binding.llItemParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ARouter.getInstance().build("/waybill/ui/activity/WaybillDetailActivity").withString("waybill_id", StringUtils.nullToEmpty(item.getVehicleWaybillId())).navigation();
                            }
                        });
                        break;
                    case 8:
                        binding.ivType.setImageDrawable(receiverInIcon);
                        binding.tvTypeTitle.setText(context.getResources().getString(R.string.dr_receiver_in));
                        binding.tvMoneyUnit.setText(context.getResources().getString(R.string.common_rmb_add));
                        binding.llItemParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ARouter.getInstance().build("/waybill/ui/activity/WaybillDetailActivity").withString("waybill_id", StringUtils.nullToEmpty(item.getVehicleWaybillId())).navigation();
                            }
                        });
                        break;
                    // Type 6, type 0 and any unknown value end up here. Clearing the icon, both
                    // texts and the listener keeps a recycled view from showing another entry's
                    // data.
                    default:
                        binding.ivType.setImageDrawable(null);
                        binding.tvTypeTitle.setText("");
                        binding.tvMoneyUnit.setText("");
                        binding.llItemParent.setOnClickListener(null);
                        break;
                }
                // stripTrailingZeros followed by toPlainString drops trailing zeros without
                // switching to exponent form: 12.50 shows as 12.5, and 100.00 shows as 100 rather
                // than 1E+2. A null amount throws here.
                binding.tvMoney.setText(item.getAmount().stripTrailingZeros().toPlainString());
                // The short date-time formatting of the creation time is done by CommonTextUtils.
                binding.tvTime.setText(CommonTextUtils.formatShortDateTime(item.getCreateTime()));
                binding.llItemParent.setTag(item);

                // Only the last row hides the divider. With 5 entries, position 4 hides it and
                // positions 0 to 3 show it; the else branch restores it on recycled views.
                if (helper.getLayoutPosition() == this.getData().size() - 1) {
                    binding.tvLine.setVisibility(View.GONE);
                } else {
                    binding.tvLine.setVisibility(View.VISIBLE);
                }
            }
        }


    }

    /**
     * Resolves every history icon from mipmap resources once; called from the constructor after
     * context is set.
     */
    private void loadIcons() {
        Resources resources = context.getResources();
        cashOutIcon = resources.getDrawable(R.mipmap.img_cash_out_history);
        fleetIncomeIcon = resources.getDrawable(R.mipmap.img_fleet_income);
        oilRefundIcon = resources.getDrawable(R.mipmap.oil_refund);
        personIncomeIcon = resources.getDrawable(R.mipmap.img_person_income);

        receiverOutIcon = resources.getDrawable(R.mipmap.img_receiver_out);
        receiverInIcon = resources.getDrawable(R.mipmap.img_receiver_in);

        invoiceCashbackIcon = resources.getDrawable(R.mipmap.img_dr_invoice_cashback);
    }

}
