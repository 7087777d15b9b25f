/*
 * View contract adding a callback for showing an empty state.
 */
package driver.contract2;

import app.mvp.ViewContract;

public interface DriverEmptyContract extends ViewContract {

    void showEmpty();


}
