/*
 * Gives every activity a shared shell: onCreate inflates activity_base, finds the title bar,
 * exception, no-network and content views, then lets the subclass fill contentLayout. After that
 * it attaches the presenter and runs initView, onRetry and initData in that order, then hooks the
 * back and retry buttons. As the presenter's ViewContract it shows and hides a loading dialog,
 * shows toasts, reveals content when data arrives, and sends session-expiry error codes to a
 * logout screen. onDestroy undoes the setup: it detaches the presenter, unregisters from the event
 * bus, removes the activity from ActivityStack and drops the dialog.
 */
package com.ixtatro.mvpbase.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.utils.ActivityStack;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;

import app.dialog2.RequestProgressDialog;

import androidx.core.content.res.ResourcesCompat;

import app.mvp.BasePresenter;
import app.mvp.ViewContract;

import error.ApiError;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类
 */

public abstract class BaseBaseActivity<P extends BasePresenter> extends FragmentActivity implements ViewContract {
    /**
     * 上下文
     */
    public Activity activity;
    /**
     * 传递过来的状态
     */
    public Bundle savedState;

    /**
     * 最高级的视图
     */
    public LinearLayout rootLayout;

    /**
     * 顶部标题栏布局
     */
    public ConstraintLayout titleLayout;

    /**
     * 默认标题
     */
    public TextView titleText;

    /**
     * 默认标题左上角返回按钮
     */
    public ImageView backButton;

    /**
     * 标题右侧按钮
     */
    public ImageView rightImage;

    /**
     * 标题右侧文字
     */
    public TextView rightText;
    /**
     * 标题右侧第二个文字
     */
    public TextView rightText2;

    /**
     * 标题右侧图文布局
     */
    public LinearLayout rightLayout;

    /**
     * 异常布局
     */
    public LinearLayout exceptionLayout;

    /**
     * 异常布局中的图标
     */
    public ImageView exceptionImage;

    /**
     * 异常布局中的文本信息
     */
    public TextView exceptionText;

    /**
     * 内容布局，子布局添加在其中
     */
    public LinearLayout contentLayout;

    /**
     * 无网络时显示的布局
     */
    public NestedScrollView noNetView;

    /**
     * 页面无网络或加载失败时，点击后实现重试功能
     */
    public TextView retryText;

    /**
     * 子布局
     */
    public View contentView;

    /**
     * 用于展示加载的对话框
     */
    public RequestProgressDialog loadingDialog;

    /**
     * presenter
     */
    public P presenter;

    /**
     * （配置是否展示 Toast）
     */
    public boolean showToast = true;

    /**
     * 创建 presenter
     *
     * @return /
     */
    public abstract P createPresenter();

    /**
     * Called after the presenter is attached, so subclasses may use presenter here if
     * createPresenter returned one.
     */
    public abstract void initView();

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 点击重试回调函数，创建页面时也会调用
     */
    public void onRetry() {
    }

    /**
     * Called after every shell view is looked up. Implementations add their view to contentLayout.
     */
    public abstract void initContentView();

    /**
     * 在设置布局之前调用
     */
    public void preCreate() {
    }

