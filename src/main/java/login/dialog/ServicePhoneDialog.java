/*
 * Shows a service phone dialog. The call button dials whatever number tvPhone shows, and the close
 * icon dismisses it.
 */
package login.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ixtatro.module_login.databinding.DialogServicePhoneBinding;
import com.ixtatro.mvpbase.utils.PhoneUtils2;

import app.ui.dialog.WidthLimitedDialog;

public class ServicePhoneDialog extends WidthLimitedDialog<DialogServicePhoneBinding> {

    public ServicePhoneDialog(Context context, String phone) {
        super(context);

        // An empty or null phone leaves tvPhone with the text it already has, and that text is
        // what the call button dials.
        if (!TextUtils.isEmpty(phone)) {
            binding.tvPhone.setText(phone);
        }
        binding.tvCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the number shown in tvPhone, then
                // closes the dialog.
                PhoneUtils2.callPhone(ServicePhoneDialog.this.context, binding.tvPhone.getText().toString());
                dismiss();
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog without placing a call.
                dismiss();
            }
        });
    }
}
