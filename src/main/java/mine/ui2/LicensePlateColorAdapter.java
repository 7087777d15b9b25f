/*
 * Shows a row of drawable resource ids as images in ivImg and reports taps to an optional
 * OnColorClickListener. Each tap passes the tapped view and its layout position, so the caller
 * maps the position back to its own list.
 */
package mine.ui2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.mine.R;
import com.ixtatro.mine.databinding.ItemLicensePlateColorBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class LicensePlateColorAdapter extends BaseQuickAdapter<Integer, BaseDataBindingHolder<ViewDataBinding>> {
    public OnColorClickListener listener;

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> holder, Integer item) {
        ItemLicensePlateColorBinding binding = (ItemLicensePlateColorBinding) holder.getDataBinding();
        // Each item is a drawable resource id, not a colour value.
        binding.ivImg.setImageResource(item);
        // The listener field and the position are read when the tap happens. A listener set after
        // binding still receives taps, and the position reflects the current layout.
        binding.ivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onColorClick(v,holder.getLayoutPosition());
                }
            }
        });
    }

    public LicensePlateColorAdapter(List<Integer> data) {
        super(R.layout.item_license_plate_color, data);
    }

    public void setListener(OnColorClickListener listener) {
        this.listener = listener;
    }

    /**
     * pos is the holder's layout position at click time.
     */
    public interface OnColorClickListener{
        void onColorClick(View view, int pos);
    }
}
