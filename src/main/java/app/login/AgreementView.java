/*
 * Builds clickable agreement text for a login screen. Three bracketed titles in one string each
 * open a web page in WebViewActivity, shown in the login tint and without underline.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.mvp.BasePresenter;
import app.mvp.BaseViewDelegate;
import com.ixtatro.module_login.R;
import com.ixtatro.mvpbase.ui.WebViewActivity;

public class AgreementView extends BaseViewDelegate {
    public AgreementView(Context context) {
        super(context);
    }

    /**
     * This view uses no presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Passes the title and address as the title and url extras; context comes from the base
     * delegate.
     */
    public void openWebPage(String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Finds three 《…》 spans: the first pair, the next pair after the first 》, and the last pair.
     * Example: A《X》B《Y》C《Z》 links 《X》, 《Y》 and 《Z》; with only two pairs, the second and third
     * links cover the same text. The text must contain the brackets, since a missing one yields -1
     * and an invalid span range.
     */
    public void setAgreementText(String user_agreement, TextView agreementContent) {
        SpannableStringBuilder spanable = new SpannableStringBuilder();
        spanable.append(user_agreement);
        int firstIndex = user_agreement.indexOf("《");
        int lastIndex = user_agreement.indexOf("》");
        int firstIndex2 = user_agreement.indexOf("《",lastIndex + 1);
        int lastIndex2 = user_agreement.indexOf("》",lastIndex + 1) ;
        int end = user_agreement.lastIndexOf("》") ;
        int start = user_agreement.lastIndexOf("《") ;
        // All three spans share this look; only the page title and address differ.
        ClickableSpan custom = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
                ds.setColor(context.getResources().getColor(R.color.login_blue));    //设置文本颜色
            }

            @Override
            public void onClick(View widget) {
                openWebPage(context.getResources().getString(R.string.rule_custom_title), "https://static.logistics.example/html/sass-user-agreement.html");
            }
        };
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
                ds.setColor(context.getResources().getColor(R.color.login_blue));    //设置文本颜色
            }

            @Override
            public void onClick(View widget) {
                openWebPage(context.getResources().getString(R.string.rule_private_title), "https://static.logistics.example/html/saas-privacy.html");
            }
        };
        ClickableSpan fees = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
                ds.setColor(context.getResources().getColor(R.color.login_blue));    //设置文本颜色
            }

            @Override
            public void onClick(View widget) {
                openWebPage(context.getResources().getString(R.string.common_service_fee_rule), "https://www.platform.example/start/html/platformService.html");
            }
        };
        // Each end is the closing bracket's index plus one, so the brackets are part of the link.
        spanable.setSpan(custom, firstIndex, lastIndex + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanable.setSpan(privacy, firstIndex2, lastIndex2 + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanable.setSpan(fees, start, end + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        agreementContent.setText(spanable);
                /* 设置点击后的颜色为透明，否则会一直出现高亮 */
        agreementContent.setHighlightColor(context.getResources().getColor(com.ixtatro.mvpbase.R.color.transport));
                /* 开始响应点击事件 */
        agreementContent.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
