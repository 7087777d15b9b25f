/*
 * Shows one of two fragments for a waybill, chosen by the integer "orderStatus" intent extra, and
 * sets the screen title to match. initView reads the status and then calls showStatusFragment,
 * which swaps the fragment inside a single transaction. No presenter is created, so this screen
 * does no loading of its own.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeWaybillOtherStatusBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;

import app.mvp.BasePresenter;

import app.waybill.ui.DeleteWaybillFragment;
import app.waybill.ui.DoneWaybillFragment;

public class TeWaybillOtherStatusActivity extends BaseNewActivity<ActivityTeWaybillOtherStatusBinding, BasePresenter> {

    public Fragment currentFragment;

    public int orderStatus;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // If the extra is missing, the default of 6 leads to the DoneWaybillFragment branch.
        orderStatus = getIntent().getIntExtra("orderStatus", 6);
        showStatusFragment();
    }

    public final void showStatusFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Any previous fragment is removed in the same transaction, so repeated calls never stack
        // fragments in the container.
        if (currentFragment != null) {
            transaction.remove(currentFragment);
        }
        // Only the exact value 6 selects the done fragment; every other status, including
        // unexpected ones, falls through to the canceled fragment.
        if (orderStatus == 6) {
            setTitleText(activity.getString(R.string.waybill_status_wait_done));
            currentFragment = new DoneWaybillFragment();
        } else {
            setTitleText(activity.getString(R.string.waybill_status_canceled));
            currentFragment = new DeleteWaybillFragment();
        }
        transaction.add(R.id.fragment_container, currentFragment);
        transaction.commit();
    }
}
