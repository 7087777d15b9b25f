/*
 * Sets up the one-tap phone login page of PhoneNumberAuthHelper. configure removes earlier XML and
 * view registrations, then registers a custom layout and applies a full UI config. The layout's
 * delegate shows a slogan for the detected carrier and wires its other-login button to close the
 * page. The UI config sets the status bar, number, privacy line, checkbox, button and page
 * animations.
 */
package app.login;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.ixtatro.module_login.R;
import com.ixtatro.mvpbase.BaseApplication;

/**
 * 一键登录授权页
 */
public class OneKeyAuthPage extends AuthPage {
    public OneKeyAuthPage(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public void configure() {
        // On API level 26 the page follows the orientation of the activity behind it; on every
        // other level it is portrait, turned by the sensor.
        int mScreenOrientation = Build.VERSION.SDK_INT == 26 ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Clears earlier registrations, so only the layout added below is registered.
        authHelper.removeAuthRegisterXmlConfig();
        authHelper.removeAuthRegisterViewConfig();
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder().setLayout(R.layout.acitivity_one_key_longin, new AbstractPnsViewDelegate() {
            // Runs once the custom layout is inflated; findViewById looks up views inside it.
            @Override
            public void onViewCreated(View view) {
                TextView sloganTextView = (TextView) findViewById(R.id.tv_slogan);
                // Each of the three known carrier codes picks its own slogan string. Any other
                // value, including null, hides the slogan.
                String operatorType = authHelper.getCurrentCarrierName();
                if("CMCC".equals(operatorType)){
                    sloganTextView.setText(context.getString(R.string.common_authentication_cmcc));
                }else if("CUCC".equals(operatorType)){
                    sloganTextView.setText(context.getString(R.string.common_authentication_cucc));
                }else if("CTCC".equals(operatorType)){
                    sloganTextView.setText(context.getString(R.string.common_authentication_ctcc));
                }else {
                    sloganTextView.setVisibility(View.GONE);
                }
                findViewById(R.id.tv_other_phone_login).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the auth page.
                        authHelper.quitLoginPage();
                    }
                });
            }
        }).build());
        // Resources come from the BaseApplication context rather than the activity. The two app
        // privacy items use the same agreement and privacy pages as AgreementView. The 《 》 prefix
        // and suffix match the brackets it searches for. The privacy checkbox is shown and starts
        // unchecked, and the button background is given by resource name.
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setStatusBarHidden(false)//不隐藏状态栏
                .setStatusBarColor(Color.TRANSPARENT)//授权页面状态栏颜色
                .setLightColor(true)//授权页面状态栏是否透明且字体颜色是否是亮色调
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)//状态栏UI标志
                .setNavHidden(true)//设置导航栏隐藏
                .setWebViewStatusBarColor(Color.BLACK)//设置webView授权页面状态栏颜色
                .setProtocolAction("com.ixtatro.saas.protocolWeb")//设置webAction
                .setWebNavColor(Color.BLACK)//设置webView授权页面导航栏底色
                .setNumberSize(24)//设置手机号码字体大小
                .setNumberColor(BaseApplication.getContext().getResources().getColor(com.ixtatro.mvpbase.R.color.black_main))//设置手机号字体颜色
                .setNumFieldOffsetY(190)
                .setNumberLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setSwitchAccHidden(true)//隐藏切换账号
                .setAppPrivacyOne(BaseApplication.getContext().getResources().getString(R.string.common_user_agreement_k),"https://static.logistics.example/html/sass-user-agreement.html")//设置开发者隐私条款1名称和URL
                .setAppPrivacyTwo(BaseApplication.getContext().getResources().getString(R.string.common_privacy_policies_k),"https://static.logistics.example/html/saas-privacy.html")//设置开发者隐私条款2名称和URL
                .setAppPrivacyColor(BaseApplication.getContext().getResources().getColor(R.color.login_grey),BaseApplication.getContext().getResources().getColor(R.color.login_blue))//设置隐私条款文字体颜色
                .setPrivacyMargin(60)//隐私栏到屏幕左右边距
                .setPrivacyState(false)//隐私条款默认不选中
                .setCheckboxHidden(false)
                .setProtocolGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT)//设置协议栏对齐方式
                .setPrivacyTextSize(12)//设置隐私条款字体大小
                .setPrivacyBefore(BaseApplication.getContext().getResources().getString(R.string.common_login_agree_agreement))//设置条款的前缀文字
                .setCheckedImgDrawable(ResourcesCompat.getDrawable(BaseApplication.getContext().getResources(), R.mipmap.login_check_pressed, null))
                .setUncheckedImgDrawable(ResourcesCompat.getDrawable(BaseApplication.getContext().getResources(), R.mipmap.login_check_normal, null))
                .setCheckBoxWidth(16)//设置隐私条款CheckBox的宽
                .setCheckBoxHeight(16)//设置隐私条款CheckBox的高
                .setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》")//前缀'《'，后缀'》'，自定义隐私条款名称的前缀后缀
                .setAuthPageActIn("in_activity", "out_activity")//设置授权页面Activity进入动画
                .setAuthPageActOut("in_activity", "out_activity")//设置授权页面Activity退出动画
                .setLogBtnMarginLeftAndRight(60)//设置按钮到屏幕左右边距
                .setLogBtnTextSizeDp(18)//设置按钮字体大小
                .setLogBtnText(BaseApplication.getContext().getResources().getString(R.string.login_one_key_btn))
                .setLogBtnHeight(48)//设置按钮的高度
                .setLogBtnOffsetY(280)//设置按钮y偏移
                .setLogoHidden(true)//隐藏logo
                .setScreenOrientation(mScreenOrientation)
                .setLogBtnBackgroundPath("shape_solid_red_8")//登录按钮背景
                .setSloganHidden(true)//隐藏标语
                .create());
    }
}
