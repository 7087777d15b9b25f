/*
 * Provides a bottom-anchored, nearly full-height dialog-style screen for picking one car type,
 * either from a tag cloud of every type or from a keyword search list. Presenter replies arrive in
 * showDicValues: "car_type_all" rebuilds the tag list and re-marks the value passed in through
 * "select_str", and "car_type_search" refills the search list. The search and cancel views swap
 * the tag scroll view and the result list. Either way, the chosen value is wrapped in a
 * StringHolder, posted on the default EventBus, and the screen finishes with the theme's close
 * animations read in applyWindowStyle.
 */
package com.ixtatro.mine.ui.activity;

import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import click.DebouncedClickListener;
import util.holder.StringHolder;
import mine.ui2.CarTypeSearchAdapter;
import mine.ui2.TagAdapter;
import app.mvp.BasePresenter;
import driver.vehicle.CarTypePresenter;
import mvp.view.DicListView;

import com.ixtatro.mine.R;
import com.ixtatro.mine.databinding.ActivityCarTypeBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.DicValueBean;
import com.ixtatro.mvpbase.utils.KeyboardUtils;
import com.ixtatro.mvpbase.utils.StatusBarUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements DicListView so the presenter can hand dictionary values back through showDicValues.
 */
public class CarTypeDialogActivity extends BaseNewActivity<ActivityCarTypeBinding, BasePresenter> implements DicListView {
    public String TAG = CarTypeDialogActivity.class.getName();
    /**
     * Holds every car type in reply order. It is null until the first car_type_all reply, and the
     * tag positions reported by the flow layout index into it.
     */
    public List<String> allCarTypes;
    public TagAdapter tagAdapter;
    /**
     * Holds the value passed in through the select_str extra. It may be null, which marks no tag.
     */
    public String selectedCarType;
    public int page = 1;
    /**
     * The same list instance is given to searchAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    public List<String> searchResults;
    public CarTypeSearchAdapter searchAdapter;
    /**
     * Holds close animation resource ids read from the theme in applyWindowStyle and replayed by
     * finish. Each is 0 when the theme defines none.
     */
    public int closeEnterAnimation;
    public int closeExitAnimation;
    /**
     * Holds the last trimmed text submitted with the keyboard's search action.
     */
    public String searchKey;

    @Override
    public BasePresenter createPresenter() {
        // The calls below cast presenter back to CarTypePresenter to reach loadCarTypes.
        return new CarTypePresenter();
    }

    /**
     * One listener is shared by the close, cancel, clear and search views and branches on the
     * tapped view's id.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int id = v.getId();
            //关闭
            if (id == R.id.iv_close) {
                finish();
            } else if (id == R.id.tv_cancel) {//取消搜索
                // Leaving search mode restores the tag view but keeps the typed text and the last
                // results, so reopening search shows them again.
                binding.tvSearch.setVisibility(View.VISIBLE);
                binding.rlEtSearch.setVisibility(View.GONE);
                binding.recycleView.setVisibility(View.GONE);
                binding.nestScrollView.setVisibility(View.VISIBLE);
                KeyboardUtils.hideSoftInputFromView(activity, binding.etSearchKey);
            } else if (id == R.id.iv_clear) {//清空文字
                // Emptying the text also triggers afterTextChanged, which hides this clear button
                // again.
                binding.etSearchKey.setText("");
            } else if (id == R.id.tv_search) {//去搜索
                // Entering search mode swaps the tag scroll view for the result list and opens the
                // keyboard on the input.
                binding.tvSearch.setVisibility(View.GONE);
                binding.rlEtSearch.setVisibility(View.VISIBLE);
                binding.recycleView.setVisibility(View.VISIBLE);
                binding.nestScrollView.setVisibility(View.GONE);
                KeyboardUtils.showKeyboard(activity, binding.etSearchKey, 0);
            }
        }
    };

    /**
     * Selects every tag whose value equals selectedCarType, so duplicates are all marked: for
     * allCarTypes ["Van","Truck","Van"] and selection "Van", the set is {0, 2}. A null or empty
     * selection gives an empty set. Both tagAdapter and allCarTypes must already be built.
     */
    public final void markSelectedTags() {
        Set<Integer> set = new HashSet<>();
        if (!TextUtils.isEmpty(selectedCarType)) {
            for (int i = 0; i < allCarTypes.size(); i++) {
                if (allCarTypes.get(i).equals(selectedCarType)) {
                    set.add(i);
                }
            }
        }
        tagAdapter.setSelectedList(set);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        ((CarTypePresenter) presenter).loadCarTypes("car_type_all", "");
    }

