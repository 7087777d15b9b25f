/*
 * Hosts a search box above a SearchResultFragment. A keyword submitted with the keyboard's search
 * action is trimmed and broadcast as a SearchEvent over EventBus, not handed to the fragment
 * directly. initView builds the fragment and opens the keyboard, and initData wires the clear,
 * cancel, editor-action and text listeners. The clear button's visibility follows whether the box
 * holds any text.
 */
package com.ixtatro.waybill.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.KeyboardUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.waybill.R;
import com.ixtatro.waybill.databinding.WaybillActivitySearchBinding;

import click.DebouncedClickListener;

import org.greenrobot.eventbus.EventBus;

import event.SearchEvent;

import waybill.fragment.SearchResultFragment;

import app.mvp.BasePresenter;
import app.mvp.BaseVbFragment;

public class WaybillSearchActivity extends BaseNewActivity<WaybillActivitySearchBinding, BasePresenter> {

    /**
     * Built in initView and placed by showSearchFragment.
     */
    public BaseVbFragment searchFragment;
    /**
     * Last trimmed keyword that was posted; empty until the first search.
     */
    public String searchKeyword = "";
    /**
     * One debounced listener is shared by the clear icon and the cancel text, dispatching on view
     * id.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_clear) {
                // Clearing the text fires onTextChanged, which hides ivClear as well.
                binding.search.etSearch.setText("");
                binding.search.ivClear.setVisibility(View.GONE);
            } else if (v.getId() == R.id.tv_cancel_search) {
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen.
                KeyboardUtils.hideSoftInputFromView(BaseApplication.getContext(), binding.search.etSearch);
                finish();
            }
        }
    };

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        binding.search.ivClear.setOnClickListener(clickListener);
        binding.search.tvCancelSearch.setOnClickListener(clickListener);
        binding.search.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action submits; returning false lets the editor's default action
                // handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                return false;
            }
        });
        binding.search.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on every text change, so the clear icon appears with the first
                // character and hides once the box is empty.
                if (StringUtils.isEmpty(binding.search.etSearch.getText().toString())) {
                    binding.search.ivClear.setVisibility(View.GONE);
                } else {
                    binding.search.ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();
        // Must be set before showSearchFragment, which adds this instance.
        searchFragment = new SearchResultFragment();
        showSearchFragment();
        KeyboardUtils.showKeyboardDelayed(BaseApplication.getContext(), binding.search.etSearch);
    }

    @Override
    public void onRetry() {
        super.onRetry();
    }

    /**
     * Replaces whatever is in fl_container and caps the fragment's lifecycle at RESUMED.
     */
    public final void showSearchFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, searchFragment)
                .setMaxLifecycle(searchFragment, Lifecycle.State.RESUMED).commit();
    }

    /**
     * Returns the keyword unchanged; doSearch ignores the return value.
     */
    public final String postSearchEvent(String keyword, String type) {
        EventBus.getDefault().post(new SearchEvent(type, keyword));
        return keyword;
    }

    public final void doSearch() {
        // Empty text does nothing. Text of only spaces passes this check and is posted as an empty
        // keyword after the trim.
        if (!TextUtils.isEmpty(binding.search.etSearch.getText())) {
            searchKeyword = binding.search.etSearch.getText().toString().trim();
            KeyboardUtils.hideSoftInputFromView(BaseApplication.getContext(), binding.search.etSearch);
            postSearchEvent(searchKeyword, "event_search_waybill_all");
        }
    }
}
