/*
 * Hosts the waybill list screen, with six status pages in a ViewPager tied to a TabLayout and a
 * toolbar for delivery, search, filter and a "more" menu. initViews builds the titles and page
 * fragments in matching order, then wires the tabs and the two extra operations. The filter popup
 * stores its result in filterBean and posts the "tag_waybill_filter" StringHolder, which every
 * page subscribes to so it can refresh. An IntHolder event received over EventBus switches the
 * pager to the page at that index.
 */
package app.waybill.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeOperateBean;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillFilterBean;
import com.solmetix.saas.tenant.waybill.databinding.TenantWaybillFragmentIndexBinding;
import com.solmetix.saas.tenant.waybill.ui.activity.TeChooseDeliveryTypeActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeWaybillOtherStatusActivity;
import com.solmetix.saas.tenant.waybill.ui.activity.TeWaybillSearchActivity;
import com.solmetix.saas.tenant.waybill.widget.popup.CustomOperatePopup;
import com.solmetix.saas.tenant.waybill.widget.popup.TeWaybillFilterPop;

import click.DebouncedClickListener;
import app.mvp.BaseVbFragment;
import app.mvp.BasePresenter;
import com.lxj.xpopup.XPopup;
import com.ixtatro.mvpbase.utils.DensityUtils;
import app.waybill.adapter.WaybillPagerAdapter;
import util.holder.IntHolder;
import util.holder.StringHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.lxj.xpopup.util.XPopupUtils;

@Route(path = "/tenant/waybill/ui/fragment/TenantWaybillFragment")
public class TenantWaybillFragment extends BaseVbFragment<TenantWaybillFragmentIndexBinding, BasePresenter> {

