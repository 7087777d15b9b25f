/*
 * Shows loading and unloading photos, one per row, from a list of path strings.
 */
package tenant.waybill.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.databinding.TeItemLoadUnloadPhotoBinding;
import com.ixtatro.mvpbase.utils.GlideImageLoader;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class LoadUnloadPhotoAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ViewDataBinding>> {
    public LoadUnloadPhotoAdapter(List<String> data) {
        super(R.layout.te_item_load_unload_photo, data);
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> baseViewHolder, String path) {
        TeItemLoadUnloadPhotoBinding bi = (TeItemLoadUnloadPhotoBinding) baseViewHolder.getDataBinding();
        if (bi != null) {
            // Every path goes through the base-URL loader, so entries are treated as server paths
            // rather than local files; a failed load shows the default error image.
            GlideImageLoader.loadBaseUrlImage(getContext(), path, bi.ivImg, com.ixtatro.mvpbase.R.mipmap.default_img_error);
        }
    }

}
