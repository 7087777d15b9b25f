/*
 * Drives drag-to-select on a RecyclerView. Once beginSelection activates it, it claims every touch
 * on a non-empty list, maps the row under the finger to a position and reports only the changed
 * part of the selection to a SelectionListener. When the finger enters a band at the top or bottom
 * edge, a runnable posted each frame scrolls the list and then re-selects under the last touch
 * point. The scroll speed depends on how deep the finger is in the band. Up, cancel or pointer-up
 * ends the drag through reset, which also notifies a DragSelectListener.
 */
package app.gesture;

import android.content.Context;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 滑动多选，拖到上下边缘时自动滚动
 */
public class DragSelectTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Set while auto-scroll runs toward the top or bottom. While either flag is set, move events
     * do not select directly; scrollRunnable does it after each step.
     */
    public boolean topScrolling;
    public boolean bottomScrolling;
    public SelectionListener selectionListener;
    /**
     * startPosition is the anchor set by beginSelection and endPosition is the position last under
     * the finger; -1 means unset.
     */
    public int startPosition;
    public int endPosition;
    /**
     * The inclusive range last reported to the listener, kept so updateSelection can send only the
     * difference.
     */
    public int rangeStart;
    public int rangeEnd;
    /**
     * Subtracted from adapter positions before they are used as selection positions.
     */
    public int positionOffset;
    public boolean active;
    public OverScroller scroller;
    /**
     * Pixels per frame, negative toward the top; scrollBySpeed clamps it to plus or minus
     * maxScrollSpeed.
     */
    public int scrollSpeed;
    public int maxScrollSpeed = 16;
    /**
     * Height of each edge band: 56dp converted with the system display density, for example 112 px
     * at density 2.0.
     */
    public int hotspotSize = (int)(56 * Resources.getSystem().getDisplayMetrics().density);
    /**
     * topOffset moves the top band's start; bottomOffset is added to the view height to place the
     * bottom band's end.
     */
    public int topOffset = 0;
    public int bottomOffset = 0;
    /**
     * When set, a finger past the band's outer edge still scrolls, at full speed.
     */
    public boolean autoScrollTop = true;
    public boolean autoScrollBottom = true;
    public RecyclerView recyclerView;
    // Float.MIN_VALUE 表示没有记录触点
    public float lastX;
    public float lastY;
    /**
     * Band bounds in view pixels, recomputed on each intercepted event.
     */
    public int topZoneStart;
    public int topZoneEnd;
    public int bottomZoneStart;
    public int bottomZoneEnd;
    /**
     * Runs once per animation frame while the scroller reports it is still running, scrolls by the
     * current scrollSpeed, then posts itself again; it stops once the scroller is aborted or
     * finished.
     */
    public final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (DragSelectTouchListener.this.scroller != null) {
                if (DragSelectTouchListener.this.scroller.computeScrollOffset()) {
                    DragSelectTouchListener.this.scrollBySpeed(DragSelectTouchListener.this.scrollSpeed);
                    ViewCompat.postOnAnimation(DragSelectTouchListener.this.recyclerView, this);
                }
            }
        }
    };

    /**
     * Starts inactive with every position at -1; no listener is set yet, so no drag-end callback
     * fires.
     */
    public DragSelectTouchListener() {
        this.reset();
    }

    /**
     * Receives events only after onInterceptTouchEvent has claimed them. Action values 1, 3 and 6
     * are up, cancel and pointer-up, which end the drag; 2 is move.
     */
    @Override
    public void onTouchEvent(RecyclerView rV, MotionEvent e) {
        if (!this.active) {
            this.reset();
        } else {
            switch (e.getAction()) {
                case 1:
                case 3:
                case 6:
                    this.reset();
                    break;
                case 2:
                    // During auto-scroll the runnable selects under the saved point after each
                    // step, so direct selection is skipped here.
                    if (!this.topScrolling && !this.bottomScrolling) {
                        this.selectAtTouch(rV, e);
                    }

                    // Runs on every move, so entering or leaving a band starts or stops
                    // auto-scroll.
                    this.handleMove(e);
                    break;
                case 4:
                case 5:
                default:
                    return;
            }
        }

    }

    /**
     * Claims each event while active and the adapter has items, so moves reach onTouchEvent;
     * otherwise the list handles the touch normally.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rV, MotionEvent e) {
        boolean isActive = this.active;
        if (isActive) {
            RecyclerView.Adapter<?> adapter = rV.getAdapter();
            if (adapter != null) {
                int itemCount = adapter.getItemCount();
                if (itemCount != 0) {
                    int action = e.getAction();
                    // A new first or extra finger starts from a clean state; reset also clears
                    // active.
                    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                        this.reset();
                    }

                    // Saved for the auto-scroll methods, which scroll this view.
                    this.recyclerView = rV;
                    int height = rV.getHeight();
                    this.topZoneStart = this.topOffset;
                    this.topZoneEnd = this.topOffset + this.hotspotSize;
                    // Example: with height 1000 px, hotspot 112 px and both offsets 0, the top
                    // band is 0..112 and the bottom band is 888..1000.
                    this.bottomZoneStart = height + this.bottomOffset - this.hotspotSize;
                    this.bottomZoneEnd = height + this.bottomOffset;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public final void selectAtTouch(RecyclerView rV, MotionEvent e) {
        this.selectItemAt(rV, e.getX(), e.getY());
    }

    /**
     * Finds the child under the point and shifts its position by positionOffset. Only when the
     * result differs from endPosition does it move endPosition and report the change. Points over
     * no child, or a result of -1, are ignored.
     */
    public final void selectItemAt(RecyclerView rV, float x, float y) {
        View view = rV.findChildViewUnder(x, y);
        if (view != null) {
            int position = rV.getChildAdapterPosition(view) - this.positionOffset;
            if (position != -1) {
                if (this.endPosition != position) {
                    this.endPosition = position;
                    this.updateSelection();
                }

            }
        }
    }

    public final void initScroller(Context context) {
        if (this.scroller == null) {
            this.scroller = new OverScroller(context, new LinearInterpolator());
        }

    }

    /**
     * Compares the new span, min to max of anchor and end, with the last reported range and sends
     * only the edges that changed. Example: anchor 5 and range 5..5, finger to 8 selects 6..8;
     * back to 6 deselects 7..8; then to 3 gives 3..5, selecting 3..4 and deselecting 6. Does
     * nothing without a listener, with an unset position or with a negative lower bound.
     */
    public final void updateSelection() {
        if (this.selectionListener == null) {
            /* no-op */
        } else if (this.startPosition != -1 && this.endPosition != -1) {
            int cStart = Math.min(this.startPosition, this.endPosition);
            int cEnd = Math.max(this.startPosition, this.endPosition);
            if (cStart >= 0) {
                if (this.rangeStart == -1 || this.rangeEnd == -1) {
                    if (cEnd - cStart == 1) {
                        this.selectionListener.setRangeSelected(cStart, cStart, true);
                    } else {
                        this.selectionListener.setRangeSelected(cStart, cEnd, true);
                    }
                } else {
                    if (cStart > this.rangeStart) {
                        this.selectionListener.setRangeSelected(this.rangeStart, cStart - 1, false);
                    } else if (cStart < this.rangeStart) {
                        this.selectionListener.setRangeSelected(cStart, this.rangeStart - 1, true);
                    }

                    if (cEnd > this.rangeEnd) {
                        this.selectionListener.setRangeSelected(this.rangeEnd + 1, cEnd, true);
                    } else if (cEnd < this.rangeEnd) {
                        this.selectionListener.setRangeSelected(cEnd + 1, this.rangeEnd, false);
                    }
                }

                // Remembered so the next call diffs against it.
                this.rangeStart = cStart;
                this.rangeEnd = cEnd;
            }

        }
    }

    /**
     * Checks the top band first, then above it, then the bottom band, then below it. Anywhere else
     * stops auto-scroll and clears the saved point. The saved point lets scrollRunnable keep
     * selecting while the finger holds still.
     */
    public final void handleMove(MotionEvent event) {
        // Holds the touch Y coordinate, which decides the band.
        int itemX = (int)event.getY();
        if (itemX >= this.topZoneStart && itemX <= this.topZoneEnd) {
            this.lastX = event.getX();
            this.lastY = event.getY();
            // Speed rises toward the outer edge. With band 0..112 and y 28: (112 − 28) / 112 =
            // 0.75, times 16 and negated, gives −12.
            this.scrollSpeed = (int)((float)this.maxScrollSpeed * (((float)(this.topZoneEnd - this.topZoneStart) - (float)(itemX - this.topZoneStart)) / (float)(this.topZoneEnd - this.topZoneStart)) * -1.0F);
            if (!this.topScrolling) {
                this.topScrolling = true;
                this.startAutoScroll();
            }
        } else if (this.autoScrollTop && itemX < this.topZoneStart) {
            this.lastX = event.getX();
            this.lastY = event.getY();
            this.scrollSpeed = -1 * this.maxScrollSpeed;
            if (!this.topScrolling) {
                this.topScrolling = true;
                this.startAutoScroll();
            }
        } else if (itemX >= this.bottomZoneStart && itemX <= this.bottomZoneEnd) {
            this.lastX = event.getX();
            this.lastY = event.getY();
            // With band 888..1000 and y 944: 56 / 112 × 16 gives 8.
            this.scrollSpeed = (int)((float)this.maxScrollSpeed * ((float)(itemX - this.bottomZoneStart) / (float)(this.bottomZoneEnd - this.bottomZoneStart)));
            if (!this.bottomScrolling) {
                this.bottomScrolling = true;
                this.startAutoScroll();
            }
        } else if (this.autoScrollBottom && itemX > this.bottomZoneEnd) {
            this.lastX = event.getX();
            this.lastY = event.getY();
            this.scrollSpeed = this.maxScrollSpeed;
            if (!this.bottomScrolling) {
                this.bottomScrolling = true;
                this.startAutoScroll();
            }
        } else {
            // Between the bands both flags are cleared, so direct selection resumes on the next
            // move.
            this.topScrolling = this.bottomScrolling = false;
            this.lastX = Float.MIN_VALUE;
            this.lastY = Float.MIN_VALUE;
            this.stopAutoScroll();
        }

    }

    /**
     * Deactivates and reports endPosition to a DragSelectListener before clearing positions,
     * range, flags and the saved point, so the callback still sees the last position; then it
     * stops auto-scroll.
     */
    public final void reset() {
        this.setActive(false);
        SelectionListener cl = this.selectionListener;
        if (cl != null && cl instanceof DragSelectListener) {
            ((DragSelectListener) cl).onDragEnd(this.endPosition);
        }

        this.startPosition = -1;
        this.endPosition = -1;
        this.rangeStart = -1;
        this.rangeEnd = -1;
        this.topScrolling = this.bottomScrolling = false;
        this.lastX = Float.MIN_VALUE;
        this.lastY = Float.MIN_VALUE;
        this.stopAutoScroll();
    }

    /**
     * Clamps, scrolls vertically, then re-selects under the saved point, because the rows under a
     * still finger have moved.
     */
    public final void scrollBySpeed(int scrollBy) {
        if (scrollBy > 0) {
            scrollBy = Math.min(scrollBy, this.maxScrollSpeed);
        } else {
            scrollBy = Math.max(scrollBy, -this.maxScrollSpeed);
        }

        this.recyclerView.scrollBy(0, scrollBy);
        if (this.lastX != Float.MIN_VALUE && this.lastY != Float.MIN_VALUE) {
            this.selectItemAt(this.recyclerView, this.lastX, this.lastY);
        }

    }

    /**
     * Needs recyclerView, which is set when a touch is intercepted. Starts only when the scroller
     * is idle, so repeated calls during a scroll do not restart it.
     */
    public void startAutoScroll() {
        RecyclerView rv = this.recyclerView;
        if (rv != null) {
            this.initScroller(rv.getContext());
            OverScroller scroller = this.scroller;
            if (scroller.isFinished()) {
                rv = this.recyclerView;
                // Removing pending posts first keeps a single runnable chain.
                rv.removeCallbacks(this.scrollRunnable);
                scroller = this.scroller;
                // The scroll distance is never applied. The 100000 ms run only keeps
                // computeScrollOffset returning true; the movement comes from scrollSpeed each
                // frame.
                scroller.startScroll(0, scroller.getCurrY(), 0, 5000, 100000);
                ViewCompat.postOnAnimation(this.recyclerView, this.scrollRunnable);
            }
        }
    }

    /**
     * Activates dragging with anchor, end and reported range all at startPosition, so the first
     * move reports only positions beyond it. Also tells a DragSelectListener where the drag began.
     */
    public void beginSelection(int startPosition) {
        this.setActive(true);
        this.startPosition = startPosition;
        this.endPosition = startPosition;
        this.rangeStart = startPosition;
        this.rangeEnd = startPosition;
        SelectionListener cl = this.selectionListener;
        if (cl != null) {
            if (cl instanceof DragSelectListener) {
                ((DragSelectListener) cl).onDragStart(startPosition);
            }
        }
    }

    /**
     * Cancels the frame callback and aborts the scroller only while one is running; any exception
     * raised is printed and swallowed.
     */
    public void stopAutoScroll() {
        try {
            OverScroller scroller = this.scroller;
            if (scroller != null && !scroller.isFinished()) {
                this.recyclerView.removeCallbacks(this.scrollRunnable);
                this.scroller.abortAnimation();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Returns this so the setters can be chained.
     */
    public DragSelectTouchListener setPositionOffset(int positionOffset) {
        this.positionOffset = positionOffset;
        return this;
    }

    public DragSelectTouchListener setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
        return this;
    }

    /**
     * Receives inclusive ranges to select or deselect.
     */
    public interface SelectionListener {
        void setRangeSelected(int start, int end, boolean selected);
    }

    /**
     * Adds drag start and end notices; beginSelection and reset check for this type before calling
     * them.
     */
    public interface DragSelectListener extends SelectionListener {
        void onDragStart(int position);

        void onDragEnd(int position);
    }
}
