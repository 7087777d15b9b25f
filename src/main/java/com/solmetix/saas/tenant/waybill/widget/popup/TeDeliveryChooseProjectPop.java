/*
 * Bottom popup for searching projects by keyword and confirming one, which is returned through
 * OnProjectSelectedListener. An optional project id and name passed to the constructor seed
 * selectedProject. If none is seeded, the loaded list picks a row marked selected, then a row
 * marked default. Each non-empty edit of the search box queries ProjectListPresenter, whose
 * results come back to onProjectsLoaded, while emptying the box clears the list locally. After
 * each load, confirm is enabled only when selectedProject's id appears among the listed projects;
 * tapping a row sets the pick and enables confirm directly.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import tenant.waybill.adapter.SearchProjectAdapter;

import error.ApiError;

import com.chad.library.adapter.base.BaseQuickAdapter;

import click.DebouncedClickListener;

import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeProjectInfo;
import com.solmetix.widget.RecyclerViewEmptySupport;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import contract.ProjectListView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.mvp.BasePresenter;

import app.consignor.ProjectListPresenter;

import java.util.ArrayList;
import java.util.List;

public class TeDeliveryChooseProjectPop extends TeBaseBottomPop<BasePresenter> implements ProjectListView {

    public ImageView closeIcon;
    public ImageView emptyImage;
    public EditText searchEdit;
    public ImageView clearSearchIcon;

    public TextView titleView;
    public TextView confirmView;
    public TextView emptyText;

    public SmartRefreshLayout refreshLayout;
    public OnProjectSelectedListener selectionListener;
    public LinearLayout emptyView;
    public RecyclerViewEmptySupport recyclerView;
    /**
     * Backing list given to SearchProjectAdapter; both row clicks and hasValidSelection read it.
     */
    public List<TeProjectInfo> projectList;
    public SearchProjectAdapter projectAdapter;

    /**
     * Current pick; it may be a stub holding only the id and name from the constructor until a row
     * is tapped or auto-picked.
     */
    public TeProjectInfo selectedProject;
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(final View v) {
            if (v.getId() == R.id.iv_address_close) {
                dismiss();
            } else if (v.getId() == R.id.iv_clear_search) {
                // setText("") runs the watcher's empty branch first, which clears the list; the
                // call below still sends an empty keyword to the presenter.
                searchEdit.setText("");
                searchProjects();
            } else if (v.getId() == R.id.tv_confirm) {
                if (selectedProject != null && selectionListener != null) {
                    selectionListener.onProjectSelected(selectedProject);
                }
                dismiss();
            }
        }
    };

    public TeDeliveryChooseProjectPop(final Context context) {
        super(context);
    }

    public TeDeliveryChooseProjectPop(final Context context, String projectId, String projectName, OnProjectSelectedListener selectionListener) {
        super(context);
        this.selectionListener = selectionListener;
        // A null or empty id leaves selectedProject null, so the first loaded list can choose one.
        if (!StringUtils.isEmpty(projectId)) {
            selectedProject = new TeProjectInfo();
            selectedProject.setId(projectId);
            selectedProject.setProjectName(StringUtils.nullToEmpty(projectName));
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        closeIcon = findViewById(R.id.iv_address_close);
        emptyImage = findViewById(R.id.common_exception_img);
        clearSearchIcon = findViewById(R.id.iv_clear_search);
        titleView = findViewById(R.id.tv_title);
        confirmView = findViewById(R.id.tv_confirm);
        emptyText = findViewById(R.id.common_exception_tv);
        searchEdit = findViewById(R.id.et_search);
        emptyView = findViewById(R.id.empty_view);
        refreshLayout = findViewById(R.id.loading_include);
        recyclerView = findViewById(R.id.recycle_view);
        confirmView.setEnabled(false);
        initRecyclerView();
        bindListeners();
        searchEdit.clearFocus();
        searchEdit.setHint(R.string.te_project_search_hint);
        titleView.setText(getContext().getResources().getString(R.string.te_project));
        // The initial request sends an empty keyword, because the search box starts empty.
        searchProjects();
    }

    @Override
    public void onProjectsLoaded(List<TeProjectInfo> list) {
        // A null result leaves the list untouched, but the confirm state is still recomputed
        // below.
        if (list != null) {
            projectList.clear();
            // Auto-pick runs only while nothing is chosen, so a seeded or tapped project is kept
            // across loads. Example: rows A (isDefault 1) and B (isSelected 1) pick B; with no
            // isSelected row A is picked; with neither flag the pick stays null.
            if (selectedProject == null) {
                // prefer the project marked as selected, otherwise fall back to the default one
                boolean isDefault = false;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIsSelected() == 1) {
                        selectedProject = list.get(i);
                        isDefault = true;
                        break;
                    }
                }
                if (!isDefault) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getIsDefault() == 1) {
                            selectedProject = list.get(i);
                            break;
                        }
                    }
                }
            }
            if (selectedProject != null) {
                projectAdapter.setSelectedId(selectedProject.getId());
            }
            projectAdapter.setList(list);
        }
        // Confirm then reflects whether the pick is among the listed rows.
        updateConfirmButton();
    }

    public final void initRecyclerView() {
        projectList = new ArrayList<>();
        emptyText.setText(getContext().getResources().getString(R.string.te_input_search));
        emptyImage.setImageResource(R.mipmap.img_te_search_empty);
        projectAdapter = new SearchProjectAdapter(projectList);
        projectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter<?, ?> adapter, final View view, final int position) {
                // Ignores taps at a position beyond projectList's size.
                if (projectList.size() <= position) {
                    return;
                }
                selectedProject = projectList.get(position);
                projectAdapter.setSelectedId(selectedProject.getId());
                projectAdapter.notifyDataSetChanged();
                confirmView.setEnabled(true);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(projectAdapter);

    }

    public final void bindListeners() {
        closeIcon.setOnClickListener(clickListener);
        confirmView.setOnClickListener(clickListener);
        clearSearchIcon.setOnClickListener(clickListener);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // Every edit that leaves text in the box sends a new search with the trimmed
                // keyword.
                if (s != null && s.length() > 0) {
                    // Shows the no-match message while a keyword is present; the empty branch
                    // restores the prompt message.
                    emptyText.setText(getContext().getResources().getString(R.string.te_input_driver_empty));
                    clearSearchIcon.setVisibility(View.VISIBLE);
                    searchProjects();
                } else {
                    emptyText.setText(getContext().getResources().getString(R.string.te_input_search));
                    clearSearchIcon.setVisibility(View.GONE);
                    // The list is emptied without a request; selectedProject is not reset, so the
                    // pick survives an emptied box.
                    projectList.clear();
                    projectAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
    }

    public final boolean hasValidSelection() {
        // Returns false when StringUtils.isEmpty reports either the list or the pick as empty.
        // Matching is by id only, so a constructor stub with id "p2" counts as valid once a row
        // with id "p2" is listed.
        if (!StringUtils.isEmpty(projectList) && !StringUtils.isEmpty(selectedProject)) {
            for (int i = 0; i < projectList.size(); i++) {
                if (selectedProject.getId().equals(projectList.get(i).getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void updateConfirmButton() {
        final boolean enabled = hasValidSelection();
        confirmView.setEnabled(enabled);
    }

    public final void searchProjects() {
        // Cast matches createPresenter, which returns a ProjectListPresenter; nothing is sent
        // while presenter is null.
        if (presenter != null) {
            ((ProjectListPresenter) presenter).searchProjects(searchEdit.getText().toString().trim());
        }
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
        return R.layout.te_pop_load_choose_customer;
    }

    @Override
    public BasePresenter createPresenter() {
        return new ProjectListPresenter();
    }

    /**
     * Receives the project chosen when confirm is tapped.
     */
    public interface OnProjectSelectedListener {
        void onProjectSelected(TeProjectInfo project);

    }
}
