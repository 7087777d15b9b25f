/*
 * Shows the user's notice messages as a paged list with pull-to-refresh and load-more, and reacts
 * to taps according to each message's type. initView builds the adapter over the notices list,
 * wires the refresh layout, creates both presenters and asks for page 1. loadNotices hands pageNo
 * to noticePresenter, and its NoticeListListener callbacks stop the refresh or load-more
 * animation, then either merge a page (onListLoaded) or step pageNo back (onListRequested). Taps
 * on types 4 and 5 run an action and then pass the message id to setPendingNoticeId;
 * onDeleteConfirmed reloads from page 1. onDestroy releases and nulls both presenters, so every
 * later null-guarded call does nothing.
 */
package com.ixtatro.mine.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solmetix.manager.bean.NoticeMessageBean;
import com.ixtatro.mine.R;
import com.ixtatro.mine.databinding.ActivityMessageBinding;
import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.DriverInfoBean;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.StringUtils;

import app.account.WalletOpenPresenter;
import adapters.NoticeAdapter;
import config.AppConfig2;
import app.decoration.LinearItemDecoration;
import app.dialog2.OneButtonDialog;
import app.mvp.BasePresenter;
import app.driver.reminder.NoticeMessagePresenter;
import util.holder.StringHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/mine/ui/activity/MineMessageActivity")
public class MineMessageActivity extends BaseNewActivity<ActivityMessageBinding, BasePresenter> implements NoticeMessagePresenter.NoticeListListener,NoticeMessagePresenter.DeleteListener {

    private NoticeAdapter adapter;
    /**
     * The list given to NoticeAdapter in initView. onListLoaded clears it for page 1, and the tap
     * handler and readNoticeMessage look rows up in it by position or id.
     */
    private List<NoticeMessageBean> notices;
    private NoticeMessagePresenter noticePresenter;

    /**
     * Used only to call requestWalletInfo(true) when a type-4 notice is tapped, and released in
     * onDestroy.
     */
    private WalletOpenPresenter deletePresenter;

    /**
     * Page number starting at 1. onRefresh resets it, onLoadMore raises it before the request, and
     * onListRequested lowers it again when it is above 1. Example: load-more moves it from 2 to 3;
     * if onListRequested arrives instead of onListLoaded, it goes back to 2, so the next load-more
     * asks for page 3 again.
     */
    private int pageNo = 1;

    /**
     * Opts this screen into EventBus so that readNoticeMessage can receive StringHolder events.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * No base presenter; this screen drives noticePresenter and deletePresenter itself.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        String title = getResources().getString(R.string.mine_msg_title);
        setTitleText(title);
        // The "clear" action only opens a confirmation dialog. Nothing is requested until the user
        // confirms.
        setRightTextAction(getResources().getString(R.string.mine_msg_clear), v -> {
            showDeleteAllDialog();
        });
        // Stays hidden until onListLoaded finds at least one notice.
        hideRightText();
        notices = new ArrayList<>();
        adapter = new NoticeAdapter(notices);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Guards against a position that no longer exists in notices, for example after a
                // refresh cleared the list.
                if (notices.size() > position) {
                    NoticeMessageBean bean = notices.get(position);
                    // Type 1 opens the detail screen. Type 4 requests wallet info and type 5 opens
                    // the gas page, and each then passes the id to deleteNotice. Any other type
                    // does nothing.
                    if (bean.getType() == 1) {
                        Intent intent = new Intent(activity, MineMessageDetailActivity.class);
                        // A null id becomes an empty string, and MineMessageDetailActivity
                        // finishes at once when it gets an empty id.
                        intent.putExtra("id", StringUtils.nullToEmpty(bean.getNoticeMessageId()));
                        startActivity(intent);
                    } else if (bean.getType() == 4) {
                        if (deletePresenter != null) {
                            deletePresenter.requestWalletInfo(true);
                        }
                        deleteNotice(StringUtils.nullToEmpty(bean.getNoticeMessageId()));
                    } else if (bean.getType() == 5) {
                        openGasEnergy();
                        deleteNotice(StringUtils.nullToEmpty(bean.getNoticeMessageId()));
                    }
                }
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        binding.loadingInclude.recycleView.setLayoutManager(manager);
        binding.loadingInclude.recycleView.addItemDecoration(new LinearItemDecoration(12, manager));
        binding.loadingInclude.emptyView.commonExceptionImg.setImageResource(R.mipmap.ic_mine_message_empty);
        binding.loadingInclude.emptyView.commonExceptionTv.setText(getString(R.string.mine_msg_empty));
        binding.loadingInclude.recycleView.setEmptyView(binding.loadingInclude.emptyView.getRoot());
        binding.loadingInclude.recycleView.setAdapter(adapter);
        binding.loadingInclude.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts over from page 1, so onListLoaded replaces the list
                // instead of appending to it.
                pageNo = 1;
                loadNotices();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNo is raised before the request. If the request does not succeed,
                // onListRequested undoes the step.
                pageNo++;
                loadNotices();
            }
        });
        // The presenters are created after the listeners are wired. A refresh gesture before this
        // point would find noticePresenter null and do nothing.
        deletePresenter = new WalletOpenPresenter(activity);
        noticePresenter = new NoticeMessagePresenter(activity);
        noticePresenter.setGetNoticeListener(this);
        noticePresenter.setDeleteNoticeMessageListener(this);
        showContentView();
        // Must follow the creation of noticePresenter, because loadNotices does nothing while
        // noticePresenter is null.
        loadNotices();
    }

    /**
     * Passes the current page to noticePresenter. This is a no-op once onDestroy has released it.
     */
    private void loadNotices() {
        if (noticePresenter != null) {
            noticePresenter.setNoticeType(pageNo);
        }
    }

