/*
 * Keeps its own copy of the string items in an ArrayAdapter, whose row at selectedIndex is painted
 * light grey. select is the one place the selection changes: it checks the index, marks the item
 * checked, scrolls so that offset items stay above it, and redraws the rows. Taps call select with
 * notification; setSeletion calls it without. setItems should come before any selection call,
 * because select ignores indexes outside the current items.
 */
package com.ixtatro.mvpbase.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical list of text items of which one is selected (shown highlighted); tapping an item
 * selects it and tells the listener.
 */
public class WheelView extends ListView {
    private final List<String> items = new ArrayList<>();
    /**
     * How many items the scroll leaves above the selected one; 0 puts the selected item at the
     * top.
     */
    private int offset;
    private int selectedIndex;
    /**
     * When false, taps are ignored, but code can still change the selection.
     */
    private boolean selectable = true;
    private OnWheelViewListener listener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (selectable) {
                    select(position, true);
                }
            }
        });
    }

    /** Items shown above and below the selected one. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        // A new adapter is made on every call. Its getView reads selectedIndex when drawing, so
        // rows repaint correctly after notifyDataSetChanged.
        setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, android.view.ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                v.setBackgroundColor(position == selectedIndex ? Color.LTGRAY : Color.TRANSPARENT);
                return v;
            }
        });
        // Clamps an earlier selection into the new list: with 5 items, an old index 7 becomes 4,
        // and an empty list gives 0.
        selectedIndex = Math.min(selectedIndex, Math.max(0, items.size() - 1));
    }

    public void setSeletion(int index) {
        select(index, false);
    }

    public int getSeletedIndex() {
        return selectedIndex;
    }

    public String getSeletedItem() {
        // Null for an empty list; otherwise the index is in range thanks to the clamp in setItems
        // and the check in select.
        return items.isEmpty() ? null : items.get(selectedIndex);
    }

    /** false: taps no longer change the selection. */
    public void setSelectItemNoClick(boolean selectable) {
        this.selectable = selectable;
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    private void select(int index, boolean notify) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        selectedIndex = index;
        setItemChecked(index, true);
        // With offset 2, selecting index 5 scrolls item 3 to the top, leaving two items above it.
        // Indexes below the offset scroll to the start.
        setSelection(Math.max(0, index - offset));
        // Redraws the rows so the grey highlight moves to the new item.
        if (getAdapter() != null) {
            ((ArrayAdapter<?>) getAdapter()).notifyDataSetChanged();
        }
        if (notify && listener != null) {
            // Only taps reach the listener; setSeletion passes false and stays silent.
            listener.onSelected(index, items.get(index));
        }
    }

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }
}
