/*
 * Bottom dialog that shows a service fee amount and an order number, with a pay button. Tapping
 * pay dismisses the dialog and then calls the PayListener set through setListener. The close icon
 * only dismisses.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.utils.TextHelper;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.databinding.WaybillDialogServiceFeeBinding;

import click.DebouncedClickListener;
import app.dialog2.BottomDialog;

/**
 * 服务费-去支付
 */
public class ServiceFeeDialog extends BottomDialog<WaybillDialogServiceFeeBinding> {
    private String orderNumber;
    private double money;
    private PayListener listener;

    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_close) {
                dismiss();
            } else if (v.getId() == R.id.tv_pay) {
                // With no listener set, the pay tap does nothing and the dialog stays open.
                if (listener != null) {
                    // The dialog is dismissed before onPay, so the caller's payment step starts
                    // with the dialog already closed.
                    dismiss();
                    listener.onPay();
                }
            }
        }
    };


    public ServiceFeeDialog(Context context, String orderNumber, double money) {
        super(context);

        this.money = money;
        this.orderNumber = orderNumber;

        initView();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(clickListener);
        binding.tvPay.setOnClickListener(clickListener);

        // The amount is turned into text with Java's default double conversion, so 12.5 shows as
        // "12.5" and 10 as "10.0". It is passed with sizes 32 and 24 and the currency unit string.
        binding.tvMoney.setText(TextHelper.buildTwoSizeText(32, 24, money + "", context.getResources().getString(com.ixtatro.mvpbase.R.string.com_yuan)));
        binding.tvOrderNumber.setText(StringUtils.nullToEmpty(orderNumber));
    }

    public void setListener(PayListener listener) {
        this.listener = listener;
    }


    /**
     * Callback for the pay button. It fires only after the dialog has been dismissed.
     */
    public interface PayListener {
        void onPay();
    }
}
