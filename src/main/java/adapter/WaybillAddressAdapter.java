/*
 * Renders one load or unload stop row in a RecyclerView multi-type list, as the item provider for
 * view type 0. In convert, the row is first collapsed or restored by its hide flag. Visible rows
 * then get progress styling from applyItemStyle. After that, the stop badge is coloured relative
 * to highlightPosition, and the address, contact and time texts are filled in. Both mode and
 * highlightPosition are read on every bind, so the caller must set them before the list binds and
 * refresh the list after changing them. Rows before highlightPosition are drawn as done, the row
 * at it as current, and rows after it as pending.
 */
package adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.WaybillAddressInfoBean;
import com.ixtatro.waybill.databinding.WaybillLoadUnloadInfoItemBinding;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class WaybillAddressAdapter extends BaseItemProvider<WaybillAddressInfoBean> {
    /**
     * Only the values 2 and 3 turn on done/current/pending styling in applyItemStyle; any other
     * value draws every row with the plain pending look.
     */
    public int mode;
    /**
     * Adapter layout position of the current stop; a negative value means no current stop, which
     * makes every badge grey.
     */
    public int highlightPosition;

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.waybill_load_unload_info_item;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int position) {
        // Attaches data binding once per holder so getBinding in convert can find it; if the
        // layout has no binding, convert still sizes the row but sets no text.
        DataBindingUtil.bind(holder.itemView);
        super.onViewHolderCreated(holder, position);
    }

    @Override
    public void convert(BaseViewHolder helper, WaybillAddressInfoBean data) {
        WaybillLoadUnloadInfoItemBinding binding = DataBindingUtil.getBinding(helper.itemView);
        setItemHidden(data.isHide(), helper.itemView);
        // Layout position is what gets compared with highlightPosition, both here and in
        // applyItemStyle.
        int position = helper.getLayoutPosition();
        // Hidden rows are zero-sized, so their styling is skipped; their texts are still written
        // below.
        if (!data.isHide()) {
            applyItemStyle(binding, data, position);
        }
        if (binding != null) {
            // Badge rule: a negative highlight or a later row gets a grey stroke, the same row
            // gets a red fill with white text, and an earlier row gets a dark stroke; with
            // highlightPosition 2, row 1 is dark, row 2 red and row 3 grey.
            if (highlightPosition < 0) {
                binding.tvLoadUnloadType.setBackgroundResource(R.drawable.waybill_shape_circle_stroke_24_8c8c8c);
                binding.tvLoadUnloadType.setTextColor(getContext().getResources().getColor(R.color.black_8c));
            }else if (highlightPosition < position){
                binding.tvLoadUnloadType.setBackgroundResource(R.drawable.waybill_shape_circle_stroke_24_8c8c8c);
                binding.tvLoadUnloadType.setTextColor(getContext().getResources().getColor(R.color.black_8c));
            } else if (highlightPosition == position) {
                binding.tvLoadUnloadType.setBackgroundResource(R.drawable.waybill_shape_circle_24_red);
                binding.tvLoadUnloadType.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                binding.tvLoadUnloadType.setBackgroundResource(R.drawable.waybill_shape_circle_stroke_24_1f1f1f);
                binding.tvLoadUnloadType.setTextColor(getContext().getResources().getColor(com.ixtatro.mvpbase.R.color.black_main));
            }
            // An addressType of 1 selects the load strings; every other value selects the unload
            // strings.
            if (data.getAddressType() == 1) {
                // A currentNum below 1 shows the plain title; otherwise the number is formatted
                // into the numbered title, so currentNum 2 fills the format argument with 2.
                if (data.getCurrentNum() < 1) {
                    binding.tvLoadUnloadType.setText(getContext().getResources().getString(R.string.waybill_load_title));
                } else {
                    binding.tvLoadUnloadType.setText(String.format(getContext().getResources().getString(R.string.waybill_load_title_num), data.getCurrentNum()));
                }
                binding.tvPlanTimeTitle.setText(getContext().getResources().getString(R.string.waybill_plan_load_time));
                binding.tvRealTimeTitle.setText(getContext().getResources().getString(R.string.waybill_plan_real_load_time));
                binding.tvPhoto.setText(getContext().getResources().getString(R.string.waybill_load_photo));
            } else {
                if (data.getCurrentNum() < 1) {
                    binding.tvLoadUnloadType.setText(getContext().getResources().getString(R.string.waybill_unload_title));
                } else {
                    binding.tvLoadUnloadType.setText(String.format(getContext().getResources().getString(R.string.waybill_unload_title_num), data.getCurrentNum()));
                }
                binding.tvPlanTimeTitle.setText(getContext().getResources().getString(R.string.waybill_plan_unload_time));
                binding.tvRealTimeTitle.setText(getContext().getResources().getString(R.string.waybill_plan_real_unload_time));
                binding.tvPhoto.setText(getContext().getResources().getString(R.string.waybill_unload_photo));
            }
            // Parts are joined with no separator and any null part becomes empty, so an all-null
            // address shows as an empty string.
            String address = StringUtils.nullToEmpty(data.getProvince()) +
                    StringUtils.nullToEmpty(data.getCity()) + StringUtils.nullToEmpty(data.getCounty()) + StringUtils.nullToEmpty(data.getLocation());
            binding.tvAddress.setText(address);
            binding.tvContact.setText(StringUtils.nullToEmpty(data.getContactName()));
            binding.tvPlanTime.setText(StringUtils.nullToEmpty(data.getPlanLayTime()));
            binding.tvRealTime.setText(StringUtils.nullToEmpty(data.getActualLayTime()));
        }
    }

    /**
     * Sets the connector lines, card background, visibility of the real-time and photo rows, and
     * selected states. Every branch sets each of these explicitly because recycled views keep
     * whatever state the previous item left on them.
     */
    public final void applyItemStyle(WaybillLoadUnloadInfoItemBinding binding, WaybillAddressInfoBean data, int position) {
        if (binding != null) {
            // INVISIBLE rather than GONE keeps the first row's top line taking space, so rows stay
            // aligned.
            if (position == 0) {
                binding.tvLineTop.setVisibility(View.INVISIBLE);
            } else {
                binding.tvLineTop.setVisibility(View.VISIBLE);
            }
            if (mode == 2 || mode == 3) {
                // Done rows hide the real-time and photo rows; only the address keeps the selected
                // state.
                if (position < highlightPosition) {
                    //已完成节点
                    binding.clRoot.setBackground(null);
                    binding.llRealTime.setVisibility(View.GONE);
                    binding.llPhoto.setVisibility(View.GONE);
                    // In this branch the real-time and photo texts are not reset, since their
                    // containers are GONE.
                    binding.tvAddress.setSelected(true);
                    binding.tvContactTitle.setSelected(false);
                    binding.tvContact.setSelected(false);
                    binding.tvPlanTimeTitle.setSelected(false);
                    binding.tvPlanTime.setSelected(false);
                    binding.tvLineTop.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_8c8c8c));
                    binding.tvLineBottom.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_8c8c8c));
                } else if (position == highlightPosition) {
                    //当前节点
                    binding.clRoot.setBackground(getContext().getResources().getDrawable(R.drawable.waybill_shape_solid_red_ffee3b_8_4));
                    // The current row also hides the real-time and photo rows, but marks the
                    // address, contact and plan-time views as selected.
                    binding.llRealTime.setVisibility(View.GONE);
                    binding.llPhoto.setVisibility(View.GONE);
                    binding.tvAddress.setSelected(true);
                    binding.tvContactTitle.setSelected(true);
                    binding.tvContact.setSelected(true);
                    binding.tvPlanTimeTitle.setSelected(true);
                    binding.tvPlanTime.setSelected(true);
                    binding.tvLineTop.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_8c8c8c));
                    binding.tvLineBottom.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_ff9c9d));
                } else {
                    //未完成节点
                    binding.clRoot.setBackground(null);
                    // Pending rows show every section and clear every selected flag.
                    binding.llRealTime.setVisibility(View.VISIBLE);
                    binding.llPhoto.setVisibility(View.VISIBLE);
                    binding.tvAddress.setSelected(false);
                    binding.tvContactTitle.setSelected(false);
                    binding.tvContact.setSelected(false);
                    binding.tvPlanTimeTitle.setSelected(false);
                    binding.tvPlanTime.setSelected(false);
                    binding.tvRealTimeTitle.setSelected(false);
                    binding.tvRealTime.setSelected(false);
                    binding.tvPhoto.setSelected(false);
                    // The row right after the current one gets the same line drawable as the
                    // current row's bottom line, so the connector between the two looks
                    // continuous; further rows use the light grey line.
                    if (position == highlightPosition + 1) {
                        binding.tvLineTop.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_ff9c9d));
                    } else {
                        binding.tvLineTop.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_d9d9d9));
                    }
                    binding.tvLineBottom.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_d9d9d9));
                }
            } else {
                // Outside modes 2 and 3, highlightPosition is ignored here and every row gets the
                // pending look.
                binding.clRoot.setBackground(null);
                binding.tvLineTop.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_d9d9d9));
                binding.tvLineBottom.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_d9d9d9));
                binding.llRealTime.setVisibility(View.VISIBLE);
                binding.llPhoto.setVisibility(View.VISIBLE);
                binding.tvAddress.setSelected(false);
                binding.tvContactTitle.setSelected(false);
                binding.tvContact.setSelected(false);
                binding.tvPlanTimeTitle.setSelected(false);
                binding.tvPlanTime.setSelected(false);
                binding.tvRealTimeTitle.setSelected(false);
                binding.tvRealTime.setSelected(false);
                binding.tvPhoto.setSelected(false);
            }
        }
    }

    public void setItemHidden(boolean hidden, View itemView) {
        // The cast assumes the item sits in a RecyclerView. Setting width and height to zero keeps
        // the item in the adapter while it takes no space; unhiding restores WRAP_CONTENT height
        // and MATCH_PARENT width.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (hidden) {
            layoutParams.height = 0;
            layoutParams.width = 0;
        } else {
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        }
        // Setting the params again is what makes the view request a new layout with the changed
        // size.
        itemView.setLayoutParams(layoutParams);
    }

    /**
     * Only stores the value; rows already bound keep their old look until they are rebound.
     */
    public void setHighlightPosition(int highlightPosition) {
        this.highlightPosition = highlightPosition;
    }

    /**
     * Only stores the value, which takes effect on the next bind.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