    @Override
    public void initData() {
        super.initData();
        binding.flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes allCarTypes because that list was handed to the TagAdapter.
                StringHolder valueHolder = new StringHolder(allCarTypes.get(position));
                // The chosen value is broadcast to EventBus subscribers rather than returned as an
                // activity result, and then the screen closes.
                EventBus.getDefault().post(valueHolder);
                finish();
                return false;
            }
        });

        binding.etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 当按了搜索之后关闭软键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only the search action sends a query. The text is trimmed, so a key made
                    // only of spaces counts as empty and sends nothing, though the keyboard is
                    // still hidden.
                    searchKey = binding.etSearchKey.getText().toString().trim();
                    if (!TextUtils.isEmpty(searchKey)) {
                        binding.nestScrollView.setVisibility(View.GONE);
                        binding.recycleView.setVisibility(View.VISIBLE);
                        // Each new query starts again from page 1.
                        page = 1;
                        ((CarTypePresenter) presenter).loadCarTypes("car_type_search", searchKey);
                    }
                    KeyboardUtils.hideSoftInputFromView(activity, binding.etSearchKey);
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        binding.etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the field holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        // searchAdapter is created in initView and must already exist when this listener is
        // attached.
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes searchResults, the list the adapter displays.
                StringHolder valueHolder = new StringHolder(searchResults.get(position));
                EventBus.getDefault().post(valueHolder);
                finish();
            }
        });

        binding.ivClose.setOnClickListener(clickListener);
        binding.tvCancel.setOnClickListener(clickListener);
        binding.ivClear.setOnClickListener(clickListener);
        binding.tvSearch.setOnClickListener(clickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        // This is null when the extra is absent, and markSelectedTags treats that as no selection.
        selectedCarType = getIntent().getStringExtra("select_str");
        // The color "#00000000" is fully transparent in ARGB.
        StatusBarUtils.setStatusBarColor(this, "#00000000", true, false);
        applyWindowStyle();
        searchResults = new ArrayList<>();
        searchAdapter = new CarTypeSearchAdapter(searchResults);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(searchAdapter);
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit path goes through here, so the theme's close animations also play when the
        // screen closes after a selection. A resource id of 0 means no animation.
        overridePendingTransition(closeEnterAnimation, closeExitAnimation);
    }

    @Override
    public void showDicValues(String type, List<DicValueBean> dicValuesList) {
        // Types other than the two handled here are ignored.
        if (type.equals("car_type_search")) {
            searchResults.clear();
            for (int i = 0; i < dicValuesList.size(); i++) {
                searchResults.add(dicValuesList.get(i).getDictValue());
            }
            // An empty result shows a toast, yet setList still runs, so stale results from an
            // earlier query are cleared.
            if (searchResults.size() == 0) {
                showToast(getResources().getString(com.ixtatro.mvpbase.R.string.common_no_data));
            }
            searchAdapter.setList(searchResults);
        } else if (type.equals("car_type_all")) {
            // After the first load the list is reused, so the same instance is refilled.
            if (allCarTypes == null) {
                allCarTypes = new ArrayList<>();
            } else {
                allCarTypes.clear();
            }
            for (int i = 0; i < dicValuesList.size(); i++) {
                allCarTypes.add(dicValuesList.get(i).getDictValue());
            }
            // A new TagAdapter is built on every full load, and its selection is set before it is
            // attached to the flow layout.
            tagAdapter = new TagAdapter(CarTypeDialogActivity.this, allCarTypes, binding.flowLayout);
            markSelectedTags();
            binding.flowLayout.setAdapter(tagAdapter);
        }
    }

    public final void applyWindowStyle() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        // Zero decor padding lets the content reach the window edges.
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = DensityUtils.getScreenHeight(this);
        LogUtils.log(TAG, height + "");
        // The height leaves the status bar uncovered: for a screen height of 2340 and a status bar
        // of 80, the window is 2260 tall, pinned to the bottom at full width.
        lp.height = height - DensityUtils.getStatusBarHeight(this);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

        // Read the theme's close animations so finish() can reuse them
        TypedArray a = getTheme().obtainStyledAttributes(new int[]{
                android.R.attr.windowAnimationStyle
        });
        // The style id falls back to 0 if the theme sets no window animation style.
        int windowAnimationStyleResId = a.getResourceId(0, 0);
        a.recycle();

        // The two close animations are read from that style in the order of the attribute array,
        // with index 0 as enter and index 1 as exit.
        a = getTheme().obtainStyledAttributes(windowAnimationStyleResId, new int[]{
                android.R.attr.activityCloseEnterAnimation
                , android.R.attr.activityCloseExitAnimation
        });
        closeEnterAnimation = a.getResourceId(0, 0);
        closeExitAnimation = a.getResourceId(1, 0);
        a.recycle();
    }
}
