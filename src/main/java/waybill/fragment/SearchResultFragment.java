/*
 * Search results list: status 100 sends no status filter, and nothing loads by itself; each
 * SearchEvent of type event_search_waybill_all stores its search key and reloads from page 1.
 */
package waybill.fragment;

import com.ixtatro.waybill.R;
import com.ixtatro.waybill.databinding.WaybillFragmentBaseBinding;

import org.greenrobot.eventbus.ThreadMode;

import event.SearchEvent;
import org.greenrobot.eventbus.Subscribe;

public class SearchResultFragment extends WaybillListFragment<WaybillFragmentBaseBinding> {

    @Override
    public void initViews() {
        status = 100;
        super.initViews();
        // Runs after super.initViews so it replaces the default empty-list text set in
        // initListViews.
        listBinding.loadingInclude.emptyView.commonExceptionTv.setText(getString(R.string.waybill_no_search_data));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchBill(SearchEvent event) {
        if ("event_search_waybill_all".equals(event.getType())) {
            this.searchKey = event.getSearchKey();
            refreshData();
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

}
