/*
 * Marker contract that adds nothing to ModelContract.
 */
package mvp.view;

import app.mvp.ModelContract;

public interface EmptyView extends ModelContract {

}
