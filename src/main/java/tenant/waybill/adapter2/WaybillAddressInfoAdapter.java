/*
 * Binds one load or unload stop of a waybill list, styled by its position relative to
 * selectedPosition and by mode. convert first collapses hidden beans and runs styleItem for
 * visible ones to set the connector lines, goods tag, background and selected states. It then
 * colors the numbered badge and fills in the titles, address, contact and times. selectedPosition
 * and mode are plain fields set by the owner and read on every bind. Type 0 separates these rows
 * from the more row of type 1.
 */
package tenant.waybill.adapter2;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillAddressBean;
import com.solmetix.saas.tenant.waybill.databinding.TeItemWaybillLoadUnloadInfoBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

public class WaybillAddressInfoAdapter extends BaseItemProvider<TeWaybillAddressBean> {
    /**
     * A negative value means no stop is selected: the badge turns grey on every row, and in modes
     * 0 to 3 every row is styled as a later stop.
     */
    public int selectedPosition;//当前选中后的位置
    /**
     * Modes 0 to 3 style rows as progress around selectedPosition; 7 hides the real-time and photo
     * blocks; any other value shows them.
     */
    public int mode;//展示的样式
    public WaybillAddressInfoAdapter() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.te_item_waybill_load_unload_info;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int position) {
        // Binding at holder creation lets getBinding in convert return the data binding; without
        // it the binding is null and only the collapse is applied.
        DataBindingUtil.bind(holder.itemView);
        super.onViewHolderCreated(holder, position);
    }

    @Override
    public void convert(BaseViewHolder helper, TeWaybillAddressBean address) {
        TeItemWaybillLoadUnloadInfoBinding binding = (TeItemWaybillLoadUnloadInfoBinding) DataBindingUtil.getBinding(helper.itemView);
        applyHideLayout(address.isHide(),helper.itemView);
        int position = helper.getLayoutPosition();
        // The progress styling runs only for visible beans, while the badge and text below are set
        // for hidden rows too.
        if (!address.isHide()){
            styleItem(binding,address,position);
        }
        if (null != binding) {
            // With selectedPosition 2, rows 0 and 1 get the dark stroke, row 2 the filled blue
            // circle with white text, and rows 3 onward the grey stroke, the same as with a
            // negative selection.
            if (selectedPosition < 0) {
                binding.tvLoadUnloadType.setBackgroundResource(R.drawable.te_shape_circle_stroke_24_8c8c8c);
                binding.tvLoadUnloadType.setTextColor(getContext().getResources().getColor(com.ixtatro.mvpbase.R.color.black_8c8c8c));
            } else {
                if (selectedPosition < position) {
                    binding.tvLoadUnloadType.setBackgroundResource(R.drawable.te_shape_circle_stroke_24_8c8c8c);
                    binding.tvLoadUnloadType.setTextColor(getContext().getResources().getColor(com.ixtatro.mvpbase.R.color.black_8c8c8c));
                } else if (selectedPosition == position) {
                    binding.tvLoadUnloadType.setBackgroundResource(R.drawable.te_shape_circle_24_blue);
                    binding.tvLoadUnloadType.setTextColor(getContext().getResources().getColor(R.color.white));
                } else {
                    binding.tvLoadUnloadType.setBackgroundResource(R.drawable.te_shape_circle_stroke_24_1f1f1f);
                    binding.tvLoadUnloadType.setTextColor(getContext().getResources().getColor(com.ixtatro.mvpbase.R.color.black_main));
                }

            }
            // Type 1 selects the load strings; every other type falls through to unload.
            if (address.getAddressType() == 1) {
                // Counts below 1 show the plain title; otherwise the count is passed as the format
                // argument of the numbered title string.
                if (address.getCurrentNum() < 1) {
                    binding.tvLoadUnloadType.setText(getContext().getResources().getString(R.string.te_waybill_load_title));
                } else {
                    binding.tvLoadUnloadType.setText(String.format(getContext().getResources().getString(R.string.te_waybill_load_title_num), address.getCurrentNum()));
                }
                binding.tvPlanTimeTitle.setText(getContext().getResources().getString(R.string.te_waybill_plan_load_time));
                binding.tvRealTimeTitle.setText(getContext().getResources().getString(R.string.te_waybill_plan_real_load_time));
                binding.tvPhoto.setText(getContext().getResources().getString(R.string.te_waybill_load_photo));
            } else {
                if (address.getCurrentNum() < 1) {
                    binding.tvLoadUnloadType.setText(getContext().getResources().getString(R.string.te_waybill_unload_title));
                } else {
                    binding.tvLoadUnloadType.setText(String.format(getContext().getResources().getString(R.string.te_waybill_unload_title_num), address.getCurrentNum()));
                }
                binding.tvPlanTimeTitle.setText(getContext().getResources().getString(R.string.te_waybill_plan_unload_time));
                binding.tvRealTimeTitle.setText(getContext().getResources().getString(R.string.te_waybill_plan_real_unload_time));
                binding.tvPhoto.setText(getContext().getResources().getString(R.string.te_waybill_unload_photo));
            }
            String address_s = StringUtils.nullToEmpty(address.getProvince())
                    + StringUtils.nullToEmpty(address.getCity())
                    + StringUtils.nullToEmpty(address.getCounty())
                    + StringUtils.nullToEmpty(address.getLocation());
            binding.tvAddress.setText(address_s);
            // Visibility depends on the contact phone while the text is the contact name, so a row
            // with a name but no phone hides the contact view.
            binding.tvContact.setVisibility(StringUtils.isEmpty(address.getContactPhone()) ? View.GONE : View.VISIBLE);
            binding.tvContact.setText(StringUtils.nullToEmpty(address.getContactName()));
            binding.tvPlanTime.setText(StringUtils.nullToEmpty(address.getPlanLayTime()));
            // Both times are set on every bind, overwriting what a reused view showed for its
            // previous stop.
            binding.tvRealTime.setText(StringUtils.nullToEmpty(address.getActualLayTime()));
        }
    }

    /**
     * 根据选中位置和展示样式设置条目样式
     */
    public final void styleItem(TeItemWaybillLoadUnloadInfoBinding binding,TeWaybillAddressBean addressBean, int position) {
        if (binding != null) {
            // Only the first row hides its top line; unlike the goods route provider, no row hides
            // its bottom line here.
            if (position == 0) {
                binding.tvLineTop.setVisibility(View.INVISIBLE);
            } else {
                binding.tvLineTop.setVisibility(View.VISIBLE);
            }
            // A null or empty goods list hides the goods tag with GONE, so it takes no space.
            if (addressBean.getGoodsList() == null || addressBean.getGoodsList().size() == 0) {
                binding.tvGoods.setVisibility(View.GONE);
            } else {
                binding.tvGoods.setVisibility(View.VISIBLE);
            }
            // Earlier stops hide the real-time and photo blocks, select only the address and use
            // the 8c8c8c line. The selected stop gets the tinted background, selects its texts and
            // uses the 94abeb line. Later stops show both blocks, select nothing and use the
            // d9d9d9 line.
            if (mode == 0 || mode == 1 || mode == 2||mode==3) {
                // With selectedPosition 1, row 0 takes this branch, row 1 the next one and rows 2
                // onward the last one; a negative selectedPosition sends every row to the last
                // branch.
                if (position < selectedPosition) {
                    binding.clRoot.setBackground(null);
                    binding.llRealTime.setVisibility(View.GONE);
                    binding.llPhoto.setVisibility(View.GONE);
                    binding.tvAddress.setSelected(true);
                    binding.tvContactTitle.setSelected(false);
                    binding.tvContact.setSelected(false);
                    binding.tvGoods.setSelected(false);
                    binding.tvPlanTimeTitle.setSelected(false);
                    binding.tvPlanTime.setSelected(false);
                    binding.tvLineTop.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_8c8c8c));
                    binding.tvLineBottom.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_8c8c8c));
                } else if (position == selectedPosition) {
                    binding.clRoot.setBackground(getContext().getResources().getDrawable(R.drawable.shape_solid_f0f5ff_8));
                    binding.llRealTime.setVisibility(View.GONE);
                    binding.llPhoto.setVisibility(View.GONE);
                    binding.tvAddress.setSelected(true);
                    binding.tvContactTitle.setSelected(true);
                    binding.tvContact.setSelected(true);
                    binding.tvGoods.setSelected(true);
                    binding.tvPlanTimeTitle.setSelected(true);
                    binding.tvPlanTime.setSelected(true);
                    binding.tvLineTop.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_94abeb));
                    binding.tvLineBottom.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_94abeb));
                } else {
                    binding.clRoot.setBackground(null);
                    binding.llRealTime.setVisibility(View.VISIBLE);
                    binding.llPhoto.setVisibility(View.VISIBLE);
                    binding.tvAddress.setSelected(false);
                    binding.tvContactTitle.setSelected(false);
                    binding.tvContact.setSelected(false);
                    binding.tvGoods.setSelected(false);
                    binding.tvPlanTimeTitle.setSelected(false);
                    binding.tvPlanTime.setSelected(false);
                    binding.tvRealTimeTitle.setSelected(false);
                    binding.tvRealTime.setSelected(false);
                    binding.tvPhoto.setSelected(false);
                    binding.tvLineTop.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_d9d9d9));
                    binding.tvLineBottom.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_d9d9d9));
                }
            } else {
                // Every other mode drops the progress styling: no background, nothing selected and
                // the d9d9d9 line on all rows, with mode 7 alone hiding the real-time and photo
                // blocks.
                binding.clRoot.setBackground(null);
                if (mode == 7) {
                    binding.llRealTime.setVisibility(View.GONE);
                    binding.llPhoto.setVisibility(View.GONE);
                } else {
                    binding.llRealTime.setVisibility(View.VISIBLE);
                    binding.llPhoto.setVisibility(View.VISIBLE);
                }
                binding.tvAddress.setSelected(false);
                binding.tvContactTitle.setSelected(false);
                binding.tvContact.setSelected(false);
                binding.tvGoods.setSelected(false);
                binding.tvPlanTimeTitle.setSelected(false);
                binding.tvPlanTime.setSelected(false);
                binding.tvRealTimeTitle.setSelected(false);
                binding.tvRealTime.setSelected(false);
                binding.tvPhoto.setSelected(false);
                binding.tvLineTop.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_d9d9d9));
                binding.tvLineBottom.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_d9d9d9));
            }
        }
    }

    /**
     * Read by both convert and styleItem on each bind, so rows must be bound again for a change to
     * show.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    public void setMode(int mode) {
        this.mode = mode;
    }
    public void applyHideLayout(boolean isHide, View view) {
        // The cast assumes a RecyclerView parent; zero size collapses a hidden bean in place so
        // other positions stay unchanged, and the else branch restores the size on views reused
        // from a hidden bean.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (isHide) {
            params.height = 0;
            params.width = 0;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        view.setLayoutParams(params);
    }

    /**
     * Type 0 must differ from the 1 returned by WaybillAddressMoreAdapter so the list can tell
     * stop rows from the more row.
     */
    @Override
    public int getItemViewType() {
        return 0;
    }
}
