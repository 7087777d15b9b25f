/*
 * Checks for a newer app version through VersionPresenter and shows either an update dialog,
 * forced or optional, or a "latest version" notice. One shared instance comes from getInstance.
 * context2 holds the context used for dialogs and can be swapped with setContext. source, set
 * before checkVersion, decides whether the no-update notice appears and whether a sticky
 * VersionCheckedEvent is posted after a success or an error.
 */
package app.account;

import android.content.Context;

import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.base.BaseBaseActivity;
import com.ixtatro.mvpbase.bean.CommonVersionBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.LogUtils;

import app.dialog2.OneButtonDialog;
import app.dialog2.VersionUpdateDialog;
import event.VersionCheckedEvent;
import app.mvp.BasePresenter;
import app.mvp.BaseViewDelegate;
import error.ApiError;
import presenter.VersionPresenter;
import app.storage.DownloadManager;

import driver.contract.VersionView;
import org.greenrobot.eventbus.EventBus;

/**
 * 版本更新检查
 */
public class VersionUpdatePresenter extends BaseViewDelegate implements
        VersionView {
    public static final String TAG="ea.f";
    public VersionUpdateDialog dialog;
    public Context context2;
    /**
     * Double-checked locking on a volatile field. Only the first caller's context is stored; later
     * getInstance calls ignore their argument, so setContext is the way to change it.
     */
    public static volatile VersionUpdatePresenter instance;

    public VersionUpdatePresenter(Context context) {
        super(context);
        this.context2=context;
    }

    public static VersionUpdatePresenter getInstance(Context context){
        if(instance==null){
            synchronized (VersionUpdatePresenter.class){
                if(instance==null){
                    instance=new VersionUpdatePresenter(context);
                }
            }
        }
        return instance;
    }

    public String source;

    @Override
    public BasePresenter createPresenter() {
        return new VersionPresenter();
    }

    public void setContext(Context context){
        this.context2=context;
    }

    @Override
    public void onDataReceived(String url) {

    }

    @Override
    public void showVersion(CommonVersionBean bean) {
        LogUtils.log(TAG,"onGetLatestVersionSuccess()");
        // A null result does nothing, not even the sticky event.
        if (bean != null) {
            // The result is cached and any temporary apk is deleted before the dialog is chosen.
            CacheUtils.putObject("cache_version_apk_size",bean);
            DownloadManager.deleteTempApk();
            LogUtils.log(TAG, "bean==" + bean.toString());
            int currentVersion = BaseApplication.getVersionCode();
            int lastestVersion = bean.getVersionNumber();
            // isValid 0 forces the dialog whatever the version codes. With current 20 and latest
            // 25: forceUpdate 1 forces it, isRemind 1 makes it optional, otherwise no update is
            // shown. With current 25 and latest 25, no update.
            if (bean.getIsValid() ==0 ){
                showUpdateDialog(bean, true);
            } else if (currentVersion < lastestVersion) {
                if (bean.getForceUpdate() == 1) {
                    showUpdateDialog(bean, true);
                } else if(bean.getIsRemind()==1){
                    showUpdateDialog(bean,false);
                } else{
                    showNoUpdate();
                }
            } else {
                showNoUpdate();
            }

            if (source.equals("event_apk_install_main")){
                EventBus.getDefault().postSticky(new VersionCheckedEvent());
            }
        }
    }
    public void checkVersion() {
        if (presenter!=null) {
            ((VersionPresenter) presenter).loadLatestVersion(BaseApplication.getVersionCode());
        }
    }
    public final void showUpdateDialog(CommonVersionBean versionBean,boolean force) {
        // Any dialog already showing is dismissed so that only one update dialog is open.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
        dialog = new VersionUpdateDialog(context2, versionBean,source);
        if(force){
            // A forced update removes the close option.
            dialog.disableClose();
        }
        dialog.show();
    }

    public final void showNoUpdate() {
        // The notice appears only for the settings source; the temp apk is deleted in every case.
        if(source.equals("event_apk_install_setting")){
            OneButtonDialog oneButtonDialog = new OneButtonDialog(context2);
            oneButtonDialog.setInfoRes(R.string.common_lastest_version);
            oneButtonDialog.hideClose();
            oneButtonDialog.setLeftVisible(false);
            oneButtonDialog.setButtonTextRes(R.string.common_check);
            oneButtonDialog.show();
        }
        DownloadManager.deleteTempApk();
    }

    @Override
    public void hideLoading() {
        // Only a BaseBaseActivity context has a loading indicator to hide; other contexts are
        // ignored.
        if (context2!=null) {
            if (context2 instanceof BaseBaseActivity) {
                ((BaseBaseActivity) context2).hideLoading();
            }
        }
    }

    @Override
    public void onRequestError(String url, ApiError error) {
        // For the main source, an error posts the same sticky event as a success, so the event
        // follows the check either way.
        if(source.equals("event_apk_install_main")){
            EventBus.getDefault().postSticky(new VersionCheckedEvent());
        }
    }

    public void setSource(String source) {
        this.source = source;
    }
}
