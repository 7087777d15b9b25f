/*
 * Hosts a search bar that opens WaybillSearchActivity and a ViewPager of four waybill status lists
 * tied to a TabLayout. initViews fills tabTitles and fragments in the same order, so title i
 * labels fragment i, passes both to the pager adapter, then initTabs creates the tabs. Each tab
 * holds two text views with the same title; the selected tab shows the second and hides the first,
 * and the others do the reverse. A cached flag can open the screen on the second page.
 */
package waybill.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.databinding.WaybillFragmentIndexBinding;
import com.ixtatro.waybill.ui.activity.WaybillSearchActivity;

import java.util.ArrayList;
import java.util.List;

import app.mvp.BasePresenter;
import app.mvp.BaseVbFragment;
import app.waybill.adapter.WaybillPagerAdapter;
import com.ixtatro.mvpbase.utils.DensityUtils;

/**
 * 运单模块主页fragment
 */
@Route(path = "/waybill/ui/fragment/MainWaybillFragment")
public class WaybillIndexFragment extends BaseVbFragment<WaybillFragmentIndexBinding, BasePresenter> {

    public String[] tabTitles;
    public WaybillPagerAdapter pagerAdapter;
    public List<BaseVbFragment> fragments = new ArrayList<>();

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();
        binding.llTabSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, WaybillSearchActivity.class));
            }
        });
    }

    @Override
    public void initViews() {
        ViewGroup.LayoutParams layoutParams = binding.tvStatusBar.getLayoutParams();
        // Sizes the placeholder view to the status bar height so the content below starts under
        // the status bar.
        layoutParams.height = DensityUtils.getStatusBarHeight(activity);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.tvStatusBar.setLayoutParams(layoutParams);
        tabTitles = new String[]{getResources().getString(R.string.waybill_status_wait_loading),
                getResources().getString(R.string.waybill_status_wait_unloading),
                getResources().getString(R.string.waybill_status_wait_sett),
                getResources().getString(R.string.waybill_status_wait_done)};
        fragments.add(new WaitLoadingFragment());
        fragments.add(new WaitUnloadingFragment());
        fragments.add(new WaitSettlementFragment());
        fragments.add(new WaitDoneFragment());
        pagerAdapter = new WaybillPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        binding.vpWaybillContent.setAdapter(pagerAdapter);
        initTabs();
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is needed because this screen makes no requests, and loadData is empty
        // because each child list loads its own pages.
        return null;
    }

    @Override
    public void loadData() {
    }

    public final void initTabs() {
        // Creates one tab per adapter page and keeps tab and page selection in step; the custom
        // views below go on those tabs.
        binding.tlWaybillTab.setupWithViewPager(binding.vpWaybillContent);
        // A limit of 4 on a 4-page pager keeps every list fragment alive while switching tabs
        // instead of rebuilding it.
        binding.vpWaybillContent.setOffscreenPageLimit(tabTitles.length);
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = binding.tlWaybillTab.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.waybill_layout_tab_item);
                TextView primary = tab.getCustomView().findViewById(R.id.tab_item_name);
                primary.setText(tabTitles[i]);
                TextView secondary = tab.getCustomView().findViewById(R.id.tab_item_name_2);
                secondary.setText(tabTitles[i]);
                // Tab 0 starts selected, so it gets the selected look with the second text shown,
                // and every other tab gets the unselected look.
                if (i == 0) {
                    setTabVisible(false, primary);
                    setTabVisible(true, secondary);
                } else {
                    setTabVisible(true, primary);
                    setTabVisible(false, secondary);
                }
            }
        }
        // Keeps the two-text swap in step with later selection changes; reselecting a tab changes
        // nothing.
        binding.tlWaybillTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView primary = tab.getCustomView().findViewById(R.id.tab_item_name);
                TextView secondary = tab.getCustomView().findViewById(R.id.tab_item_name_2);
                setTabVisible(false, primary);
                setTabVisible(true, secondary);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView primary = tab.getCustomView().findViewById(R.id.tab_item_name);
                TextView secondary = tab.getCustomView().findViewById(R.id.tab_item_name_2);
                setTabVisible(true, primary);
                setTabVisible(false, secondary);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Checked after the listener is added, so switching to page 1 fires it and moves the
        // selected look from tab 0 to tab 1; only the exact string true triggers the switch.
        String unloadTag = (String) CacheUtils.get("cache_have_unload", "");
        if (unloadTag.equals("true")) {
            binding.vpWaybillContent.setCurrentItem(1);
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden text keeps its layout space.
     */
    public void setTabVisible(boolean isShow, TextView tab) {
        if (isShow) {
            tab.setVisibility(View.VISIBLE);
        } else {
            tab.setVisibility(View.INVISIBLE);
        }
    }
}
