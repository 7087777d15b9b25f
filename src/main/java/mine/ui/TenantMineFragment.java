/*
 * This is the tenant "mine" screen. It shows the cached user's name and masked phone, shows a
 * driver total through the DriverDetailContract callback, and opens the driver list or the logout
 * route on debounced taps. Cached login info is loaded in initViews and loaded again when a
 * matching AuthEvent arrives on the main thread. onResume asks the presenter to load the first
 * page each time the fragment returns. onDestroy releases the two presenter fields when they are
 * set.
 */
package mine.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solmetix.saas.tenant.mine.R;
import com.solmetix.saas.tenant.mine.bean.TeDriverData;
import com.solmetix.saas.tenant.mine.databinding.TeMineFragmentBinding;
import com.solmetix.saas.tenant.mine.ui.activity.TeDriverListActivity;
import com.ixtatro.mvpbase.bean.DriverCompanyInfoBean;
import com.ixtatro.mvpbase.bean.LoginInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import click.DebouncedClickListener;

import driver.DriverFirstPagePresenter;

import app.account.LoginPresenter;
import app.account.WalletOpenPresenter;
import app.mvp.BasePresenter;
import app.mvp.BaseVbFragment;

import driver.contract2.DriverDetailContract;

import com.ixtatro.mvpbase.utils.DensityUtils;

import event.AuthEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/Tenant/mine/ui/fragment/TenantMineFragment")
public class TenantMineFragment extends BaseVbFragment<TeMineFragmentBinding, BasePresenter> implements DriverDetailContract {

    public LoginPresenter refreshTask;
    public WalletOpenPresenter refreshRequest;
    public List<DriverCompanyInfoBean> driverCompanyList;

    /**
     * This is null when the cache holds no login info; refreshUserInfo then leaves the name and
     * phone views unchanged.
     */
    public LoginInfoBean loginInfo;

    @Override
    public BasePresenter createPresenter() {
        // The presenter is created as a DriverFirstPagePresenter, and onResume casts it back to
        // that type to call loadFirstPage.
        return new DriverFirstPagePresenter();
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // Both rows share one debounced listener, which tells them apart by view id.
        binding.clManageDriver.setOnClickListener(clickListener);

        binding.clLoginOut.setOnClickListener(clickListener);
    }

    @Override
    public void initViews() {
        //设置沉浸式
        ViewGroup.LayoutParams layoutParams = binding.tvStatusBar.getLayoutParams();
        layoutParams.height = DensityUtils.getStatusBarHeight(activity);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.tvStatusBar.setLayoutParams(layoutParams);
        // Both caches are read here. Refresh events read the login cache again before redrawing;
        // the driver company list is not read again.
        driverCompanyList = CacheUtils.getList("driver_company_list", DriverCompanyInfoBean.class);
        loginInfo = CacheUtils.getObject("cache_login_info", LoginInfoBean.class);
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeInfoSuccess(AuthEvent toMineRefreshEvent) {
        // Only these three event types reload the login info; any other AuthEvent type is ignored.
        // Putting the literal first avoids a null pointer when the type is null.
        if ("event_authentication_success".equals(toMineRefreshEvent.getType())
                || "event_phone_change_success".equals(toMineRefreshEvent.getType())
                || "event_add_car_success".equals(toMineRefreshEvent.getType())) {
            loginInfo = CacheUtils.getObject("cache_login_info", LoginInfoBean.class);
            refreshUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        // Each presenter is released and then set to null, so a repeated onDestroy call does not
        // release it twice.
        if (null != refreshTask) {
            refreshTask.release();
            refreshTask = null;
        }
        if (null != refreshRequest) {
            refreshRequest.release();
            refreshRequest = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only the first, so the first page is reloaded each time
        // the fragment comes back to the front.
        if (null != presenter) {
            ((DriverFirstPagePresenter) presenter).loadFirstPage();
        }
    }

    public final void refreshUserInfo() {
        if (loginInfo != null) {
            binding.tvName.setText(StringUtils.nullToEmpty(loginInfo.getName()));
            // The phone is masked for display; a null phone becomes empty text before masking.
            binding.tvPhone.setText(PhoneUtils.maskPhone(StringUtils.nullToEmpty(loginInfo.getPhone())));
        }
    }

    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Manage-driver opens the driver list directly. Logout goes through the router with
            // logout_key set to tenant_click_logout.
            if (v.getId() == R.id.cl_manage_driver) {
                startActivity(new Intent(activity, TeDriverListActivity.class));
            } else if (v.getId() == R.id.cl_login_out) {
                ARouter.getInstance().build("/app/common/login/ui/activity/LoginOutActivity")
                        .withString("logout_key", "tenant_click_logout")
                        .navigation();
            }
        }
    };

    @Override
    public void showDriverDetail(TeDriverData teInviteDriverDetailBean) {
        if (teInviteDriverDetailBean != null) {
            // The total is turned into text and placed in the te_person_s format; a null bean
            // leaves the previous text.
            binding.tvDriver.setText(this.getResources().getString(R.string.te_person_s, teInviteDriverDetailBean.getTotal() + ""));
        }
    }
}