    /**
     * Page order must match tabTitles index for index, because the adapter pairs them by position
     * and waybillCreateRefresh selects pages by this index.
     */
    public List<BaseVbFragment> fragments = new ArrayList<>();
    public WaybillPagerAdapter pagerAdapter;
    public String[] tabTitles;
    public List<TeOperateBean> operateList;
    /**
     * Current filter, or null when none is applied; it is handed to the popup so the popup can
     * show the existing choice, and tvFilter's selected state mirrors whether it is null.
     */
    public TeWaybillFilterBean filterBean;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created for this screen, and loadData below is empty as well.
        return null;
    }

    @Override
    public boolean usesEventBus() {
        // Returning true tells the base class that this fragment uses EventBus;
        // waybillCreateRefresh only receives events because of this.
        return true;
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        // Unlike the three buttons below, the more menu is not debounced, so a quick double tap
        // can open it twice.
        binding.llTabMore.setOnClickListener(v -> showMoreMenu());
        binding.tvDelivery.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                startActivity(new Intent(activity, TeChooseDeliveryTypeActivity.class));
            }
        });
        binding.tvSearch.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                startActivity(new Intent(activity, TeWaybillSearchActivity.class));
            }
        });
        binding.tvFilter.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                showFilterPopup();
            }
        });
    }

    @Override
    public void initViews() {
        ViewGroup.LayoutParams lp = binding.tvStatusBar.getLayoutParams();
        // The spacer view is sized to the system status bar height so the content below it starts
        // under the bar.
        lp.height = DensityUtils.getStatusBarHeight(activity);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.tvStatusBar.setLayoutParams(lp);
        // Titles run from index 0 (wait release) to index 5 (wait settle), and each page's
        // getStatusFilter returns its own index.
        tabTitles = new String[]{getResources().getString(R.string.waybill_status_wait_release),
                getResources().getString(R.string.waybill_status_wait_receive),
                getResources().getString(R.string.waybill_status_wait_loading),
                getResources().getString(R.string.waybill_status_wait_unloading),
                getResources().getString(R.string.waybill_status_wait_sign),
                getResources().getString(R.string.waybill_status_wait_settle)
        };
        fragments.add(new WaybillWaitReleaseFragment());
        fragments.add(new WaybillWaitReceiveFragment());
        fragments.add(new WaybillWaitLoadingFragment());
        fragments.add(new WaybillWaitUnloadingFragment());
        fragments.add(new WaybillWaitSignFragment());
        fragments.add(new WaybillWaitSettleFragment());
        // Uses the child fragment manager because the pages are nested inside this fragment.
        pagerAdapter = new WaybillPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        binding.vpWaybillContent.setAdapter(pagerAdapter);
        // Must run after the adapter is set, because initTabLayout reads tabs that
        // setupWithViewPager creates from the adapter's pages.
        initTabLayout();
        initOperateList();
    }

    public final void initOperateList() {
        operateList = new ArrayList<>();
        // The numbers 6 and 7 come back through TeOperateBean.getOperateType in showMoreMenu and
        // are sent on as the orderStatus extra.
        operateList.add(new TeOperateBean(getResources().getString(R.string.waybill_status_wait_done), 6));
        operateList.add(new TeOperateBean(getResources().getString(R.string.waybill_status_canceled), 7));
    }

    public final void initTabLayout() {
        // Creates one tab per adapter page, so getTabAt(i) below finds a tab for each of the six
        // titles.
        binding.tlWaybillTab.setupWithViewPager(binding.vpWaybillContent);
        // Keeps up to three pages on each side of the current one alive, so switching nearby tabs
        // does not recreate them.
        binding.vpWaybillContent.setOffscreenPageLimit(3);
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = binding.tlWaybillTab.getTabAt(i);
            if (tab != null) {
                // Each tab's custom view has two labels with the same text: the second shows when
                // the tab is selected and the first when it is not.
                tab.setCustomView(R.layout.te_waybill_layout_tab_item);
                TextView tabNameTv = tab.getCustomView().findViewById(R.id.tab_item_name);
                tabNameTv.setText(tabTitles[i]);
                TextView tabNameTv2 = tab.getCustomView().findViewById(R.id.tab_item_name_2);
                tabNameTv2.setText(tabTitles[i]);
                // Tab 0 is the page shown first, so it starts in the selected style even before
                // any selection callback fires.
                if (i == 0) {
                    setTabTextVisible(false, tabNameTv);
                    setTabTextVisible(true, tabNameTv2);
                } else {
                    setTabTextVisible(true, tabNameTv);
                    setTabTextVisible(false, tabNameTv2);
                }
            }
        }
        binding.tlWaybillTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // getCustomView is non-null here because every tab received a custom view in the
                // loop above.
                TextView textView = tab.getCustomView().findViewById(R.id.tab_item_name);
                TextView textView1 = tab.getCustomView().findViewById(R.id.tab_item_name_2);
                setTabTextVisible(false, textView);
                setTabTextVisible(true, textView1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tab_item_name);
                TextView textView1 = tab.getCustomView().findViewById(R.id.tab_item_name_2);
                setTabTextVisible(true, textView);
                setTabTextVisible(false, textView1);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Hides with INVISIBLE rather than GONE, so the hidden label keeps its space and the tab width
     * does not change when labels swap.
     */
    public void setTabTextVisible(boolean visible, TextView textView) {
        if (visible) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    public final void showMoreMenu() {
        new XPopup.Builder(activity)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .atView(binding.ivTabMore)
                .offsetY(XPopupUtils.dp2px(activity, 12.0F))
                .hasShadowBg(false)
                .asCustom(new CustomOperatePopup(activity, operateList, new CustomOperatePopup.OnOperateListener() {
                    @Override
                    public void onOperate(View view, int position, TeOperateBean item) {
                        Intent intent = new Intent(mContext, TeWaybillOtherStatusActivity.class);
                        // Any operate type other than 6 or 7 still starts the activity, but
                        // without an orderStatus extra.
                        if (item.getOperateType() == 6) { //待完成
                            intent.putExtra("orderStatus", 6);
                        } else if (item.getOperateType() == 7) { //已取消
                            intent.putExtra("orderStatus", 7);
                        }
                        startActivity(intent);
                    }
                })).show();
    }

    public final void showFilterPopup() {
        TeWaybillFilterPop popup = new TeWaybillFilterPop(activity, false, filterBean, new TeWaybillFilterPop.FilterCallback() {

            @Override
            public void onFilter(TeWaybillFilterBean bean) {
                // If there was no filter before and the popup also returns none, nothing changes,
                // so no refresh is posted; in every other case the new value, possibly null,
                // replaces the old one.
                if (filterBean == null && bean == null) return;
                filterBean = bean;
                binding.tvFilter.setSelected(filterBean != null);
                // Every list page subscribes to this tag, so all six reload at once.
                EventBus.getDefault().post(new StringHolder("tag_waybill_filter"));
            }
        });
        // A touch outside the popup does not dismiss it, and the popup does not request focus.
        new XPopup.Builder(activity)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .isRequestFocus(false)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void waybillCreateRefresh(IntHolder intHolder) {
        if (intHolder != null) {
            // The value is used directly as a page index: for example, 0 selects the wait-release
            // page and 5 the wait-settle page.
            binding.vpWaybillContent.setCurrentItem(intHolder.getValue());
        }
    }

    @Override
    public void loadData() {

    }

}
