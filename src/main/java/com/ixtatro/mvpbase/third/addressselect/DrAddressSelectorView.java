/*
 * Three side-by-side single-choice lists whose contents cascade: choosing a row rebuilds the
 * column to its right from the cached address list of the next level, keeping entries whose
 * parent_id is the chosen entry's id, and empties any column further right. Row 0 of each column
 * is its parent entry (or the all-provinces entry), so picking it clears the deeper columns. The
 * shown lists and the selection array mirror the adapters. setSelection restores a state without
 * notifying, while taps go through the same pick path and notify the item listener.
 */
package com.ixtatro.mvpbase.third.addressselect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.bean.CommonChildAddressBean;
import com.ixtatro.mvpbase.utils.CacheUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district picker in three columns, from the address lists the Application
 * caches (key_address_province, key_address_city, key_address_area). Each column starts with the
 * whole of its parent ("all provinces" in the first), so a pick reports the shown name and the
 * place name of the deepest chosen level, with the positions in the three columns.
 */
public class DrAddressSelectorView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(String province, String city, int provinceId, int cityId, int areaId);
    }

    public interface OnTopProvinceCityAreaClickListener {
        void onTopClick(String province, String city, int provinceId, int cityId, int areaId);
    }

    private final ListView[] columns = new ListView[3];
    /**
     * Per column, the beans behind the adapter rows in the same order, so a row position indexes
     * straight into the list.
     */
    private final List<List<CommonChildAddressBean>> shown = new ArrayList<>();
    /**
     * Row position chosen in each column; deeper entries go back to 0 whenever a shallower column
     * changes.
     */
    private final int[] selection = new int[3];
    private OnItemClickListener itemClickListener;
    private OnTopProvinceCityAreaClickListener topClickListener;

    public DrAddressSelectorView(Context context) {
        this(context, null);
    }

    public DrAddressSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            final int level = i;
            columns[i] = new ListView(context);
            columns[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            columns[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    pick(level, position, true);
                }
            });
            // Each column takes an equal third of the width (width 0, weight 1) and a height of
            // 240dp in pixels, e.g. 660 px at density 2.75.
            addView(columns[i], new LayoutParams(0, (int) (240 * getResources().getDisplayMetrics().density), 1));
            // Keeps shown the same size as columns, so shown.get(level) is valid before any fill.
            shown.add(new ArrayList<CommonChildAddressBean>());
        }
        // Builds the province column from the cache and leaves the city and district columns
        // empty, with every selection at 0.
        setSelection(0, 0, 0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnTopProvinceCityAreaClick(OnTopProvinceCityAreaClickListener listener) {
        topClickListener = listener;
    }

    /** Shows the columns for the given positions, without reporting a pick. */
    public void setSelection(int provinceId, int cityId, int areaId) {
        // Order matters: each pick refills and resets the columns after it, so the city is picked
        // only after the province has filled its column, and the area after the city.
        pick(0, provinceId, false);
        pick(1, cityId, false);
        pick(2, areaId, false);
    }

    private void pick(int level, int position, boolean report) {
        // Only the path that does not notify rebuilds the province column from the cache; taps in
        // column 0 reuse the list built by the last setSelection.
        if (level == 0 && !report) {
            CommonChildAddressBean all = new CommonChildAddressBean();
            all.setArea_name(getResources().getString(R.string.com_all_province));
            all.setShort_name(all.getArea_name());
            fill(0, all, 0);
        }
        List<CommonChildAddressBean> list = shown.get(level);
        // A negative position, one past the end, or any position in an empty column falls back to
        // 0.
        if (position < 0 || position >= list.size()) {
            position = 0;
        }
        selection[level] = position;
        columns[level].setItemChecked(position, true);
        CommonChildAddressBean chosen = list.isEmpty() ? null : list.get(position);
        for (int l = level + 1; l < 3; l++) {
            // Only the next column gets children, and only for a real entry (position > 0); row 0
            // is the parent itself, so picking it, or an empty column, leaves the deeper columns
            // empty. E.g. tapping row 3 of column 0 fills column 1 with that province and then its
            // cities, and empties column 2.
            boolean child = l == level + 1 && chosen != null && position > 0;
            fill(l, child ? chosen : null, child ? chosen.getId() : -1);
            selection[l] = 0;
        }
        // The listener gets the chosen bean's short name and area name plus the three row
        // positions, e.g. 3, 0, 0 after that tap; calls that do not notify and empty columns send
        // nothing.
        if (report && itemClickListener != null && chosen != null) {
            itemClickListener.onItemClick(chosen.getShort_name(), chosen.getArea_name(), selection[0], selection[1], selection[2]);
        }
    }

    /** Column level: the parent itself first, then its children (none while the parent is null). */
    private void fill(int level, CommonChildAddressBean parent, int parentId) {
        List<CommonChildAddressBean> list = shown.get(level);
        list.clear();
        if (parent != null) {
            list.add(parent);
            // The level picks the cache key: column 0 reads provinces (with parentId 0 from pick),
            // 1 cities, 2 areas; a key with nothing cached adds no children.
            String[] keys = {"key_address_province", "key_address_city", "key_address_area"};
            List<CommonChildAddressBean> all = CacheUtils.getList(keys[level], CommonChildAddressBean.class);
            if (all != null) {
                for (CommonChildAddressBean b : all) {
                    if (b.getParent_id() == parentId) list.add(b);
                }
            }
        }
        List<String> names = new ArrayList<>();
        for (CommonChildAddressBean b : list) names.add(b.getShort_name());
        // Rows show short names in the same order as shown; pick sets the checked row after this
        // fill.
        columns[level].setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
    }
}
