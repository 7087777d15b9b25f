/*
 * Drives a grid of receipt photos in which an entry can act as an add tile. Each bind first sizes
 * the image from the grid's width and span count. It then either shows the take-photo placeholder
 * or loads the photo from a local file or from the server. The list is cut off at maxCount items.
 */
package tenant.waybill.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeReceiptPhotoBean;
import com.solmetix.saas.tenant.waybill.databinding.ItemTeGridPhotoNewBinding;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.GlideImageLoader;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ReceiptPhotoAdapter extends BaseQuickAdapter<TeReceiptPhotoBean, BaseDataBindingHolder<ViewDataBinding>> {
    /**
     * The grid layout manager this adapter measures; width and span count are read from it on
     * every bind.
     */
    public GridLayoutManager layoutManager;
    public int maxCount;

    public ReceiptPhotoAdapter(List<TeReceiptPhotoBean> data, GridLayoutManager layoutManager, int maxCount) {
        super(R.layout.item_te_grid_photo_new, data);
        this.layoutManager = layoutManager;
        this.maxCount = maxCount;
    }

    // shows at most maxCount items
    @Override
    public int getItemCount() {
        // With maxCount 9 and 10 data items, only the first 9 are ever bound, so an add tile
        // placed after them never appears.
        return getData().size() > maxCount ? maxCount : getData().size();
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> baseViewHolder, TeReceiptPhotoBean mTeReceiptPhotoBean) {
        ItemTeGridPhotoNewBinding bi = (ItemTeGridPhotoNewBinding) baseViewHolder.getDataBinding();
        if (bi != null) {
            adjustImageHeight(bi.ivImg);
            // An add entry shows the camera placeholder only while its path is empty; once it has
            // a path, it binds like any photo and gets a delete icon.
            if (mTeReceiptPhotoBean.isAdd() && TextUtils.isEmpty(mTeReceiptPhotoBean.getPath())) {
                bi.ivImg.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.img_take_photo_three));
                bi.ivDelete.setVisibility(View.GONE);
            } else {
                bi.ivDelete.setVisibility(View.VISIBLE);
                // isNative selects the local-file loader; every other path is loaded relative to
                // the base URL.
                if (mTeReceiptPhotoBean.isNative()) {
                    GlideImageLoader.loadLocalImage(getContext(), mTeReceiptPhotoBean.getPath(), bi.ivImg, com.ixtatro.mvpbase.R.mipmap.default_img_error);
                } else {
                    GlideImageLoader.loadBaseUrlImage(getContext(), mTeReceiptPhotoBean.getPath(), bi.ivImg, com.ixtatro.mvpbase.R.mipmap.default_img_error);
                }

            }
        }
    }


    // sets the image height to the column width minus 8dp per gap between columns
    public final void adjustImageHeight(ImageView imageView) {
        int totalWidth = layoutManager.getWidth();
        int spanCount = layoutManager.getSpanCount();
        // A width of 1080 with 3 spans gives 360 per column; subtracting 8 dp for each of the 2
        // gaps, which is 48 px at density 3, gives a height of 312 px. Integer division drops any
        // remainder first.
        int singleImageWidth = (int) ((totalWidth / spanCount) - DensityUtils.dpToPx(getContext(), 8 * (spanCount - 1)));

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = singleImageWidth;
        imageView.setLayoutParams(layoutParams);
    }

}
