/*
 * Base fragment for the MVP layer. It wraps each screen's content in a shared root that also holds
 * an error view and a no-network view, and switches between them. onCreate builds and attaches the
 * presenter before any view exists. onCreateView inflates the root once, lets the subclass add its
 * content, and reuses that root if the view is recreated. onResume triggers loadData once per view
 * lifetime, and the presenter's callbacks come back through ViewContract to drive the loading
 * dialog, the content and the no-network view.
 */
package app.mvp;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;

import error.ApiError;
import app.dialog2.RequestProgressDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements ViewContract {
    public P presenter;

    /**
     * Set in onAttach and null before it, which is why the dialog methods check it first.
     */
    public BaseBaseActivity activity;
    public RequestProgressDialog loadingDialog;


    public Context mContext;

    /**
     * 根view
     */
    public LinearLayout rootView;

    /**
     * 异常界面
     */
    public LinearLayout exceptionLayout;
    public ImageView exceptionImage;
    public TextView exceptionText;

    /**
     * 正常界面
     */
    public LinearLayout contentLayout;


    /**
     * 无网络界面
     */
    public NestedScrollView noNetLayout;
    public TextView retryText;


    public LayoutInflater inflater;

//    下面是Fragment的扩展

    public boolean dataLoaded;

    public boolean autoLoad = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseBaseActivity, otherwise this cast throws ClassCastException on
        // attach.
        this.activity = (BaseBaseActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        if (usesEventBus()) {
            EventBus.getDefault().register(this);
        }
        // The presenter is attached here, before the view exists, so its model is ready for the
        // first loadData from onResume; onDestroy detaches it.
        presenter = createPresenter();
        if (null != presenter)
            presenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is not cleared in onDestroyView, so inflation, content setup, ARouter injection
        // and initViews run once per fragment instance, and a recreated view reuses the same
        // widgets.
        if (null == rootView) {
            this.inflater = inflater;
            rootView = (LinearLayout) inflater.inflate(R.layout.fragment_base, null);
            exceptionLayout = rootView.findViewById(R.id.common_exception_view);
            exceptionImage = rootView.findViewById(R.id.common_exception_img);
            exceptionText = rootView.findViewById(R.id.common_exception_tv);
            noNetLayout = rootView.findViewById(R.id.common_no_net_view);
            retryText = rootView.findViewById(R.id.tv_net_retry);
            contentLayout = rootView.findViewById(R.id.ll_content);
            // contentLayout is already resolved at this point so the subclass can add its own
            // content into it.
            inflateContent(inflater, container, savedInstanceState);
            ARouter.getInstance().inject(this);

            if (null != retryText) {
                retryText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marked loaded before reloading so the next onResume does not start a
                        // second request; the no-network view stays until onDataReceived calls
                        // showContent.
                        dataLoaded = true;
                        loadData();
                    }
                });
            }
            initViews();
        }

//        要做非空判断，不然报java.lang.IllegalStateException: The specified child already has a parent.
//        因为onCreateView可能会重复调用
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (null != parent) {
            parent.removeView(rootView);
        }
        // Unlike initViews, this hook runs on every onCreateView, including when the cached root
        // is reused.
        afterViewCreated();
        return rootView;
    }

    public void afterViewCreated(){

    }
    public boolean usesEventBus() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (usesEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Detaching also makes the presenter unsubscribe its model, so pending requests stop
        // calling back into this fragment.
        if (null != presenter) {
            presenter.detachView();
            presenter = null;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Log.e("BaseFragment", "onDestroyView()");
        // Clearing the flag makes the next onResume after the view is recreated, for example when
        // returning from the back stack, call loadData again.
        dataLoaded = false;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.debug("BaseFragment", "onResume() mHaveLoadData = " + dataLoaded + " ,isHidden = " + isHidden());
        // Loads at most once per view lifetime and skips hidden fragments. For example, on the
        // first resume while visible, dataLoaded is false, so loadData runs and the flag is set;
        // later resumes do nothing until onDestroyView clears it.
        if (!dataLoaded && !isHidden()) {
            LogUtils.debug("BaseFragment", "loadData()");
            loadData();
            dataLoaded = true;
        }
    }

    public boolean isDataLoadEnabled() {
        return true;
    }


    public abstract P createPresenter();

    public abstract void initViews();

    public abstract void loadData();

    public abstract void inflateContent(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 显示内容布局
     */
    public void showContent() {
        // Needs a non-null activity; the activity's own content view is restored along with this
        // fragment's.
        activity.showContentView();
        contentLayout.setVisibility(View.VISIBLE);
        exceptionLayout.setVisibility(View.GONE);
        noNetLayout.setVisibility(View.GONE);
    }

    public void showLoading() {
        showLoadingDialog(getResources().getString(R.string.common_loading));
    }

    @Override
    public void showLoadingDialog(final String message) {
        // Posted to the UI thread so presenters may call this from any thread.
        if (null == activity)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An existing dialog is reused with its first message. For example,
                // showLoadingDialog("A") followed by showLoadingDialog("B") keeps showing A until
                // hideLoading drops the dialog.
                if (loadingDialog == null) {
                    loadingDialog = new RequestProgressDialog(activity, message);
                }
                if (!loadingDialog.isShowing())
                    loadingDialog.show();
            }
        });
    }

    @Override
    public void hideLoading() {
        if (activity == null)
            return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    // Dropped after dismissing so the next showLoadingDialog builds a dialog with
                    // its new message.
                    loadingDialog = null;
                }
            }
        });
    }

    @Override
    public void onDataReceived(String tag) {

        //先回调onDataReceived，再在具体的Presenter中去处理数据--判空处理。
        showContent();
    }

    @Override
    public void onRequestError(String tag, ApiError error) {
        // These two codes are handed to the activity's handler, and nothing is shown by this
        // fragment.
        if (error.getCode() == 401001 || error.getCode() == 401000) {
            activity.onRequestError(tag, error);
            return;
        }

        // BaseModel assigns 9998 to ConnectException and UnknownHostException, so connection
        // failures show the no-network view with its retry, while every other error becomes a
        // toast of its message.
        if (error.getCode() == 9998) {
            showNoNet();
        } else {
            showToast(error.getMsg());
        }

    }


    @Override
    public void showToast(String message) {
        ToastUtils.showCustomToastWithIcon(activity, message, null);
    }


    /**
     * Undone by showContent. retryText triggers loadData from this state.
     */
    public void showNoNet() {
        contentLayout.setVisibility(View.GONE);
        noNetLayout.setVisibility(View.VISIBLE);
        exceptionLayout.setVisibility(View.GONE);
    }


}
