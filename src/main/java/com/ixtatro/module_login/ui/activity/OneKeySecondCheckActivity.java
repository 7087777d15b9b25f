/*
 * Shows a dialog-styled screen at five sixths of the screen width that closes on an outside touch.
 * It fills tvInfo with the agreement text through an AgreementView, which onDestroy releases and
 * clears.
 */
package com.ixtatro.module_login.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixtatro.module_login.R;
import com.ixtatro.module_login.databinding.ActivityOneKeySecondCheckBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.DensityUtils;

import app.login.AgreementView;
import app.mvp.BasePresenter;

public class OneKeySecondCheckActivity extends BaseNewActivity<ActivityOneKeySecondCheckBinding, BasePresenter> {

    public AgreementView secondCheckDialog;

    @Override
    public void initView() {
        // Lets a touch outside the window finish the activity, which, together with the sizing in
        // setupWindow, makes it behave as a dialog.
        setFinishOnTouchOutside(true);
        hideTitle();
        setupWindow();
        secondCheckDialog = new AgreementView(this);
        secondCheckDialog.setAgreementText(getResources().getString(R.string.login_second_check_info),
                this.binding.tvInfo);
    }

    public final void setupWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        int screenWidth = DensityUtils.getScreenWidth(this) / 6 * 5;
        lp.width = screenWidth;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        // The AgreementView is released and nulled before super, and the null check makes a
        // repeated call harmless.
        if(secondCheckDialog != null){
            secondCheckDialog.release();
            secondCheckDialog = null;
        }
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // Both buttons simply finish the activity, and clicks on any other id are ignored.
        if (id == R.id.btn_no_agree) {
            this.finish();
        } else if (id == R.id.btn_agree) {
            finish();
        }
    }
}
