/*
 * Bottom sheet that asks the user to accept a contract, owning a FertilizerContractPresenter from
 * construction until dismiss. Taps go through a debounced listener. Close and cancel dismiss the
 * sheet, the contract row asks the presenter to refresh, and agree either submits the stored party
 * name and ID number directly or hands control to the caller's listener. When a signature is
 * submitted the dialog stays open and closes only when a SignSuccessEvent arrives on the main
 * thread.
 */
package app.dialog2;

import android.content.Context;
import android.view.View;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.databinding.DialogDrWaybillContractBinding;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.account.FertilizerContractPresenter;
import event.SignSuccessEvent;
import click.DebouncedClickListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 合同确认弹窗
 */
public class ContractSignDialog extends BottomDialog<DialogDrWaybillContractBinding> {
    private FertilizerContractPresenter contractPresenter;
    private ContractSignListener listener;

    private String partyName;
    private String partyIdCard;

    public ContractSignDialog(Context context, String partyName, String partyIdCard) {
        super(context);

        this.partyName = partyName;
        this.partyIdCard = partyIdCard;

        initViews();
    }

    @Override
    public void dismiss() {
        // Releases the presenter once and clears the field, so a repeated dismiss does not release
        // it twice and later clicks see null.
        if (contractPresenter != null) {
            contractPresenter.release();
            contractPresenter = null;
        }
        super.dismiss();
    }

    private void initViews() {
        contractPresenter = new FertilizerContractPresenter(context);

        binding.ivClose.setOnClickListener(clickListener);
        binding.tvCancel.setOnClickListener(clickListener);
        binding.tvAgree.setOnClickListener(clickListener);
        binding.llContract.setOnClickListener(clickListener);
    }

    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int vId = v.getId();

            if (vId == R.id.iv_close) {
                dismiss();
            } else if (vId == R.id.ll_contract) {
                if (contractPresenter != null) {
                    contractPresenter.refreshContract();
                }
            } else if (vId == R.id.tv_cancel) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            } else if (vId == R.id.tv_agree) {
                // Direct submission needs the cached flag set and both party fields non-empty. The
                // early return keeps onConfirm from also firing, and the dialog waits for
                // contractSignSuccess to close it.
                if ((boolean) CacheUtils.get("cache_fertilizer_sign_save", false)) {
                    if (contractPresenter != null && !StringUtils.isEmpty(partyName) && !StringUtils.isEmpty(partyIdCard)) {
                        contractPresenter.submitSignature(partyName, partyIdCard);
                        return;
                    }
                }

                // Agree never dismisses here; closing is left to the listener.
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void contractSignSuccess(SignSuccessEvent event) {
        dismiss();
    }

    public void setListener(ContractSignListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isEventBusEnabled() {
        // Reports that this dialog uses EventBus; contractSignSuccess only receives events while
        // the dialog is registered.
        return true;
    }

    public interface ContractSignListener {
        void onCancel();
        void onConfirm();
    }
}
