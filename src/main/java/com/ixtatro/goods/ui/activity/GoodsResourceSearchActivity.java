/*
 * Runs a goods search screen. initView hides the title, places a GoodsSourceSearchFragment in
 * fl_container and brings up the keyboard, while initData wires the search box. A keyboard search
 * action runs doSearch, which trims the text, hides the keyboard and posts the text on the default
 * EventBus under the key event_search_goods_all. A text watcher shows the clear icon only while
 * the box holds text.
 */
package com.ixtatro.goods.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.mvp.BaseVbFragment;
import app.mvp.BasePresenter;
import app.pair.StringPair;
import com.ixtatro.goods.databinding.GoodsActivityResourceSearchBinding;
import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.utils.KeyboardUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import goods.hall.GoodsSourceSearchFragment;
import click.DebouncedClickListener;
import org.greenrobot.eventbus.EventBus;

/**
 * 搜索货源
 **/
public class GoodsResourceSearchActivity extends BaseNewActivity<GoodsActivityResourceSearchBinding, BasePresenter> {


    /**
     * Last searched text, trimmed; stays empty until a search runs on non-empty input.
     */
    public String keyword = "";
    public BaseVbFragment searchFragment;

    @Override
    public void initData() {
        super.initData();
        binding.search.ivClear.setOnClickListener(clickListener);
        binding.search.tvCancelSearch.setOnClickListener(clickListener);
        binding.search.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                // Returning false marks the action as not consumed, so the TextView's default
                // handling still runs after doSearch.
                return false;
            }
        });

        //设置搜索输入框文字监听器
        binding.search.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than using the change range, so the icon follows
                // the current contents; deleting the last character hides it.
                String value = binding.search.etSearch.getText().toString();
                if (StringUtils.isEmpty(value)) {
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
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        hideTitle();
        // The fragment must be assigned before attachFragment, which passes this field to the
        // transaction.
        searchFragment = new GoodsSourceSearchFragment();
        attachFragment();

        KeyboardUtils.showKeyboardDelayed(BaseApplication.getContext(), binding.search.etSearch);
    }

    @Override
    public void onRetry() {
        super.onRetry();
    }

    public final void attachFragment() {
        // Replaces whatever fl_container holds and caps the fragment at RESUMED, the highest
        // state, so it can still reach full resume; commit schedules the change rather than
        // running it at once.
        getSupportFragmentManager().beginTransaction()
                .replace(com.ixtatro.goods.R.id.fl_container, searchFragment)
                .setMaxLifecycle(searchFragment, androidx.lifecycle.Lifecycle.State.RESUMED)
                .commit();
    }


    /**
     * Posts the pair with key first and input second, then returns input unchanged.
     */
    public final String postSearchEvent(String input,String key) {
        EventBus.getDefault().post(new StringPair(key, input));
        return input;
    }

    /**
     * 用户点击键盘上的搜索按钮时触发
     */
    public final void doSearch() {
        // The check runs on the raw text, so input of only spaces passes and is posted as an empty
        // keyword after trim.
        if (!TextUtils.isEmpty(binding.search.etSearch.getText())) {
            keyword = binding.search.etSearch.getText().toString().trim();
            KeyboardUtils.hideSoftInputFromView(BaseApplication.getContext(), binding.search.etSearch);

            postSearchEvent(keyword, "event_search_goods_all");

        }
    }


    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // One listener serves both views and tells them apart by id, and those ids come from
            // the mvpbase R class.
            if (v.getId() == R.id.iv_clear) {
                binding.search.etSearch.setText("");
                // Setting empty text already fires the watcher, which hides the icon; this line
                // hides it directly as well.
                binding.search.ivClear.setVisibility(View.GONE);
            } else if (v.getId() == R.id.tv_cancel_search) {
                KeyboardUtils.hideSoftInputFromView(BaseApplication.getContext(), binding.search.etSearch);
                finish();
            }
        }
    };

}
