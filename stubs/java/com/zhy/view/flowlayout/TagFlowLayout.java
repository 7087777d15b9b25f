// Stand-in for FlowLayout (com.zhy, not served here): a FlowLayout whose children are the tags of
// a TagAdapter, each in a checkable TagView. A click selects or unselects the tag (at most
// setMaxSelectCount tags; with 1 a click moves the selection; -1, the default, is no limit; 0
// selects nothing), calls the adapter's onSelected/unSelected with the tag view, then the
// OnTagClickListener. No XML attributes are read.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Rebuilds every tag view whenever the adapter reports a change, which drops the current selection
 * and reapplies only the adapter's preselected positions; selectedViews holds child positions, so
 * getChildAt(position) finds a tag's frame. Selection is not kept in the saved instance state
 * here, whereas the library's TagFlowLayout restores it, and it has no select listener.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> tagAdapter;
    private int selectedMax = -1;
    private final Set<Integer> selectedViews = new HashSet<>();
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        tagAdapter = adapter;
        tagAdapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    public void setMaxSelectCount(int count) {
        selectedMax = count;
    }

    /** Positions of the selected tags. */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selectedViews);
    }

    private void changeAdapter() {
        removeAllViews();
        selectedViews.clear();
        Set<Integer> preChecked = tagAdapter.getPreCheckedList();
        int margin = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tag = getTagView(tagAdapter, i);
            TagView tagView = new TagView(getContext());
            ViewGroup.LayoutParams params = tag.getLayoutParams();
            if (params != null) {
                tagView.setLayoutParams(generateLayoutParams(params));
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, margin, margin, margin);
                tagView.setLayoutParams(lp);
            }
            tag.setDuplicateParentStateEnabled(true);
            tagView.addView(tag, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(tagView);
            if (preChecked.contains(i)) {
                setChildChecked(i, tagView);
            }
            final int position = i;
            tagView.setOnClickListener(v -> {
                doSelect(tagView, position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tagView, position, this);
                }
            });
        }
    }

    private <T> View getTagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    private void doSelect(TagView child, int position) {
        if (child.isChecked()) {
            setChildUnChecked(position, child);
        } else if (selectedMax == 1 && selectedViews.size() == 1) {
            int previous = selectedViews.iterator().next();
            setChildUnChecked(previous, (TagView) getChildAt(previous));
            setChildChecked(position, child);
        } else if (selectedMax < 0 || selectedViews.size() < selectedMax) {
            setChildChecked(position, child);
        }
    }

    private void setChildChecked(int position, TagView view) {
        selectedViews.add(position);
        view.setChecked(true);
        tagAdapter.onSelected(position, view.getTagView());
    }

    private void setChildUnChecked(int position, TagView view) {
        selectedViews.remove(position);
        view.setChecked(false);
        tagAdapter.unSelected(position, view.getTagView());
    }
}
