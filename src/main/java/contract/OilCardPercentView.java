package contract;

import app.mvp.ViewContract;
import java.util.List;

/**
 * The tenant's oil card percent options.
 */
public interface OilCardPercentView extends ViewContract {
    void showOilCardPercents(List<String> percents);
}
