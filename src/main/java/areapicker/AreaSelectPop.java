/*
 * Each show() call builds a dialog of three side-by-side lists filled from the given
 * CommonAddressBean. The first list holds all provinces. Tapping one fills the second list with
 * the cities whose parent_id equals that province's area_id, and tapping a city fills the third
 * list with its districts the same way. The province and city fields keep the names of the last
 * taps, and the district tap reports them. children() does the filtering and names() turns a list
 * into plain rows.
 */
package areapicker;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixtatro.mvpbase.bean.CommonAddressBean;
import com.ixtatro.mvpbase.bean.CommonChildAddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a province, then one of its cities, then one of its districts, from the cached area lists;
 * the district tap reports the three names and closes the picker.
 */
public class AreaSelectPop {
    public interface AreaSelectListener {
        void onAreaSelected(String province, String city, String area);
    }

    public Context context;
    public CommonAddressBean addressBean;
    public AreaSelectListener listener;
    /**
     * Created by show(); the district tap dismisses it.
     */
    public Dialog dialog;
    public String province;
    public String city;

    public AreaSelectPop(Context context, CommonAddressBean addressBean, String province, String city, String county, AreaSelectListener listener) {
        this.context = context;
        this.addressBean = addressBean;
        this.province = province;
        this.city = city;
        this.listener = listener;
    }

    public void show() {
        LinearLayout row = new LinearLayout(context);
        ListView provinces = column(row);
        ListView cities = column(row);
        ListView areas = column(row);
        // Passing -1 takes the whole province list without checking parent ids.
        List<CommonChildAddressBean> provinceList = children(addressBean.getProvince(), -1);
        // cityList and areaList stay the same objects while the dialog is open. The handlers clear
        // and refill them, so the positions the taps index match what the column shows.
        List<CommonChildAddressBean> cityList = new ArrayList<>();
        List<CommonChildAddressBean> areaList = new ArrayList<>();
        provinces.setAdapter(names(provinceList));
        provinces.setOnItemClickListener((p, v, position, id) -> {
            province = provinceList.get(position).getArea_name();
            cityList.clear();
            cityList.addAll(children(addressBean.getCity(), provinceList.get(position).getArea_id()));
            cities.setAdapter(names(cityList));
            // A new province empties the district column, so a district under the old city can no
            // longer be tapped.
            areas.setAdapter(names(new ArrayList<>()));
        });
        cities.setOnItemClickListener((p, v, position, id) -> {
            city = cityList.get(position).getArea_name();
            areaList.clear();
            areaList.addAll(children(addressBean.getArea(), cityList.get(position).getArea_id()));
            areas.setAdapter(names(areaList));
        });
        areas.setOnItemClickListener((p, v, position, id) -> {
            if (listener != null) {
                // For example, tapping province P, then city C, then district D reports (P, C, D).
                listener.onAreaSelected(province, city, areaList.get(position).getArea_name());
            }
            dialog.dismiss();
        });
        dialog = new Dialog(context);
        dialog.setContentView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
    }

    public final ListView column(LinearLayout row) {
        ListView list = new ListView(context);
        // A width of 0 with weight 1 gives each of the three columns an equal share of the row's
        // width.
        row.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return list;
    }

    /** The entries under that parent id (every entry for -1). */
    public static List<CommonChildAddressBean> children(List<CommonChildAddressBean> all, int parentId) {
        // A null source list gives an empty result, not null.
        List<CommonChildAddressBean> out = new ArrayList<>();
        if (all != null) {
            for (CommonChildAddressBean item : all) {
                if (parentId == -1 || item.getParent_id() == parentId) {
                    out.add(item);
                }
            }
        }
        return out;
    }

    public final ArrayAdapter<String> names(List<CommonChildAddressBean> items) {
        List<String> names = new ArrayList<>();
        for (CommonChildAddressBean item : items) {
            names.add(item.getArea_name());
        }
        // Each row shows the area_name in the platform's one-line item layout, and a row's
        // position equals the bean's index in items.
        return new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names);
    }
}
