package contract;

import app.mvp.ViewContract;
import java.util.List;

/**
 * Customers (or departments) of a type.
 */
public interface CustomerView extends ViewContract {
    void onCustomersLoaded(List list);
}
