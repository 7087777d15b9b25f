/*
 * Shows a fixed list of goods, handed over in the intent extra "goods", in a RecyclerView with
 * item spacing and an empty view. Nothing is fetched: pull-to-refresh only closes its indicator,
 * and load-more is switched off.
 */
package com.ixtatro.goods.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.ixtatro.goods.R;
import com.ixtatro.goods.bean.GoodsGoodsList;
import com.ixtatro.goods.databinding.GoodsActivityInfoDetailBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;

import java.util.List;

import app.mvp.BasePresenter;

import goods.adapter.GoodsInfoDetailAdapter;

import app.decoration.LinearItemDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class GoodsInfoDetailActivity extends BaseNewActivity<GoodsActivityInfoDetailBinding, BasePresenter> {

    public GoodsInfoDetailAdapter adapter;
    public List<GoodsGoodsList> goodsList;

    @Override
    public BasePresenter createPresenter() {
        // No presenter is needed because the list arrives complete in the intent.
        return null;
    }

    @Override
    public void onRetry() {
        super.onRetry();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setTitle(R.string.goods_info_details);
        // Without the extra this is null, so the recycler is never set up and the screen stays
        // blank.
        goodsList = (List<GoodsGoodsList>) getIntent().getSerializableExtra("goods");
        if (goodsList != null) {
            setupRecycler();
        }
    }

    public final void setupRecycler() {
        adapter = new GoodsInfoDetailAdapter(goodsList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.includeGoods.recycleView.setLayoutManager(layoutManager);
        binding.includeGoods.recycleView.addItemDecoration(new LinearItemDecoration(12,layoutManager));
        // The empty view's text is set before it is attached to the recycler.
        binding.includeGoods.emptyView.commonExceptionTv.setText(getString(com.ixtatro.mvpbase.R.string.common_no_data));
        binding.includeGoods.recycleView.setEmptyView(binding.includeGoods.emptyView.getRoot());
        binding.includeGoods.recycleView.setAdapter(adapter);
        binding.includeGoods.recycleView.setNestedScrollingEnabled(false);
        // With load-more disabled, onLoadMore is left empty.
        binding.includeGoods.refreshLayout.setEnableLoadMore(false);
        binding.includeGoods.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Only ends the refresh animation; the list is fixed, so there is nothing to
                // reload.
                binding.includeGoods.refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

            }
        });

    }
}
