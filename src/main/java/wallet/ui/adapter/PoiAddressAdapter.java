/*
 * Shows map search results (AMap PoiItem) as a single-choice list. Each row has the POI title, has
 * its address snippet only when one exists, and shows a check mark when it is the selected
 * position. A tap stores that position, redraws every row and passes the matching PoiItem to the
 * registered listener. Unlike the bank lists, the row count comes from the superclass's data.
 */
package wallet.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.databinding.ItemBankSearchAddresBinding;

import click.DebouncedClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class PoiAddressAdapter extends BaseQuickAdapter<PoiItem, BaseDataBindingHolder<ViewDataBinding>> {


    private Context context;
    /**
     * The same list given to the superclass; the click handler reads it to find the tapped item.
     */
    private List<PoiItem> items;

    private OnAddressSelectListener listener;
    /**
     * Defaults to 0, so the first search result is marked until the user taps another one.
     */
    private int selectedPosition;

    public PoiAddressAdapter(List<PoiItem> data, Context context) {
        super(R.layout.item_bank_search_addres, data);
        this.context = context;
        this.items = data;
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> helper, PoiItem item) {

        ItemBankSearchAddresBinding binding = (ItemBankSearchAddresBinding) helper.getDataBinding();
        if (binding != null) {
            binding.name.setText(item.getTitle());

            // A null or empty snippet hides the address line, so the row shrinks to the title;
            // otherwise the line is shown and filled.
            String adress = item.getSnippet();
            if (null == adress || adress.equals("")) {
                binding.adress.setVisibility(View.GONE);
            } else {
                binding.adress.setVisibility(View.VISIBLE);
                binding.adress.setText(adress);
            }

            // Both branches set visibility, so a recycled row never keeps a stale check mark.
            if (selectedPosition == helper.getLayoutPosition()) {
                binding.ivLocationSelect.setVisibility(View.VISIBLE);
            } else {
                binding.ivLocationSelect.setVisibility(View.GONE);
            }
            // The bind-time layout position is stored as the tag and later used as the index into
            // items.
            binding.llAddressParent.setTag(helper.getLayoutPosition());
            binding.llAddressParent.setOnClickListener(clickListener);

        }


    }

    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Unboxes the Integer tag that convert stored.
            int position = (int) v.getTag();
            selectedPosition = position;
            // Redraws every row so the check mark moves from the old selection to the new one.
            notifyDataSetChanged();
            // The listener is optional; without one, a tap only changes which row is marked.
            if (listener != null && items != null) {
                PoiItem poiItem = items.get(selectedPosition);
                listener.onAddressSelected(poiItem);
            }
        }
    };

    public void setListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the PoiItem at the tapped position.
     */
    public interface OnAddressSelectListener {

        public void onAddressSelected(PoiItem poiItem);
    }
}