    @Override
    public void onListRequested() {
        // Either animation may be running, depending on whether a refresh or a load-more started
        // the request, so each is finished only if it is active.
        if (binding.loadingInclude.refreshLayout.isRefreshing()) {
            binding.loadingInclude.refreshLayout.finishRefresh();
        }
        if (binding.loadingInclude.refreshLayout.isLoading()) {
            binding.loadingInclude.refreshLayout.finishLoadMore();
        }
        if (pageNo > 1) {
            pageNo--;
        }
        // When the list is still empty, notifying the adapter gives the recycler view that was set
        // up with setEmptyView a change to react to.
        if (notices.size() == 0) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListLoaded(List<NoticeMessageBean> list) {
        // Ends whichever animation is running, the same way onListRequested does.
        if (binding.loadingInclude.refreshLayout.isRefreshing()) {
            binding.loadingInclude.refreshLayout.finishRefresh();
        }
        if (binding.loadingInclude.refreshLayout.isLoading()) {
            binding.loadingInclude.refreshLayout.finishLoadMore();
        }
        // Page 1 replaces the current rows. Later pages are appended by addData below.
        if (pageNo == 1) {
            notices.clear();
        }
        // An empty page marks the end of the data and stops further load-more. A non-empty page
        // clears that mark, so load-more works again after a refresh.
        if (list.size() > 0) {
            binding.loadingInclude.refreshLayout.resetNoMoreData();
        } else {
            binding.loadingInclude.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.addData(list);
        // The clear action is shown only when there is at least one notice to clear.
        if (notices.size() > 0) {
            showRightText();
        } else {
            hideRightText();
        }
    }

    /*
     * 打开加气页面
     * */
    private void openGasEnergy() {
        // Reads the driver info cached under "cache_user_info". The gas page opens only when the
        // gas company code is non-empty and the gas status is 1; otherwise the tap only passes the
        // id to deleteNotice.
        DriverInfoBean userInfo = CacheUtils.getObject("cache_user_info", DriverInfoBean.class);
        if (userInfo != null) {
            if (!StringUtils.isEmpty(userInfo.getGasCompanyCode()) && userInfo.getDriverGasStatus() == 1) {
                // Example: company code "A1" and user code "U9" give the gas URL followed by
                // "?companyCode=A1&userCode=U9". A null code becomes an empty value.
                String storeUrl = AppConfig2.getGasUrl() + "?"
                        + "companyCode=" + StringUtils.nullToEmpty(userInfo.getGasCompanyCode()) + "&"
                        + "userCode=" + StringUtils.nullToEmpty(userInfo.getGasUserCode());
                ARouter.getInstance()
                        .build("/gas/ui/DSBridgeWebViewActivity")
                        .withString("url", storeUrl)
                        .withString("page", "tag_gas_energy")
                        .navigation();
            }
        }
    }

    /*
     * 删除通知消息
     * */
    private void deleteNotice(String id) {
        // Hands the id to noticePresenter through setPendingNoticeId. When the presenter reports
        // onDeleteConfirmed, the list reloads from page 1.
        if (noticePresenter != null) {
            noticePresenter.setPendingNoticeId(id);
        }
    }

    /*
     * 删除所有消息
     * */
    private void showDeleteAllDialog() {
        OneButtonDialog dialog = new OneButtonDialog(activity);
        dialog.setInfoRes(com.ixtatro.mvpbase.R.string.com_delete_all_message);
        dialog.hideClose();
        dialog.setLeftVisible(true);
        dialog.setLeftText(com.ixtatro.mvpbase.R.string.permission_go_cancel);
        dialog.setButtonTextRes(com.ixtatro.mvpbase.R.string.common_check);
        // Only the confirm button calls the presenter. It does so through requestNoticeList, and
        // only while noticePresenter is still alive.
        dialog.setCommonBtnOneListener(new OneButtonDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                if (noticePresenter != null) {
                    noticePresenter.requestNoticeList();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // Each presenter is released and then nulled, so a callback or dialog that fires after
        // this point skips the presenter call.
        if (deletePresenter != null) {
            deletePresenter.release();
            deletePresenter = null;
        }
        if (noticePresenter != null) {
            noticePresenter.release();
            noticePresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void onDeleteConfirmed() {
        // Reloads from page 1 so that the server's current list replaces the rows on screen
        // instead of being appended to them.
        pageNo = 1;
        loadNotices();
    }

    @Override
    public void onDeleteFailed() {

    }

    /**
     * Delivered on the main thread because it updates the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void readNoticeMessage(StringHolder holder) {
        // A null holder or an empty id is ignored.
        if (holder == null || StringUtils.isEmpty(holder.getValue())) {
            return;
        }
        // Scans notices in order and stops at the first id match, so if an id appears twice, only
        // the first row is marked as read.
        for (int i = 0; i < notices.size(); i++) {
            if (holder.getValue().equals(notices.get(i).getNoticeMessageId())) {
                notices.get(i).setRead(true);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }
}
