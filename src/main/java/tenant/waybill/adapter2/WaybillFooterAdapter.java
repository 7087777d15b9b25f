/*
 * Renders view-type-2 footer rows that form a waybill timeline of release, receive and cancel
 * steps. The externally set selectedPosition splits the rows into three groups. The row at that
 * position is highlighted as current, rows before it are styled as completed, and rows after it
 * are greyed and show their recorded time when one exists. Items flagged hidden are collapsed to
 * zero size rather than removed, and the last row drops its bottom connector line.
 */
package tenant.waybill.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillAddressBean;
import com.solmetix.saas.tenant.waybill.databinding.TeItemLoadUnloadInfoFooterBinding;
import com.ixtatro.mvpbase.utils.StringUtils;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.provider.BaseItemProvider;

public class WaybillFooterAdapter extends BaseItemProvider<TeWaybillAddressBean> {

    /**
     * Changing the selection only affects rows on their next bind, so the list has to be refreshed
     * afterwards.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * This is compared with layout positions. A negative value puts every row in the greyed
     * branch, since each position is then greater.
     */
    public int selectedPosition;

    // Attach a data binding to the item view
    @Override
    public void onViewHolderCreated(BaseViewHolder holder, int position) {
        DataBindingUtil.bind(holder.itemView);
        super.onViewHolderCreated(holder, position);
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.te_item_load_unload_info_footer;
    }

    @Override
    public void convert(BaseViewHolder helper, TeWaybillAddressBean data) {
        TeItemLoadUnloadInfoFooterBinding binding = DataBindingUtil.getBinding(helper.itemView);
        // This runs before the binding check, so size is set even when the binding is missing. It
        // also runs on every bind, so a recycled view regains full size.
        updateHiddenLayout(data.isHide(),helper.itemView);


        if (binding != null && getAdapter() != null){
            // The bottom line is hidden only on the final row, for example position 3 of four
            // items.
            if (helper.getLayoutPosition() == getAdapter().getData().size() - 1){
                binding.tvLineBottom.setVisibility(View.GONE);
            }else {
                binding.tvLineBottom.setVisibility(View.VISIBLE);
            }
            String title = "";
            // Footer status 1 and 2 each pick their own resource, and any other value falls to the
            // cancel one. The same mapping picks the step title in each branch below.
            if (data.getFooterStatus() == 1){
                title = getContext().getResources().getString(R.string.te_waybill_release_time);
            }else if ( data.getFooterStatus()== 2){
                title =getContext().getResources().getString(R.string.te_waybill_receive_time);
            }else {
                title =getContext().getResources().getString(R.string.te_waybill_cancel_time);
            }
            binding.tvTimeTitle.setText(title);


            // For the current step, the row gets a highlighted background, a blue dot and a
            // selected title, and the detail block is hidden.
            if (selectedPosition == helper.getLayoutPosition()){
                binding.clRoot.setBackground(getContext().getResources().getDrawable(R.drawable.shape_solid_f0f5ff_8));
                binding.tvFooterTitle.setSelected(true);
                binding.ivCircleGrey.setImageResource(R.drawable.te_shape_circle_8_blue);


                String footerTitle = "";
                if (data.getFooterStatus() == 1){
                    footerTitle = getContext().getResources().getString(R.string.waybill_status_wait_release);
                }else if ( data.getFooterStatus()== 2){
                    footerTitle =getContext().getResources().getString(R.string.te_waybill_receiving);
                }else {
                    footerTitle =getContext().getResources().getString(R.string.te_waybill_cancel);
                }
                binding.tvFooterTitle.setText(footerTitle);

                // Each branch sets both connector lines, or a recycled row would keep the previous
                // row's line style.
                binding.tvLineTop.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_94abeb));
                binding.tvLineBottom.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_94abeb));
                binding.llContent.setVisibility(View.GONE);
            }else if (selectedPosition > helper.getLayoutPosition()){
                binding.clRoot.setBackground(null);
                binding.tvFooterTitle.setSelected(true);
                binding.ivCircleGrey.setImageResource(R.drawable.te_shape_circle_8_595959);

                String footerTitle = "";
                if (data.getFooterStatus() == 1){
                    footerTitle = getContext().getResources().getString(R.string.te_waybill_release);
                }else if ( data.getFooterStatus()== 2){
                    footerTitle =getContext().getResources().getString(R.string.te_waybill_receive_order);
                }else {
                    footerTitle =getContext().getResources().getString(R.string.te_waybill_cancel);
                }
                binding.tvFooterTitle.setText(footerTitle);

                binding.tvLineTop.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_8c8c8c));
                binding.tvLineBottom.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_8c8c8c));
                binding.llContent.setVisibility(View.GONE);
            }else {
                // For steps after the current one, the title is unselected and the dot is lighter.
                binding.clRoot.setBackground(null);
                binding.tvFooterTitle.setSelected(false);
                binding.ivCircleGrey.setImageResource(R.drawable.te_shape_circle_8_bfbfbf);

                String footerTitle = "";
                if (data.getFooterStatus() == 1){
                    // A release step without a recorded time gets a different title resource from
                    // one with a time.
                    if (StringUtils.isEmpty(data.getTime())){
                        footerTitle = getContext().getResources().getString(R.string.te_release);
                    }else {
                        footerTitle = getContext().getResources().getString(R.string.te_waybill_release);
                    }

                }else if ( data.getFooterStatus()== 2){
                    footerTitle =getContext().getResources().getString(R.string.te_waybill_receive_order);
                }else {
                    footerTitle =getContext().getResources().getString(R.string.te_waybill_cancel);
                }

                // The time block can appear only in this branch, and only when a time exists; the
                // other branches always hide it.
                if (StringUtils.isEmpty(data.getTime())){
                    binding.llContent.setVisibility(View.GONE);
                }else {
                    binding.llContent.setVisibility(View.VISIBLE);

                }
                binding.tvFooterTitle.setText(footerTitle);
                binding.tvTime.setText(StringUtils.nullToEmpty(data.getTime()));
                binding.tvLineTop.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_d9d9d9));
                binding.tvLineBottom.setBackground(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.drawable.shape_xuxian_shu_d9d9d9));
            }


        }

    }
    /**
     * 是否需要重置布局
     *
     * @param is_hidden_flag
     * @param view
     */
    public void updateHiddenLayout(boolean is_hidden_flag, View view) {
        // The cast assumes the view already carries RecyclerView layout params, as views attached
        // by RecyclerView do. Zero width and height hide the row while it stays in the data.
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) view.getLayoutParams();

        if (is_hidden_flag) {
            param.height = 0;
            param.width = 0;
        } else {
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
        }
        // setLayoutParams is needed for the changed size to be applied to the view.
        view.setLayoutParams(param);
    }

}
