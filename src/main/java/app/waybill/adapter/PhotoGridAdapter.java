/*
 * Grid adapter for receipt photos. Each cell first gets its image height set from the grid width.
 * It then shows either an add-photo placeholder or the photo with a delete icon. Local photos load
 * from a file path and all others through the base-URL loader. The item count is capped at
 * maxCount, so beans beyond it are never shown.
 */
package app.waybill.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.GlideImageLoader;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.bean.DrReceiptPhotoBean;
import com.ixtatro.waybill.databinding.ItemGridPhotoNewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * @Description: 九宫格图片
 */
public class PhotoGridAdapter extends BaseQuickAdapter<DrReceiptPhotoBean, BaseDataBindingHolder<ViewDataBinding>> {

    public GridLayoutManager layoutManager;
    public int maxCount;

    public PhotoGridAdapter(List<DrReceiptPhotoBean> list, GridLayoutManager layoutManager, int maxCount) {
        super(R.layout.item_grid_photo_new, list);
        this.layoutManager = layoutManager;
        this.maxCount = maxCount;
    }

    @Override
    public int getItemCount() {
        int size = getData().size();
        // Capping here hides items past maxCount without removing them from the data; 10 beans
        // with a maxCount of 9 show 9 cells.
        if (size > maxCount) return maxCount;
        return size;
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> helper, DrReceiptPhotoBean item) {
        ItemGridPhotoNewBinding binding = (ItemGridPhotoNewBinding) helper.getDataBinding();
        if (binding != null) {
            adjustItemHeight(binding.ivImg);

            // A cell shows the placeholder only when it is flagged as add and has no path; an add
            // item that has a path is shown as a photo with the delete icon.
            if (item.isAdd() && TextUtils.isEmpty(item.getPath())) {
                binding.ivImg.setImageDrawable(getContext().getResources().getDrawable(com.ixtatro.mvpbase.R.mipmap.img_take_photo));
                binding.ivDelete.setVisibility(View.GONE);
            } else {
                binding.ivDelete.setVisibility(View.VISIBLE);

                // The native flag picks the loader, file path versus base URL; both use the same
                // error image.
                if (item.isNative()) {
                    GlideImageLoader.loadFileImage(getContext(), item.getPath(), binding.ivImg,
                            com.ixtatro.mvpbase.R.mipmap.default_img_error);
                } else {
                    GlideImageLoader.loadBaseUrlImage(getContext(), item.getPath(), binding.ivImg,
                            com.ixtatro.mvpbase.R.mipmap.default_img_error);
                }
            }
        }
    }

    /**
     * 重新调整高度
     */
    public final void adjustItemHeight(ImageView ivImg) {
        int spanCount = layoutManager.getSpanCount();
        // Takes one column's integer share of the width and subtracts the toPx conversion of
        // (spanCount - 1) * 8. With 3 spans, a 1080 px width and a factor of 3, that is 360 - 48 =
        // 312.
        int itemWidth = (int) (layoutManager.getWidth() / spanCount - DensityUtils.toPx(getContext(), (spanCount - 1) * 8));

        ViewGroup.LayoutParams lp = ivImg.getLayoutParams();
        // Only the height is changed; reassigning the params makes the view lay out again with it.
        lp.height = itemWidth;
        ivImg.setLayoutParams(lp);
    }
}
