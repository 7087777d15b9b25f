/*
 * Binds a list of image path strings, each row loading its string into one ImageView through the
 * shared Glide image helper.
 */
package app.waybill.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.mvpbase.utils.GlideImageLoader;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.databinding.WaybillItemLoadUnloadPhotoBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<ViewDataBinding>> {

    public PhotoAdapter(List<String> list) {
        super(R.layout.waybill_item_load_unload_photo, list);
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> helper, String item) {
        WaybillItemLoadUnloadPhotoBinding binding = (WaybillItemLoadUnloadPhotoBinding) helper.getDataBinding();
        if (binding != null) {
            // The string is passed to loadBaseUrlImage unchanged, with the shared default error
            // image supplied as the error placeholder.
            GlideImageLoader.loadBaseUrlImage(getContext(), item, binding.ivImg, com.ixtatro.mvpbase.R.mipmap.default_img_error);
        }
    }
}
