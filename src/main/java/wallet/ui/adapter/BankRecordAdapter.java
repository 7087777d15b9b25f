/*
 * Shows bank card record beans as a single-choice list, reusing the search-address row layout with
 * the address line hidden. The adapter keeps one selected position. convert shows the check mark
 * only on that row; a tap stores the tapped position, redraws every row and passes the matching
 * bean to the registered listener.
 */
package wallet.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.bean.DrBankCardRecordBean;
import com.ixtatro.wallet.databinding.ItemBankSearchAddresBinding;

import click.DebouncedClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Holds its own reference to the list passed in, which it uses both to count rows and to look up
 * the tapped bean.
 */
public class BankRecordAdapter extends BaseQuickAdapter<DrBankCardRecordBean, BaseDataBindingHolder<ViewDataBinding>> {


    private Context context;
    private List<DrBankCardRecordBean> items;

    private OnRecordSelectListener listener;
    /**
     * Starts at 0 by default, so the first row shows the check mark before any tap.
     */
    private int selectedPosition;

    public BankRecordAdapter(List<DrBankCardRecordBean> data, Context context) {
        super(R.layout.item_bank_search_addres, data);
        this.context = context;
        this.items = data;
    }

    @Override
    public void convert(BaseDataBindingHolder<ViewDataBinding> helper, DrBankCardRecordBean item) {

        ItemBankSearchAddresBinding binding = (ItemBankSearchAddresBinding) helper.getDataBinding();
        if (binding != null) {
            binding.adress.setVisibility(View.GONE);
            binding.name.setText(item.getLname());
            // Setting visibility in both branches matters because rows are recycled; otherwise an
            // old check mark could remain.
            if (selectedPosition == helper.getLayoutPosition()) {
                binding.ivLocationSelect.setVisibility(View.VISIBLE);
            } else {
                binding.ivLocationSelect.setVisibility(View.GONE);
            }
            // Stores the layout position at bind time; the click handler uses it as an index into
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
            // A full refresh, so the previously selected row loses its check mark and the new one
            // gains it.
            notifyDataSetChanged();
            // The listener is optional; with none set, a tap only moves the selection.
            if (listener != null && items != null) {
                DrBankCardRecordBean poiItem = items.get(selectedPosition);
                listener.onRecordSelected(poiItem);
            }
        }
    };

    @Override
    public int getItemCount() {
        // The list must not be null, or counting rows throws a NullPointerException.
        return items.size();
    }

    public void setListener(OnRecordSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a tapped record; it receives the bean at the tapped position.
     */
    public interface OnRecordSelectListener {

        public void onRecordSelected(DrBankCardRecordBean drBankCardRecordBean);
    }
}
