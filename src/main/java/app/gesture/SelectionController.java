/*
 * Applies drag-selection changes to a SelectionAdapter. At drag start it copies the adapter's
 * current selection as a snapshot, flips the start item and tells the optional callback.
 * setRangeSelected then handles each position one at a time against that snapshot. Drag end
 * discards the snapshot and forwards the last position.
 */
package app.gesture;

import java.util.HashSet;
import java.util.Set;

/**
 * 拖动选择时同步列表的选中状态
 */
public class SelectionController implements DragSelectTouchListener.DragSelectListener {
    public final SelectionAdapter adapter;
    public SelectionCallback callback;
    /**
     * Non-null only between onDragStart and onDragEnd; setRangeSelected reads it, so it needs a
     * drag in progress.
     */
    public HashSet<Integer> selectedPositions;

    public SelectionController(SelectionAdapter adapter) {
        this.adapter = adapter;
        this.callback = null;
    }

    @Override
    public void onDragEnd(int lastPosition) {
        this.selectedPositions = null;
        if (this.callback != null) {
            this.callback.onDragEnd(lastPosition);
        }
    }

    @Override
    public void onDragStart(int position) {
        this.selectedPositions = new HashSet();
        // A null selection from the adapter leaves the snapshot empty.
        Set<Integer> selection = this.adapter.getSelection();
        if (selection != null) {
            this.selectedPositions.addAll(selection);
        }

        // The start item is selected if it was not before and deselected otherwise; the callback
        // gets its earlier state.
        boolean wasAlreadySelected = this.selectedPositions.contains(position);
        boolean selectItems = !wasAlreadySelected;
        this.adapter.setSelected(position, position, selectItems, true);
        if (this.callback != null) {
            this.callback.onItemToggled(position, wasAlreadySelected);
        }
    }

    @Override
    public void setRangeSelected(int start, int end, boolean selected) {
        for(int i = start; i <= end; ++i) {
            boolean currentlySelected = this.selectedPositions.contains(i);
            boolean changed = selected != currentlySelected;
            this.selectRange(i, i, changed);
        }
    }

    public final void selectRange(int start, int end, boolean selected) {
        this.adapter.setSelected(start, end, selected, false);
    }

    /**
     * 拖动选择的回调
     */
    public interface SelectionCallback {

        void onItemToggled(int position, boolean wasSelected);

        void onDragEnd(int lastPosition);

    }

    /**
     * 提供并修改选中项
     */
    public interface SelectionAdapter {
        Set<Integer> getSelection();

        void setSelected(int start, int end, boolean selected, boolean toggleEnd);
    }
}
