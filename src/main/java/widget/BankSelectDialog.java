/*
 * Shows the given bank cards in a list with a tick on one row, and reports the ticked card when
 * confirm is pressed. checked is the only selection state. setBankList starts it at the first card
 * flagged by isSelect, or at 0; each row click moves it, and the adapter redraws the tick from it.
 * Closing dismisses without reporting. Confirm reports only when checked indexes a card and a
 * listener is set, then dismisses either way.
 */
package widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.ixtatro.mvpbase.bean.CommonWalletBankInfoBean;
import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.wallet.databinding.PopuwindowAdapterWithSelectBinding;
import com.ixtatro.wallet.databinding.PopuwindowListTextWithConfirmBinding;

import java.util.List;

import app.dialog2.BottomDialog;

/**
 * Lists the bound cards with the selected one ticked; confirm reports the ticked card.
 */
public class BankSelectDialog extends BottomDialog<PopuwindowListTextWithConfirmBinding> {
    /**
     * Held by reference, not copied; the adapter reads rows from it on every redraw.
     */
    private List<CommonWalletBankInfoBean> banks;
    /**
     * Index of the ticked row; it is not range-checked when the list changes, which is why confirm
     * checks it against the size.
     */
    private int checked;
    private final BankAdapter adapter = new BankAdapter();

    public BankSelectDialog(Activity activity, List<CommonWalletBankInfoBean> banks, final BankSelectListener listener) {
        super(activity);
        // The list must not be null here, because setBankList loops over its size before the
        // adapter is attached.
        setBankList(banks);
        binding.popuwindowList.setAdapter(adapter);
        binding.popuwindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the index changes; notifyDataSetChanged redraws every row, so the tick
                // moves from the old row to the new one.
                checked = position;
                adapter.notifyDataSetChanged();
            }
        });
        binding.closedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list, checked is 0 and size is 0, so nothing is reported and the
                // dialog just closes.
                if (checked < BankSelectDialog.this.banks.size() && listener != null) {
                    listener.onBankSelected(BankSelectDialog.this.banks.get(checked));
                }
                dismiss();
            }
        });
    }

    public void setTitleText(String title) {
        binding.tvDialogTitle.setText(title);
    }

    public void setBankList(List<CommonWalletBankInfoBean> banks) {
        this.banks = banks;
        checked = 0;
        // Example: if only the second card is flagged, checked becomes 1; if several are flagged,
        // the first one wins.
        for (int i = 0; i < banks.size(); i++) {
            if (banks.get(i).isSelect()) {
                checked = i;
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    private class BankAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // A null list shows as an empty list rather than failing.
            return banks == null ? 0 : banks.size();
        }

        @Override
        public Object getItem(int position) {
            return banks.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated for each call and convertView is not reused.
            PopuwindowAdapterWithSelectBinding item = PopuwindowAdapterWithSelectBinding.inflate(getLayoutInflater(), parent, false);
            CommonWalletBankInfoBean bean = banks.get(position);
            item.itemTextTv.setText(CommonTextUtils.appendCardSuffix(bean.getBankDeposit(), bean.getBankAccount()));
            // INVISIBLE rather than GONE keeps the tick's space, so unticked rows keep the same
            // layout.
            item.ivSelect.setVisibility(position == checked ? View.VISIBLE : View.INVISIBLE);
            return item.getRoot();
        }
    }

    public interface BankSelectListener {
        void onBankSelected(CommonWalletBankInfoBean bean);
    }
}