    /**
     * 初始化 presenter
     */
    private void initPresenter() {
        // createPresenter may return null. attachView is skipped then, and presenter stays null
        // for the life of the activity.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    /**
     * 默认事件总线不启用，如需使用需在子类重写该方法
     *
     * @return /
     */
    public boolean useEventBus() {
        // Read in both onCreate and onDestroy. An override must return the same value each time so
        // that register and unregister stay paired.
        return false;
    }

    /**
     * 退出当前activity
     */
    public void onBackClicked() {
        finish();
    }

    /**
     * 隐藏标题
     */
    public void hideTitle() {
        // Unlike the other title helpers, this reads titleLayout without a null check, so it must
        // run after onCreate has looked it up.
        this.titleLayout.setVisibility(View.GONE);
    }

    /**
     * 设置Title背景
     *
     * @param resId /
     */
    public void setTitleBackground(int resId) {
        if (titleLayout != null) {
            titleLayout.setBackgroundResource(resId);
        }
    }

    /**
     * 设置标题
     *
     * @param title         标题文字内容
     * @param drawableResId 标题drawable资源id，没有可填写0
     */
    public void setTitleText(String title, int drawableResId) {
        if (titleText != null) {
            // A null title re-enters through setTitleText("") with drawable 0. The drawableResId
            // of this call is still applied below.
            if (title == null) {
                setTitleText("");
            } else {
                titleText.setText(title);
            }
            // A value of 0 leaves any existing left drawable in place. Otherwise the icon goes
            // left of the title with 8dp padding.
            if (drawableResId != 0) {
                titleText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), drawableResId, null), null, null, null);
                titleText.setCompoundDrawablePadding(DensityUtils.dp2px(8));
            }
        }
    }

    /**
     * 设置标题
     *
     * @param title 标题字符串
     */
    public void setTitleText(String title) {
        setTitleText(title, 0);
    }

    /**
     * 设置右侧文字按钮
     *
     * @param str   右侧按钮显示文字的资源Id
     * @param color 右侧按钮显示文字的颜色资源id
     */
    public void setRightTextRes(int str, int color, View.OnClickListener listener) {
        // str is a string resource id, resolved here before the String overload is called.
        setRightText(getResources().getString(str), color, listener);
    }

    /**
     * 设置右侧文字按钮
     *
     * @param str   右侧按钮显示文字
     * @param color 右侧按钮显示文字的颜色资源id
     */
    public void setRightText(String str, int color, View.OnClickListener listener) {
        setRightText(str, color, 0, listener);
    }

    /**
     * 设置右侧文字按钮
     *
     * @param str    右侧按钮显示文字
     * @param color  右侧按钮显示文字的颜色资源id
     * @param iconId 右侧按钮左边的图标资源id，没有可填写0
     */
    public void setRightText(String str, int color, int iconId, View.OnClickListener listener) {
        if (rightText != null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(str);
            // color is a color resource id, resolved through getResources(), not a raw ARGB value.
            rightText.setTextColor(getResources().getColor(color));
            // With iconId 0 or below, the old drawable and gravity are kept.
            if (iconId > 0) {
                rightText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(getResources(), iconId, null),
                        null, null, null);
                rightText.setGravity(Gravity.CENTER_VERTICAL);
            }
            rightText.setOnClickListener(listener);
        }
    }

    /**
     * 设置右侧文字按钮
     *
     * @param str 右侧按钮显示文字
     */
    public void setRightTextAction(String str, View.OnClickListener listener) {
        // Sets only the text, visibility and click listener. Color and icon keep whatever was set
        // before.
        if (rightText != null) {
            rightText.setVisibility(View.VISIBLE);
            rightText.setText(str);
            rightText.setOnClickListener(listener);
        }
    }

    /**
     * 隐藏右侧文字按钮
     */
    public void hideRightText() {
        if (rightText != null) {
            rightText.setVisibility(View.GONE);
        }
    }

    /**
     * 显示右侧文字
     */
    public void showRightText() {
        if (rightText != null) {
            rightText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置右侧区域点击监听器
     */
    public void setRightLayoutListener(View.OnClickListener listener) {
        if (rightLayout != null) {
            rightLayout.setOnClickListener(listener);
        }
    }

    /**
     * 设置右边按钮
     *
     * @param imgSrc   右侧按钮显示的图标资源ID
     * @param listener 右侧按钮点击事件监听器
     */
    public void setRightImage(int imgSrc, View.OnClickListener listener) {
        if (rightImage != null) {
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageResource(imgSrc);
            rightImage.setOnClickListener(listener);
        }
    }

    /**
     * 显示内容
     */
    public void showContentView() {
        // Expects all three views to exist in activity_base. None of them is null-checked here.
        contentLayout.setVisibility(View.VISIBLE);
        exceptionLayout.setVisibility(View.GONE);
        noNetView.setVisibility(View.GONE);
    }

    public void showLoading() {
        showLoadingDialog(getResources().getString(R.string.common_loading));
    }

    @Override
    public void showLoadingDialog(String msg) {
        // Posted to the UI thread, so a presenter may call this from any thread. msg is used only
        // when the dialog is created. A second call while the dialog exists keeps the first
        // message.
        runOnUiThread(new Runnable() {
            public void run() {
                if (loadingDialog == null) {
                    loadingDialog = new RequestProgressDialog(BaseBaseActivity.this, msg);
                }
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        runOnUiThread(new Runnable() {
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    // Clearing the field after dismiss means the next showLoadingDialog builds a
                    // fresh dialog with its own message.
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        });
    }

    @Override
    public void showToast(String msg) {
        // Always shows the toast. The showToast flag is checked only in onRequestError.
        ToastUtils.showCustomToastWithIcon(this,msg,null);
    }

    @Override
    public void onDataReceived(String tag) {
        /**
         * 收到数据之后显示内容
         */
        showContentView();
    }

    @Override
    public void onRequestError(String tag, ApiError exception) {
        /**
         * 错误码 401001 或 401000 时跳转登出页面，否则提示错误信息
         */
        if (exception.getCode() == 401001 || exception.getCode() == 401000) {
            ARouter.getInstance().build("/app/common/login/ui/activity/LoginOutActivity")
                    .withString("logout_key", "token_out")
                    .navigation();
        } else {
            if (showToast) {
                showToast(exception.getMsg());
            }
        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void setTitle(int resId) {
        // Sends the platform setTitle(int) to the custom title bar text, not the window title.
        setTitleText(getResources().getString(resId));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the shell layout is set, so subclasses can change window settings that must
        // come before content.
        preCreate();
        // super.setContentView puts the shared shell in place. Subclass content goes into
        // contentLayout, not the window.
        super.setContentView(R.layout.activity_base);
        savedState = savedInstanceState;
        activity = this;
        // Paired with removeActivity in onDestroy.
        ActivityStack.addActivity(this);
        rootLayout = findViewById(R.id.activity_base);
        titleLayout = findViewById(R.id.layout_title);
        titleText = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.iv_back);
        rightImage = findViewById(R.id.iv_title_right);
        rightText = findViewById(R.id.tv_title_right);
        rightLayout = findViewById(R.id.ll_right);
        rightText2 = findViewById(R.id.tv_title_right2);
        exceptionLayout = findViewById(R.id.common_exception_view);
        exceptionImage = findViewById(R.id.common_exception_img);
        exceptionText = findViewById(R.id.common_exception_tv);
        contentLayout = findViewById(R.id.ll_content);
        noNetView = findViewById(R.id.common_no_net_view);
        retryText = findViewById(R.id.tv_net_retry);
        // Must follow the findViewById calls, since implementations add into contentLayout.
        initContentView();
        if (useEventBus()) {
           EventBus.getDefault().register(this);
        }
        StatusBarUtils.setStatusBarColor(this, "#f7f7f7", true, true);
        initPresenter();
        initView();
        // First load goes through onRetry, the same hook the retry button calls later.
        onRetry();
        initData();
        // Null checks let layouts without these buttons still work. The listeners are attached
        // only after initData has returned.
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackClicked();
                }
            });
        }
        if (retryText != null) {
            retryText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetry();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before super.onDestroy, while the view is still whole.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        ActivityStack.removeActivity(this);
        // A showing dialog is dismissed so it does not outlive the activity's window.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        super.onDestroy();
    }


}
