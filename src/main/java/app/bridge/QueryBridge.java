/*
 * Project list model: the query map goes to getProjectList unchanged, and the call goes to
 * sendRequest with the caller's tag and callback.
 */
package app.bridge;

import callback.ResponseCallback;
import contract.ProjectListModel;
import java.util.HashMap;

public class QueryBridge extends ConsignorBridge implements ProjectListModel {

    @Override
    public void queryProjects(String tag, HashMap<String, Object> map, ResponseCallback callback) {
        sendRequest(tag, api.getProjectList(map), callback);
    }
}
