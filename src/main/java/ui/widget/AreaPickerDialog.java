/*
 * Lets the user choose a province, a city and a district from a CommonAddressBean, either through
 * three linked lists or by picking a full-name search hit, and hands the three names to a listener
 * on confirm. The current choice lives in the province, city and area name fields. A click that
 * changes a level clears the levels below it and calls showChildren, which rebuilds the city and
 * district lists by matching parent ids. Text typed in the search field runs search, which fills
 * found and shows the search list. Picking a hit copies its three names, empties the field and
 * rebuilds the lists. setupViews fills the province list, and bindListeners wires every view
 * through binding.
 */
package ui.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixtatro.mvpbase.bean.CommonAddressBean;
import com.ixtatro.mvpbase.bean.CommonAreaBean;
import com.ixtatro.mvpbase.bean.CommonChildAddressBean;
import com.ixtatro.wallet.databinding.DialogDeliverSelectAddressBinding;

import java.util.ArrayList;
import java.util.List;

import app.dialog2.BottomDialog;

/**
 * Picks a province, then one of its cities, then one of its districts (or a full name found by
 * search); confirm reports the three names.
 */
public class AreaPickerDialog extends BottomDialog<DialogDeliverSelectAddressBinding> {
    /**
     * Source of all four lists: provinces, cities and districts come back as flat lists linked by
     * parent_id to area_id, plus a full-name list for search; any getter may return null, which
     * nonNull turns into an empty list.
     */
    private final CommonAddressBean data;
    private final OnAreaSelectListener listener;
    /**
     * The selection is held by name, not by index; null means that level is not chosen, and the
     * constructor's values let a previous pick be shown again.
     */
    private String province;
    private String city;
    private String area;
    /**
     * Rows currently shown in the city and district lists, in adapter order, so a clicked position
     * indexes straight into them.
     */
    private final List<CommonChildAddressBean> cities = new ArrayList<>();
    private final List<CommonChildAddressBean> areas = new ArrayList<>();
    /**
     * Search hits in the same order as the search list's labels, so a clicked position maps back
     * to its bean.
     */
    private final List<CommonAreaBean> found = new ArrayList<>();

    public AreaPickerDialog(Activity activity, CommonAddressBean data, String province, String city,
                            String area, OnAreaSelectListener listener) {
        super(activity);
        this.data = data;
        this.province = province;
        this.city = city;
        this.area = area;
        this.listener = listener;
    }

    public void setupViews() {
        // The province list is built straight from data; showChildren then fills cities and
        // districts for the province and city passed to the constructor.
        binding.dialogListProvince.setAdapter(names(nonNull(data.getProvince())));
        showChildren();
    }

    public void bindListeners() {
        binding.dialogListProvince.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes the same nonNull list the province adapter was built from, so positions
                // line up; a null province list gives an empty adapter and no clicks.
                province = nonNull(data.getProvince()).get(position).getArea_name();
                // Lower levels are cleared so a district of the previous province cannot be
                // reported with the new one.
                city = null;
                area = null;
                showChildren();
            }
        });
        binding.dialogListCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                city = cities.get(position).getArea_name();
                area = null;
                showChildren();
            }
        });
        binding.dialogListArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the name is stored; nothing sits below a district, so no list needs
                // rebuilding.
                area = areas.get(position).getArea_name();
            }
        });
        binding.dialogListSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CommonAreaBean bean = found.get(position);
                province = bean.getProvince();
                city = bean.getCity();
                area = bean.getArea();
                // Emptying the field fires afterTextChanged with an empty key, which clears found
                // and hides the search list.
                binding.etSearch.setText("");
                showChildren();
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes whitespace-only input count as empty, which hides the search list
                // instead of matching spaces.
                search(s.toString().trim());
            }
        });
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etSearch.setText("");
            }
        });
        binding.closedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null levels are reported as empty strings, so the listener always receives three
                // non-null values; the dialog is dismissed whether or not a listener is set.
                if (listener != null) {
                    listener.onAreaSelected(province == null ? "" : province, city == null ? "" : city,
                            area == null ? "" : area);
                }
                dismiss();
            }
        });
    }

    /** Lists the cities of the chosen province and the districts of the chosen city. */
    private void showChildren() {
        // Both lists are emptied first, so when no province or city matches, the lists show
        // nothing rather than the previous province's children.
        cities.clear();
        areas.clear();
        // A parent of -1 turns off the parent check, because provinces are matched by name alone.
        CommonChildAddressBean p = byName(data.getProvince(), province, -1);
        if (p != null) {
            for (CommonChildAddressBean c : nonNull(data.getCity())) {
                // Example: a province with area_id 13 collects every city whose parent_id is 13,
                // in the order data lists them.
                if (c.getParent_id() == p.getArea_id()) cities.add(c);
            }
        }
        // The city is looked up only among this province's cities and with its id as parent, so a
        // same-named city elsewhere is not matched; with no province there is no city and no
        // districts.
        CommonChildAddressBean c = p == null ? null : byName(cities, city, p.getArea_id());
        if (c != null) {
            for (CommonChildAddressBean a : nonNull(data.getArea())) {
                if (a.getParent_id() == c.getArea_id()) areas.add(a);
            }
        }
        binding.dialogListCity.setAdapter(names(cities));
        binding.dialogListArea.setAdapter(names(areas));
        // Any rebuild hides the search results, so the linked lists are visible again.
        binding.dialogListSearch.setVisibility(View.GONE);
    }

    private void search(String key) {
        // An empty key leaves found empty and hides the list; otherwise a hit is any bean whose
        // full name contains the key as a case-sensitive substring, and beans without a full name
        // are skipped.
        found.clear();
        List<String> labels = new ArrayList<>();
        if (!key.isEmpty()) {
            for (CommonAreaBean bean : nonNull(data.getFullName())) {
                if (bean.getFullName() != null && bean.getFullName().contains(key)) {
                    found.add(bean);
                    labels.add(bean.getFullName());
                }
            }
        }
        ListView list = binding.dialogListSearch;
        // labels is filled in step with found, so the search list's positions match found.
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels));
        list.setVisibility(key.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns the first bean, in list order, whose name equals the given one and, when parent is
     * not negative, whose parent_id equals it; a null name matches nothing.
     */
    private static CommonChildAddressBean byName(List<CommonChildAddressBean> list, String name, int parent) {
        if (name == null) return null;
        for (CommonChildAddressBean b : nonNull(list)) {
            if (name.equals(b.getArea_name()) && (parent < 0 || b.getParent_id() == parent)) return b;
        }
        return null;
    }

    /**
     * Labels keep the list's order, so each row position maps back to the same index in the list
     * passed in.
     */
    private ArrayAdapter<String> names(List<CommonChildAddressBean> list) {
        List<String> labels = new ArrayList<>();
        for (CommonChildAddressBean b : list) labels.add(b.getArea_name());
        return new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, labels);
    }

    /**
     * Returns a new empty list on each null, so callers can loop without null checks.
     */
    private static <T> List<T> nonNull(List<T> list) {
        return list == null ? new ArrayList<T>() : list;
    }

    /**
     * Receives the chosen province, city and district names when confirm is pressed.
     */
    public interface OnAreaSelectListener {
        void onAreaSelected(String province, String city, String area);
    }
}
