/*
 * Drives the fertilizer contract screen through the presenter made in createPresenter.
 * refreshContract loads the contract template and submitSignature sends a signed file. The
 * LoadingView callbacks are reused for results: showMessage carries a contract URL to open in
 * WebViewActivity. dismissLoading is treated as signing success, which shows a success toast and
 * posts SignSuccessEvent on the default EventBus. Errors from the template endpoint show a failure
 * toast before the base error handling runs.
 */
package app.account;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.res.ResourcesCompat;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.ui.WebViewActivity;
import com.ixtatro.mvpbase.utils.ToastUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import error.ApiError;
import event.SignSuccessEvent;
import app.mvp.BasePresenter;
import app.mvp.BaseViewDelegate;
import driver.contract.LoadingView;

public class FertilizerContractPresenter extends BaseViewDelegate<BasePresenter> implements LoadingView {

    public FertilizerContractPresenter(Context context) {
        super(context);
    }

    /**
     * Does nothing while presenter is null. Otherwise the qualified name selects the presenter
     * class of the same simple name, not this delegate.
     */
    public void refreshContract() {
        if (presenter != null) {
            ((presenter.FertilizerContractPresenter) presenter).loadContractTemplate();
        }

    }


    @Override
    public void showMessage(String contractUrl) {
        // A null or empty URL opens nothing, so a template load without a URL is silently ignored.
        if (!StringUtils.isEmpty(contractUrl)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", contractUrl);
            intent.putExtra("title", context.getResources().getString(R.string.look_contract));
            context.startActivity(intent);
        }
    }

    public void submitSignature(String fileId, String fileUrl) {
        // Passes the uploaded file's id and URL through unchanged. Without a presenter the
        // signature is dropped.
        if (presenter != null) {
            ((presenter.FertilizerContractPresenter) presenter).submitContractSign(fileId, fileUrl);
        }
    }

    @Override
    public void onRequestError(String api, ApiError error) {
        // Only this one endpoint gets the sign-failure toast. The base handler below still runs
        // for every api, including this one.
        if (api.equals("transport/app_driver/view_organic_fertilizer_contract_template")) {
            ToastUtils.showCustomToastWithIcon(context, context.getResources().getString(R.string.com_sign_fail), ResourcesCompat.getDrawable(context.getResources(), R.mipmap.toast_error, null));
        }
        super.onRequestError(api, error);
    }

    @Override
    public void dismissLoading() {
        // This callback means signing completed. It pairs a success toast with SignSuccessEvent so
        // other screens can refresh.
        ToastUtils.showCustomToastWithIcon(context, context.getResources().getString(R.string.com_sign_success), ResourcesCompat.getDrawable(context.getResources(), R.mipmap.toast_complete, null));
        EventBus.getDefault().post(new SignSuccessEvent());
    }

    @Override
    public BasePresenter createPresenter() {
        return new presenter.FertilizerContractPresenter();
    }

    @Override
    public void release() {
        super.release();
    }
}
