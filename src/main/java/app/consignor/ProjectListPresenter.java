/*
 * Searches projects by a key: searchProjects sends a one-entry map to the model, a QueryBridge,
 * and handleResult gives the result list to onProjectsLoaded.
 */
package app.consignor;

import app.bridge.QueryBridge;
import app.mvp.BasePresenter;

import contract.ProjectListModel;
import contract.ProjectListView;

import java.util.HashMap;
import java.util.List;

/**
 * 项目列表Presenter
 */
public class ProjectListPresenter extends BasePresenter<ProjectListView,ProjectListModel> {

    @Override
    public void handleResult(String requestKey, Object object) {
        if (requestKey.equals("system/project/get_project_list")) {
            // The list is not null-checked, so a null response reaches the view as null.
            List data = (List) object;
            getView().onProjectsLoaded(data);
        }
    }

    /**
     * 搜索项目列表
     */
    public void searchProjects(String searchKey) {
        if (model != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("searchKey", searchKey);
            // The key must match the one in handleResult.
            model.queryProjects("system/project/get_project_list", map,this);
        }
    }

    @Override
    public ProjectListModel createModel() {
        return new QueryBridge();
    }
}
