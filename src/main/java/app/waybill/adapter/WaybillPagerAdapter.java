package app.waybill.adapter;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.mvp.BaseVbFragment;
import wallet.ui.adapter.TabPagerAdapter;

/**
 * Pages of a waybill tab host, with the tab titles by index.
 */
public class WaybillPagerAdapter extends TabPagerAdapter {
    private final String[] titles;

    public WaybillPagerAdapter(FragmentManager fm, List<BaseVbFragment> fragments, String[] titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
