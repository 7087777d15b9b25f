/*
 * Holds two-level picker data: a named group of named items, each item with a list of string
 * values. The picker shows the group's name as its text.
 */
package picker;

import java.util.List;

import com.bigkoo.pickerview.model.IPickerViewData;

public class PickerGroup implements IPickerViewData {
    public String name;
    public List<PickerItem> items;

    public static class PickerItem {

        public String name;
        public List<String> values;

        public List<String> getValues() {
            return values;
        }

        public String getName() {
            return name;
        }
    }

    public List<PickerItem> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
