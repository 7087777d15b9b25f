package app.waybill.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import app.mvp.BaseVbFragment;

/**
 * Pages of the tenant waybill tab: one list fragment per status, titled in the same order.
 */
public class WaybillPagerAdapter extends FragmentPagerAdapter {
    public List<BaseVbFragment> fragments;
    public String[] titles;

    public WaybillPagerAdapter(FragmentManager fm, List<BaseVbFragment> fragments, String[] titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
