/*
 * Supplies a fixed list of fragments to a ViewPager, one page per entry in list order.
 */
package wallet.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.mvp.BaseVbFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * The caller's list; the page count and the page order both follow it.
     */
    private List<BaseVbFragment> fragments;

    public TabPagerAdapter(FragmentManager fm, List<BaseVbFragment> fragments) {
        // behavior 1: only the current fragment is resumed
        super(fm, 1);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        // The page count is the list size, so the list has to be filled before the pager asks for
        // it.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the caller's instance. FragmentPagerAdapter calls this only when no fragment for
        // the position is already attached to the manager.
        return fragments.get(position);
    }

}
