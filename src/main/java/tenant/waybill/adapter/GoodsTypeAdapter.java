/*
 * Lists goods-type options, using each TeOperateBean's title as the row label.
 */
package tenant.waybill.adapter;

import android.annotation.SuppressLint;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeOperateBean;
import com.solmetix.saas.tenant.waybill.databinding.TeItemGoodsTypeBinding;
import com.ixtatro.mvpbase.utils.StringUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class GoodsTypeAdapter extends BaseQuickAdapter<TeOperateBean, BaseDataBindingHolder<ViewDataBinding>> {

    public GoodsTypeAdapter(List<TeOperateBean> data) {
        super(R.layout.te_item_goods_type, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> baseViewHolder, TeOperateBean teOperateBean) {
        TeItemGoodsTypeBinding bi = (TeItemGoodsTypeBinding) baseViewHolder.getDataBinding();
        if (bi != null) {
            // Only the title is bound here, and a null title shows as empty; this adapter binds no
            // click or selection state of its own.
            bi.tvName.setText(StringUtils.nullToEmpty(teOperateBean.getTitle()));

        }
    }


}
