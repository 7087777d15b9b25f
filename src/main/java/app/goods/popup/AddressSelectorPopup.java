/*
 * A popup as wide as the screen for choosing a province, city and area, either in the embedded
 * selector view or from a grid of earlier choices. Clicks inside the selector view only store a
 * pending selection in five fields. Confirm, or a tap on a history entry, passes that selection to
 * the history adapter and then to the registered listener, and then the popup is dismissed. The
 * history grid is filled from a list that CacheUtils returns for a fixed key. The constructor runs
 * init at once, so the context must be an Activity.
 */
package app.goods.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decor.SpacingDecoration;
import com.ixtatro.goods.R;
import com.ixtatro.mvpbase.bean.DrAddressCacheBean;
import com.ixtatro.mvpbase.third.addressselect.DrAddressSelectorView;
import com.ixtatro.mvpbase.utils.CacheUtils;
import com.ixtatro.mvpbase.utils.DensityUtils;
import selector.AddressHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectorPopup extends PopupWindow implements View.OnClickListener {

    public Context context;
    public DrAddressSelectorView addressSelector;

    public RecyclerView historyList;
    public TextView historyTitle;
    public ArrayList<DrAddressCacheBean> historyItems;
    public GridLayoutManager layoutManager;
    public AddressHistoryAdapter historyAdapter;

    public TextView cancelButton;
    public TextView confirmButton;

    /**
     * Pending selection, written by both selector-view callbacks and by history taps and read by
     * confirm. The ids start at -1 and the names at null, so a confirm with no prior pick reports
     * -1 ids and null names.
     */
    public String province;
    public String city;
    public int provinceId = -1;
    public int cityId = -1;
    public int areaId = -1;

    public OnAddressSelectedListener listener;

    public interface OnAddressSelectedListener {
        void onSelected(String province, String city, int provinceId, int cityId, int areaId);
    }

    public AddressSelectorPopup(Context context) {
        this.context = context;
        init();
    }

    /**
     * Does nothing if the layout had no selector view. It does not change the pending fields, so a
     * confirm made right after this still reports the earlier values.
     */
    public void setSelected(int provinceId, int cityId, int areaId) {
        if (null != addressSelector) {
            addressSelector.setSelection(provinceId, cityId, areaId);
        }
    }

    public void setListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    public final void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_dr_address_selector,null);

        // The cast needs an Activity context; any other Context throws ClassCastException here
        // during construction.
        int width = DensityUtils.getScreenWidth((Activity) context);
        setWidth(width);

        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setHeight(height);

        addressSelector = view.findViewById(R.id.dr_address_selector_view);
        historyList = view.findViewById(R.id.recycle_history);
        historyTitle = view.findViewById(R.id.tv_history_title);
        cancelButton = view.findViewById(R.id.tv_cancel);
        confirmButton = view.findViewById(R.id.tv_confirm);

        setContentView(view);
        setOutsideTouchable(false);

        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // Both selector callbacks (item click and a click on the province/city/area bar at the
        // top) only store values, and nothing reaches the listener until confirm.
        addressSelector.setOnItemClickListener(new DrAddressSelectorView.OnItemClickListener() {
            @Override
            public void onItemClick(String province, String city, int provinceId, int cityId, int areaId) {
                AddressSelectorPopup.this.province = province;
                AddressSelectorPopup.this.city = city;
                AddressSelectorPopup.this.provinceId = provinceId;
                AddressSelectorPopup.this.cityId = cityId;
                AddressSelectorPopup.this.areaId = areaId;
            }
        });

        addressSelector.setOnTopProvinceCityAreaClick(new DrAddressSelectorView.OnTopProvinceCityAreaClickListener() {
            @Override
            public void onTopClick(String province, String city, int provinceId, int cityId, int areaId) {
                AddressSelectorPopup.this.province = province;
                AddressSelectorPopup.this.city = city;
                AddressSelectorPopup.this.provinceId = provinceId;
                AddressSelectorPopup.this.cityId = cityId;
                AddressSelectorPopup.this.areaId = areaId;
            }
        });

        // Only a null cache result hides the history section; an empty list still shows the title
        // over an empty grid.
        historyItems = new ArrayList<>();
        String cacheKey = "cache_address_history";
        List<DrAddressCacheBean> array = CacheUtils.getList(cacheKey,DrAddressCacheBean.class);
        if (null != array) {
            historyItems.addAll(array);
            historyTitle.setVisibility(View.VISIBLE);
            historyList.setVisibility(View.VISIBLE);
        } else {
            historyTitle.setVisibility(View.GONE);
            historyList.setVisibility(View.GONE);
        }

        historyAdapter = new AddressHistoryAdapter(context, historyItems);

        // Lays out four history entries per row, with SpacingDecoration built from 6 and this
        // layout manager.
        layoutManager = new GridLayoutManager(context, 4);
        historyList.addItemDecoration(new SpacingDecoration(6, layoutManager));
        historyList.setLayoutManager(layoutManager);
        historyList.setAdapter(historyAdapter);
        // A history tap commits without confirm. If a listener is set, the values are stored,
        // recorded and reported. The popup is dismissed either way, so with no listener the tap
        // only closes it.
        historyAdapter.setOnAddressSelectedListener(new AddressHistoryAdapter.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(View view, String province, String city, int provinceId, int cityId, int areaid) {
                if (listener != null) {
                    AddressSelectorPopup.this.province = province;
                    AddressSelectorPopup.this.city = city;
                    AddressSelectorPopup.this.provinceId = provinceId;
                    AddressSelectorPopup.this.cityId = cityId;
                    AddressSelectorPopup.this.areaId = areaid;

                    recordHistory();

                    listener.onSelected(province,city,provinceId,cityId,areaid);
                }
                dismiss();
            }
        });
    }

    /**
     * Cancel closes the popup without touching history or the listener. Confirm records and
     * reports the pending values only when a listener is set.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {

            if (listener != null) {
                recordHistory();

                listener.onSelected(province,city,provinceId,cityId,areaId);
            }

            dismiss();
        }
    }

    /**
     * Builds a cache bean from the pending fields and hands it to the adapter's addAddress; this
     * does not write to CacheUtils. It also shows the history section if it was hidden because the
     * cache returned null.
     */
    public final void recordHistory() {
        DrAddressCacheBean bean = new DrAddressCacheBean(province,city,provinceId,cityId,areaId);
        historyAdapter.addAddress(bean);
        if (historyList.getVisibility() != View.VISIBLE) {
            historyTitle.setVisibility(View.VISIBLE);
            historyList.setVisibility(View.VISIBLE);
        }
    }
}
