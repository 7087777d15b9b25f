/*
 * Renders view-type-0 rows for a delivery customer: a numbered title, name, department, a
 * pricing-type toggle and an editable unit-price field. Price edits are written straight into the
 * item bean and announced with a RefreshEvent on the default EventBus. Because RecyclerView reuses
 * views, the provider keeps one price watcher per EditText and swaps it on each bind.
 */
package tenant.waybill.adapter2;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeDeliveryCustomerInfo;
import com.solmetix.saas.tenant.waybill.databinding.TeItemCustomerInfoBinding;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.MathUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.math.BigDecimal;
import java.util.Map;
import java.util.WeakHashMap;

import util.holder.RefreshEvent;
import androidx.databinding.DataBindingUtil;
import android.view.View;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import org.greenrobot.eventbus.EventBus;

public class DeliveryCustomerInfoAdapter extends BaseItemProvider<TeDeliveryCustomerInfo> {

    /**
     * Keys are the recycled price fields, so each field has at most one watcher recorded here;
     * weak keys let an entry go once its view is no longer referenced.
     */
    private final Map<View, TextWatcher> priceWatchers = new WeakHashMap<>();

    // Attach a data binding to the item view
    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int position) {
        DataBindingUtil.bind(holder.itemView);
        super.onViewHolderCreated(holder, position);
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.te_item_customer_info;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, TeDeliveryCustomerInfo data) {
        TeItemCustomerInfoBinding binding = DataBindingUtil.getBinding(helper.itemView);
        if (binding != null){
            // With more than two items the title is numbered with position plus one, so position 0
            // gives 1; otherwise the number is left empty.
            if (getAdapter() != null && getAdapter().getData().size() > 2){
                binding.tvTitle.setText(getContext().getResources().getString(R.string.te_fee_s, String.valueOf(helper.getLayoutPosition() + 1)));
            }else {
                binding.tvTitle.setText(getContext().getResources().getString(R.string.te_fee_s, ""));


            }
            binding.tvName.setText(StringUtils.nullToEmpty(data.getCustomerName()));
            binding.tvBranch.setText(StringUtils.nullToEmpty(data.getCustomerDepartment()));


            /**
             * 1-按车数 2-按吨数
             */
            binding.tvUnitCar.setSelected(data.getPricingType() == 1);
            binding.tvTon.setSelected(data.getPricingType() == 2);

            // The position is captured at bind time and also stored as the field's tag. The
            // watcher compares the two, so a field that has been recycled to another row does not
            // write into this row's item.
            final int position = helper.getLayoutPosition();
            binding.etPrice.setTag(helper.getLayoutPosition());
            // The previous watcher must be removed first, or one field would keep updating several
            // items.
            TextWatcher oldWatcher = priceWatchers.get(binding.etPrice);
            if (oldWatcher != null) {
                binding.etPrice.removeTextChangedListener(oldWatcher);
            }
            TextWatcher priceWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Only react while the field still belongs to this position
                    if ((int) binding.etPrice.getTag() == position ) {
                        CharSequence text = CommonTextUtils.limitTwoDecimals(s,binding.etPrice);
                        // An empty result clears the price to null instead of storing zero.
                        if(StringUtils.isEmpty(text)) {
                            data.setCarrierUnitPrice(null);
                        }else {

                            double doubleValue = MathUtils.parseScaled(text.toString(), 2);
                            data.setCarrierUnitPrice(BigDecimal.valueOf(doubleValue));
                        }
                        EventBus.getDefault().post(new RefreshEvent());
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            binding.etPrice.addTextChangedListener(priceWatcher);
            priceWatchers.put(binding.etPrice, priceWatcher);
            // Only a positive price is shown, rounded to two places; a null or zero price shows an
            // empty field. This setText runs after the new watcher is attached, so it also writes
            // back into the item and posts a RefreshEvent, which turns a zero price into null.
            if(data.getCarrierUnitPrice() != null && data.getCarrierUnitPrice().doubleValue() > 0) {
                binding.etPrice.setText(MathUtils.formatNumber(MathUtils.round(data.getCarrierUnitPrice().doubleValue(),2)));
            }else {
                binding.etPrice.setText("");
            }
        }
    }
}
