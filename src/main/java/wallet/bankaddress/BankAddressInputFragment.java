/*
 * Lets the user type a bank address by hand and returns it to the hosting activity as a result
 * with selection way 3. The confirm button is enabled only while the input is non-empty, and this
 * is checked again on every text change.
 */
package wallet.bankaddress;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import click.DebouncedClickListener;

import com.ixtatro.mvpbase.utils.CommonTextUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.databinding.FragmentDrBankAddressWayThreeBinding;

import app.mvp.BaseVbFragment;
import app.mvp.BasePresenter;

public class BankAddressInputFragment extends BaseVbFragment<FragmentDrBankAddressWayThreeBinding, BasePresenter> {
    @Override
    public void loadData() {

    }

    @Override
    public void initViews() {
        // Same red highlight ranges as the area fragment's tips, tied to the character offsets of
        // those strings.
        CommonTextUtils.setRedSpan(13, 15, binding.inTips.tvAddressTips1);
        CommonTextUtils.setRedSpan(15, 20, binding.inTips.tvAddressTips2);
        CommonTextUtils.setRedSpan(9, 13, binding.inTips.tvAddressTips3);
        CommonTextUtils.setRedSpans(6, 12, 15, 19, binding.inTips.tvAddressTips4);
        // Sets the starting state so the button is disabled before anything is typed.
        updateConfirmState();
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        binding.etInputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked on each edit, so deleting the last character disables the button again.
                updateConfirmState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btnConfirm.setOnClickListener(confirmClickListener);
    }

    public final void updateConfirmState() {
        // Only an empty string disables the button; whitespace-only text still counts as input.
        binding.btnConfirm.setEnabled(!StringUtils.isEmpty(binding.etInputAddress.getText().toString()));
    }

    public DebouncedClickListener confirmClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_confirm) {
                Intent intent = new Intent();
                // Way 3 tells the caller that the result holds free text under "address" instead
                // of a bank record.
                intent.putExtra("address_select_way", 3);
                intent.putExtra("address", binding.etInputAddress.getText().toString());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    };

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, because this screen makes no requests and only returns what was
        // typed.
        return null;
    }
}
