/*
 * Marker view contract that adds nothing to ViewContract.
 */
package mvp.view;

import app.mvp.ViewContract;

public interface EmptyCallbackView extends ViewContract {

}
