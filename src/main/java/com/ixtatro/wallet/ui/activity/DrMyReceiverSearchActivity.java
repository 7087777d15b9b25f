/*
 * Lets the user look up a receiver by phone number, shows the result in a pull-to-refresh list and
 * sets that receiver after a pay-password check. A valid search from the keyboard goes to
 * ReceiverSearchPresenter, and showReceiverDetail puts the returned receiver into the list.
 * Tapping add on a row asks WalletOpenPresenter for wallet info; onWalletInfoLoaded then either
 * opens the password dialog or routes to the set-password screen. The entered password is sent
 * with the first receiver's auth user id, and onReceiverSaved closes the activity. initData relies
 * on initView having already created the adapter and the receiver list.
 */
package com.ixtatro.wallet.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import click.DebouncedClickListener;

import wallet.ReceiverEditView;

import com.ixtatro.mvpbase.base.BaseNewActivity;
import com.ixtatro.mvpbase.bean.CommonWalletInfoBean;
import com.ixtatro.mvpbase.utils.PhoneUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.utils.ToastUtils;
import com.ixtatro.wallet.R;
import com.ixtatro.wallet.bean.DrMyReceiverInfoBean;
import com.ixtatro.wallet.databinding.ActivityDrMyReceiverSearchBinding;

import app.account.WalletOpenPresenter;

import app.decoration.LinearItemDecoration;

import app.dialog2.PasswordDialog;

import app.mvp.BasePresenter;

import error.ApiError;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import wallet.presenter.ReceiverSearchPresenter;

