/*
 * Connects a login screen to LoginPresenter. Each login action casts the base presenter, built by
 * createPresenter, and calls the matching request. Request lifecycle events are forwarded to an
 * optional LoginViewCallback set through setPresenter.
 */
package app.login;

import android.content.Context;

import app.account2.LoginPresenter;
import app.callback.LifecycleCallback;
import error.ApiError;
import app.mvp.BasePresenter;
import app.mvp.BaseViewDelegate;

public class LoginView extends BaseViewDelegate implements LifecycleCallback {
    public LoginViewCallback presenter10;

    public interface LoginViewCallback {

        void onLoadStart();

        void showError(String message, ApiError error);

        void onLoadFinish();

        void onError();
    }

    /**
     * Base handling runs first, then the callback shows the message.
     */
    @Override
    public void onRequestError(String message, ApiError error) {
        super.onRequestError(message, error);

        if (presenter10 != null) {
            presenter10.showError(message, error);
        }
    }

    /**
     * onStart, onStop and onEnd map to the callback's load start, load finish and onError.
     */
    @Override
    public void onStart() {
        if (presenter10 != null) {
            presenter10.onLoadStart();
        }
    }

    /**
     * Drops the callback before base release, so later request events reach no screen.
     */
    @Override
    public void release() {
        if (presenter10 != null) {
            presenter10 = null;
        }
        super.release();
    }

    @Override
    public void onStop() {

        if (presenter10 != null) {
            presenter10.onLoadFinish();
        }
    }

    @Override
    public void onEnd() {
        if (presenter10 != null) {
            presenter10.onError();
        }
    }

    public LoginView(Context context) {
        super(context);
    }

    /**
     * 使用验证码登录
     */
    public void loginWithPhone(String phone, String code) {
        ((LoginPresenter) presenter).loginWithSmsCode(phone, code);
    }

    /**
     * Logs in with a token through loginWithMobileToken.
     */
    public void requestCode(String token) {
        ((LoginPresenter) presenter).loginWithMobileToken(token);
    }

    /**
     * 使用账号密码登录
     */
    public void bindAccount(String userName, String pwd) {
        ((LoginPresenter) presenter).loginWithPassword(userName, pwd);
    }

    public void logout() {
        ((LoginPresenter) presenter).logout();
    }

    /**
     * Sets the callback for lifecycle events, not the request presenter.
     */
    public void setPresenter(LoginViewCallback presenter) {
        this.presenter10 = presenter;
    }

    @Override
    public BasePresenter createPresenter() {
        return new LoginPresenter();
    }

    /**
     * Sends the token to sendSmsCode.
     */
    public void checkToken(String token) {
        ((LoginPresenter) presenter).sendSmsCode(token);
    }
}
