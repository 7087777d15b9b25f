/*
 * Search screen for waybills that hosts one WaybillCancelFragment for results and broadcasts a
 * "tag_waybill_search_filter" EventBus event whenever the keyword or filter changes. The keyword
 * and filter live in public fields of the activity, and each is updated before the event is
 * posted. Search happens from the keyboard's search action, the clear icon resets the keyword, and
 * the filter popup replaces the filter object.
 */
package com.solmetix.saas.tenant.waybill.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeWaybillFilterBean;
import com.solmetix.saas.tenant.waybill.databinding.ActivityTeWaybillSearchBinding;
import com.solmetix.saas.tenant.waybill.widget.popup.TeWaybillFilterPop;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.KeyboardUtils;

import app.mvp.BasePresenter;

import app.waybill.ui.WaybillCancelFragment;

import click.DebouncedClickListener;

import util.holder.StringHolder;
import com.lxj.xpopup.XPopup;
import org.greenrobot.eventbus.EventBus;

public class TeWaybillSearchActivity extends BaseNewActivity<ActivityTeWaybillSearchBinding, BasePresenter> {

    public Fragment currentFragment;

    /**
     * Stays null until the popup returns a filter, and null means no filter is active.
     */
    public TeWaybillFilterBean filter;

    public int requestCode;
    public String keyword;
    /**
     * A single debounced listener is shared by the back, clear and filter icons and dispatches on
     * the view id.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_search_back) {
                finish();
            } else if (v.getId() == R.id.iv_clear) {
                binding.etSearch.setText("");
                // The keyword is reset before the event is posted, so the refresh triggered by the
                // clear icon sees an empty search.
                keyword = "";
                EventBus.getDefault().post(new StringHolder("tag_waybill_search_filter"));
            } else if (v.getId() == R.id.iv_filter) {
                showFilterPopup();
            }
        }
    };

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action updates the keyword, so typing alone changes nothing until
        // search is pressed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = binding.etSearch.getText().toString();
            EventBus.getDefault().post(new StringHolder("tag_waybill_search_filter"));
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        binding.ivSearchBack.setOnClickListener(clickListener);
        binding.ivClear.setOnClickListener(clickListener);
        binding.ivFilter.setOnClickListener(clickListener);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while there is text to clear.
                if (s.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }


    @Override
    public void initView() {
        // Replaces the standard title with the layout's own search bar.
        hideTitle();
        this.requestCode = 100;
        showResultFragment();
        // The keyboard is opened after a delay so the search field can take focus once the view is
        // shown.
        KeyboardUtils.showKeyboardDelayed(activity, binding.etSearch);
    }

    public final void showResultFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (currentFragment != null) {
            transaction.remove(currentFragment);
        }
        // The same result fragment type is created on every call, and any previous instance is
        // removed in the same transaction.
        currentFragment = new WaybillCancelFragment();

        transaction.add(R.id.fragment_container, currentFragment);
        transaction.commit();
    }

    public final void showFilterPopup() {
        // Touching outside does not close the popup, and it is destroyed on dismiss, so each
        // opening builds a fresh TeWaybillFilterPop seeded with the current filter.
        new XPopup.Builder(activity)
                .hasShadowBg(true)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(new TeWaybillFilterPop(activity, true, filter, new TeWaybillFilterPop.FilterCallback() {
                    @Override
                    public void onFilter(TeWaybillFilterBean filterBean) {
                        // When no filter existed and none was chosen, nothing changed, so no
                        // refresh event is posted.
                        if (filter == null && filterBean == null) {
                            return;
                        }
                        filter = filterBean;
                        // The filter icon's selected state marks whether a filter is active.
                        binding.ivFilter.setSelected(filter != null);
                        EventBus.getDefault().post(new StringHolder("tag_waybill_search_filter"));
                    }
                })).show();
    }
}
