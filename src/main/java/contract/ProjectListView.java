/*
 * Declares the view callback that receives project search results as TeProjectInfo entries.
 */
package contract;

import app.mvp.ViewContract;
import com.solmetix.saas.tenant.waybill.bean.TeProjectInfo;
import java.util.List;

/**
 * Projects found by search.
 */
public interface ProjectListView extends ViewContract {
    void onProjectsLoaded(List<TeProjectInfo> list);
}