import wallet.ui.adapter.ReceiverAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DrMyReceiverSearchActivity extends BaseNewActivity<ActivityDrMyReceiverSearchBinding, BasePresenter>
        implements ReceiverEditView, WalletOpenPresenter.WalletInfoListener {

    private ReceiverAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initView; showReceiverDetail clears it,
     * and showPasswordDialog reads its first element.
     */
    private List<DrMyReceiverInfoBean> receivers;
    /**
     * Last phone number that passed validation; it stays null until the first valid search, so a
     * pull-to-refresh before then only ends the refresh animation.
     */
    private String keyword;
    /**
     * Separate presenter that loads wallet info; this activity is its listener, so results return
     * through onWalletInfoLoaded.
     */
    private WalletOpenPresenter searcher;
    private PasswordDialog passwordDialog;


    @Override
    public void initData() {
        super.initData();
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Empty input is ignored silently, an invalid
                // phone shows a hint toast, and returning false leaves the editor's default
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (!TextUtils.isEmpty(binding.etSearch.getText())) {
                        if (!PhoneUtils.isPhoneValid(binding.etSearch.getText().toString())) {
                            ToastUtils.showCustomToast(activity,
                                    getString(com.ixtatro.mvpbase.R.string.com_user_phone_input_hint));
                        } else {
                            // The keyword changes only when the input is valid, so a later refresh
                            // repeats the last accepted search.
                            keyword = binding.etSearch.getText().toString();
                            if (presenter != null) {
                                ((ReceiverSearchPresenter) presenter).searchReceiver(keyword);
                            }
                        }
                    }
                }
                return false;
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the delete icon while the field has text and removes it from the layout
                // when the field is empty.
                if (!StringUtils.isEmpty(s.toString())) {
                    binding.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    binding.ivDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (TextUtils.isEmpty(keyword)) {
                    // With nothing to search, the refresh is closed after a 500 ms delay instead
                    // of sending a request.
                    refreshLayout.finishRefresh(500);
                } else if (presenter != null) {
                    ((ReceiverSearchPresenter) presenter).searchReceiver(keyword);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

        // The clicked position is not used; the flow starts whenever the list has any entry, and
        // setReceiver later takes element 0.
        adapter.setListener(new ReceiverAdapter.OnAddReceiverListener() {
            @Override
            public void onAddReceiverClick(int position) {
                if (receivers != null && receivers.size() > 0) {
                    cancelSearch();
                }
            }
        });


        binding.ivDelete.setOnClickListener(clickListener);
    }

    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == R.id.iv_delete) {
                // setText fires the text watcher first, which sets the icon to GONE, so the
                // INVISIBLE set on the next line is the final state.
                binding.etSearch.setText("");
                binding.ivDelete.setVisibility(View.INVISIBLE);
            }
        }
    };

    @Override
    public void initView() {
        setTitle(R.string.wallet_set_receiver);
        receivers = new ArrayList<>();
        searcher = new WalletOpenPresenter(activity);
        searcher.setListener(this);
        adapter = new ReceiverAdapter(receivers, activity);

        LinearLayoutManager manager = new LinearLayoutManager(activity);

        // Load-more is off, so onLoadMore is never needed and only pull-to-refresh re-runs the
        // search.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recycleView.setLayoutManager(manager);
        binding.emptyView.commonExceptionTv.setText(getString(com.ixtatro.mvpbase.R.string.common_no_data));
        binding.recycleView.addItemDecoration(new LinearItemDecoration(16, manager));
        binding.recycleView.setEmptyView(binding.emptyView.getRoot());
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    public BasePresenter createPresenter() {
        // The casts to ReceiverSearchPresenter elsewhere in this class depend on this return type.
        return new ReceiverSearchPresenter();
    }

    @Override
    public void onRequestError(String path, ApiError exception) {

        super.onRequestError(path, exception);
        if (path != null) {
            // Only errors from the receiver search path stop the refresh and empty the list; other
            // errors get the base handling alone.
            if (path.equals("transport/app_driver/receiver_search/")) {
                binding.refreshLayout.finishRefresh();
                adapter.setList(new ArrayList<>());
            }
        }
    }

    @Override
    public void showReceiverDetail(DrMyReceiverInfoBean receiverInfoBean) {

        // The list is cleared and the adapter notified before the new result is added, so earlier
        // results do not pile up.
        binding.refreshLayout.finishRefresh();
        receivers.clear();
        adapter.notifyDataSetChanged();
        adapter.addData(receiverInfoBean);
    }

    @Override
    public void onReceiverSaved() {
        finish();
    }


    @Override
    public void onDestroy() {
        // The dialog is dismissed and dropped before super.onDestroy, and the wallet-info
        // presenter is released afterwards and set to null.
        if (passwordDialog != null) {
            passwordDialog.dismiss();
            passwordDialog = null;
        }
        super.onDestroy();
        if (searcher != null) {
            searcher.release();
            searcher = null;
        }
    }


    public void openSetPassword(CommonWalletInfoBean info) {

        ARouter.getInstance()
                .build("/wallet/ui/activity/WalletSetPassWordActivity")
                .withInt("operateType", info.getIsSetPayPassword())
                .navigation();
    }

    public void showPasswordDialog() {
        passwordDialog = new PasswordDialog(activity, new PasswordDialog.PasswordListener() {
            @Override
            public void onPasswordComplete(String password) {

                // The dialog is closed before the request, and setReceiver is skipped if the list
                // has been emptied, for example by a search error.
                passwordDialog.dismiss();
                passwordDialog = null;

                if (receivers != null && receivers.size() > 0) {
                    ((ReceiverSearchPresenter) presenter).setReceiver(receivers.get(0).getAuthUserId(), password);
                }
            }
        });
        passwordDialog.setContentTips("");
        passwordDialog.show();
    }


    private void cancelSearch() {
        if (searcher != null) {
            // The wallet info comes back through onWalletInfoLoaded.
            searcher.requestWalletInfo(false);
        }
    }

    @Override
    public void onWalletInfoLoaded(CommonWalletInfoBean info) {
        if (info != null) {
            // A flag of 1 means a pay password exists, so the dialog is shown; any other value
            // opens the set-password screen, and null info does nothing.
            if (info.getIsSetPayPassword() == 1) {
                showPasswordDialog();
            } else {
                openSetPassword(info);
            }
        }

    }

}
