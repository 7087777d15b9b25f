/*
 * Declares the model call that queries projects from a parameter map, with a request tag.
 */
package contract;

import app.mvp.ModelContract;
import callback.ResponseCallback;
import java.util.HashMap;

public interface ProjectListModel extends ModelContract {
    void queryProjects(String tag, HashMap<String, Object> map, ResponseCallback callback);
}
