/*
 * Bottom popup that lets the user search a customer's goods by keyword and type, choose one row
 * and pass it back through OnGoodsSelectedListener. onCreate looks up the views, sets up the list
 * and listeners, then sends the first search. The GoodsSearchPresenter answers through
 * setGoodsList, which feeds the adapter. selectedGoods holds the selection: a row tap sets it and
 * enables confirm, and every new search from the clear icon, the keyboard search action or a type
 * change clears it and disables confirm again.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.GoodsAdapter;

import error.ApiError;

import com.chad.library.adapter.base.BaseQuickAdapter;

import click.DebouncedClickListener;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeCustomerGoodsInfo;
import com.solmetix.saas.tenant.waybill.bean.TeOperateBean;
import com.solmetix.widget.RecyclerViewEmptySupport;
import com.ixtatro.mvpbase.bean.DicValueBean;
import com.ixtatro.mvpbase.utils.KeyboardUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.GoodsSearchView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.mvp.BasePresenter;


import app.consignor.GoodsSearchPresenter;

import java.util.ArrayList;
import java.util.List;
import com.lxj.xpopup.XPopup;

//选择客户货物
public class TeChooseCustomerGoodsPop extends TeBaseBottomPop<BasePresenter> implements GoodsSearchView {
    public ImageView closeIcon;
    public ImageView clearSearchIcon;
    public TextView goodsTypeView;


    public TextView confirmView;
    public EditText searchEdit;
    public LinearLayout emptyView;
    public TextView emptyText;
    public ImageView emptyImage;
    public SmartRefreshLayout refreshLayout;
    public RecyclerViewEmptySupport recyclerView;
    /**
     * Backing list given to GoodsAdapter at construction; the row click handler looks up the
     * tapped position in it.
     */
    public List<TeCustomerGoodsInfo> goodsList;
    public GoodsAdapter goodsAdapter;
    /**
     * Current pick; null means nothing is chosen, and confirm is kept disabled in that state.
     */
    public TeCustomerGoodsInfo selectedGoods;

    /**
     * Type filter sent with each search; null until a type is chosen and "" after the all-types
     * entry, and searchGoods sends both as an empty string.
     */
    public String selectedType;
    /**
     * Entries for the type menu; null when built with the one-argument constructor, in which case
     * showTypePopup returns at once.
     */
    public List<TeOperateBean> operateBeans;

    public OnGoodsSelectedListener selectionListener;
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(final View v) {
            if (v.getId() == R.id.iv_address_close) {
                dismiss();
            } else if (v.getId() == R.id.iv_clear_search) {
                // Emptying the text also hides the clear icon through the text watcher; the search
                // then runs with an empty keyword and drops the current pick.
                searchEdit.setText("");
                resetAndSearch();
            } else if (v.getId() == R.id.tv_goods_type) {
                showTypePopup();
            } else if (v.getId() == R.id.tv_confirm) {
                // Confirm with no pick or no listener still closes the popup but reports nothing.
                if (selectedGoods != null && selectionListener != null) {
                    selectionListener.onGoodsSelected(selectedGoods);
                }
                dismiss();
            }
        }
    };

    public TeChooseCustomerGoodsPop(final Context context) {
        super(context);
    }

    public TeChooseCustomerGoodsPop(final Context context, List<TeOperateBean> operateBeans, OnGoodsSelectedListener selectionListener) {
        super(context);
        this.selectionListener = selectionListener;
        // This constructor starts the type list with the localized all-types entry, so a null list
        // from the caller still gives a one-entry menu.
        this.operateBeans = new ArrayList<>();
        this.operateBeans.add(0, new TeOperateBean(getResources().getString(R.string.te_all_type), 0));
        if (operateBeans != null) {
            this.operateBeans.addAll(operateBeans);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeIcon = findViewById(R.id.iv_address_close);
        emptyImage = findViewById(R.id.common_exception_img);
        clearSearchIcon = findViewById(R.id.iv_clear_search);
        goodsTypeView = findViewById(R.id.tv_goods_type);
        confirmView = findViewById(R.id.tv_confirm);
        emptyText = findViewById(R.id.common_exception_tv);
        searchEdit = findViewById(R.id.et_search);

        emptyView = findViewById(R.id.empty_view);
        refreshLayout = findViewById(R.id.loading_include);
        recyclerView = findViewById(R.id.recycle_view);

        // Confirm stays off until a row is tapped.
        confirmView.setEnabled(false);
        initRecyclerView();
        bindListeners();
        searchEdit.clearFocus();
        // Keeps the keyboard hidden when the popup opens, before the first results load.
        KeyboardUtils.hideSoftInputFromView(getContext(), searchEdit);
        // First request uses an empty keyword and type "", since selectedType is still null here.
        searchGoods();
    }

    @Override
    public void setGoodsList(List<TeCustomerGoodsInfo> data) {
        goodsList.clear();
        // The adapter's selected id is set before the rows so the highlight follows the current
        // pick, or shows none ("") after a reset cleared it.
        if (selectedGoods != null) {
            goodsAdapter.setSelectedId(selectedGoods.getId());
        } else {
            goodsAdapter.setSelectedId("");
        }
        goodsAdapter.setList(data);

    }

    public final void initRecyclerView() {
        goodsList = new ArrayList<>();
        emptyText.setText(getContext().getResources().getString(R.string.te_search_goods_empty));
        emptyImage.setImageResource(R.mipmap.img_te_search_empty);
        goodsAdapter = new GoodsAdapter(goodsList);
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
                // Ignores taps whose position is outside goodsList, e.g. position 3 when it holds
                // 3 items.
                if (goodsList.size() <= position) {
                    return;
                }
                selectedGoods = goodsList.get(position);
                goodsAdapter.setSelectedId(selectedGoods.getId());
                // Full refresh so the previously highlighted row is redrawn as unselected too.
                goodsAdapter.notifyDataSetChanged();
                confirmView.setEnabled(true);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(goodsAdapter);
    }

    public final void bindListeners() {
        closeIcon.setOnClickListener(clickListener);
        confirmView.setOnClickListener(clickListener);
        goodsTypeView.setOnClickListener(clickListener);
        clearSearchIcon.setOnClickListener(clickListener);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInputFromView(getContext(), searchEdit);
                    resetAndSearch();
                }
                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                if (s != null && s.length() > 0) {
                    clearSearchIcon.setVisibility(View.VISIBLE);
                } else {
                    clearSearchIcon.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
        // Pull-to-refresh and load-more are both off, so results come only from explicit searches.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
    }

    public final void resetAndSearch() {
        // A new query drops the pick, because the chosen row may not be in the next result.
        selectedGoods = null;
        confirmView.setEnabled(false);
        searchGoods();
    }

    public final void searchGoods() {
        // Does nothing until a presenter exists; createPresenter returns a GoodsSearchPresenter,
        // which is the type cast to here.
        if (presenter != null) {
            ((GoodsSearchPresenter) presenter).searchGoods(StringUtils.nullToEmpty(selectedType), searchEdit.getText().toString().trim());

        }
    }

    public final void showTypePopup() {
        if (operateBeans == null || operateBeans.size() == 0) {
            return;
        }
        new XPopup.Builder(getContext())
                .hasShadowBg(false)
                .hasBlurBg(true)
                .atView(goodsTypeView)
                .hasShadowBg(false)
                .asCustom(new CustomOperatePopup(getContext(), operateBeans, new CustomOperatePopup.OnOperateListener() {
                    @Override
                    public void onOperate(View v, int which, TeOperateBean bean) {
                        if (bean != null) {
                            // Choosing the title already shown is ignored, so no repeat search
                            // runs; choosing any other title stores it as the filter, shows it on
                            // the type view and searches again.
                            if (!goodsTypeView.getText().toString().equals(bean.getTitle())) {
                                // The all-types entry is recognized by its label and becomes an
                                // empty filter.
                                if (bean.getTitle().equals(getContext().getResources().getString(R.string.te_all_type))) {
                                    selectedType = "";
                                } else {
                                    selectedType = bean.getTitle();
                                }
                                goodsTypeView.setText(bean.getTitle());
                                resetAndSearch();
                            }

                        }

                    }
                }))
                .show();
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void onRequestError(String method, ApiError error) {
        super.onRequestError(method, error);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.te_pop_choose_customer_goods;
    }


    @Override
    public BasePresenter createPresenter() {
        return new GoodsSearchPresenter();
    }

    @Override
    public void showDicValues(List<DicValueBean> list) {

    }

    /**
     * Receives the goods row that was chosen when confirm is tapped.
     */
    public interface OnGoodsSelectedListener {
        void onGoodsSelected(TeCustomerGoodsInfo goods);

    }
}
