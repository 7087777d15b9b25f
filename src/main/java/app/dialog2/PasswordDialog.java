/*
 * A centered dialog that collects a password in a sized input field and hands it to a
 * PasswordListener once at least six characters are entered. Both constructors size the field,
 * attach the same text watcher, open the soft keyboard after posting to the field, and wire the
 * close icon. The second constructor also shows a fee. dismiss always hides the keyboard before
 * closing.
 */
package app.dialog2;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.databinding.DialogPayPasswordBinding;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.KeyboardUtils;

import click.DebouncedClickListener;

public class PasswordDialog extends CenterDialog<DialogPayPasswordBinding> {

    public PasswordDialog(Context context, PasswordListener listener) {
        super(context);
        initPwdView();
        // listener is called without a null check, so it must be non-null. The call fires on every
        // change that leaves six or more characters, so a seventh character triggers it again.
        binding.pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if(charSequence.toString().length()>=6){
                    listener.onPasswordComplete(charSequence.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Posting defers the keyboard request to a later pass of the UI thread, after the
        // constructor has finished setting up the view.
        binding.pwdEdit.post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboardDelayed(PasswordDialog.this.context, binding.pwdEdit);
            }
        });
        binding.closedImg.setOnClickListener(closeClickListener);
    }

    public PasswordDialog(Context context, double fee, PasswordListener listener) {
        super(context);
        initPwdView();
        // The fee is shown as String.valueOf renders it: for example, 12.5 becomes "12.5" and 10
        // becomes "10.0".
        binding.tvTotalFee.setText(String.valueOf(fee));

        binding.pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if(charSequence.toString().length()>=6){
                    listener.onPasswordComplete(charSequence.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.pwdEdit.post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboardDelayed(PasswordDialog.this.context, binding.pwdEdit);
            }
        });
        binding.closedImg.setOnClickListener(closeClickListener);
    }

    @Override
    public void dismiss() {
        if(binding.pwdEdit != null){
            // Hides the soft keyboard tied to the password field before the window goes away.
            KeyboardUtils.hideSoftInputFromView(context, binding.pwdEdit);
        }
        super.dismiss();
    }

    @Override
    public void onWindowSetup() {
        super.onWindowSetup();
    }

    public DebouncedClickListener closeClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if(v.getId() == R.id.closed_img){
                dismiss();
            }
        }
    };

    public void setFeeColor(int color){
        binding.tvFeeUnit.setTextColor(color);
        binding.tvTotalFee.setTextColor(color);
    }

    public final void initPwdView(){
        // context is cast to Activity here, so it must be one.
        int screenWidth = DensityUtils.getScreenWidth((Activity) context);
        screenWidth = screenWidth/6*5;
        ViewGroup.LayoutParams params = binding.pwdEdit.getLayoutParams();
        // The field takes five sixths of the screen width minus 36dp, and its height is one sixth
        // of its width. On a 1080px screen where 36dp is 108px, 1080/6*5 gives 900, so the width
        // is 792 and the height is 132.
        params.width = (int) (screenWidth-DensityUtils.dp2px(context, 36.0F));
        params.height = params.width/6;
        binding.pwdEdit.setLayoutParams(params);
    }

    public void setTipsText(String tips){
        binding.tvContentTips.setText(tips);
    }

    public void setContentTips(String content){
        binding.llFeeInfo.setVisibility(View.GONE);
        // Hides the fee row and uses 12dp of vertical padding for empty tips, 24dp otherwise.
        int padding = TextUtils.isEmpty(content)?DensityUtils.dp2pxInt(12):DensityUtils.dp2pxInt(24);
        binding.tvContentTips.setPadding(0, padding, 0, padding);
        setTipsText(content);
    }

    public interface PasswordListener{
        void onPasswordComplete(String password);
    }

    public void setTitleText(String title){
        binding.tvDialogTitle.setText(title);
    }
}
