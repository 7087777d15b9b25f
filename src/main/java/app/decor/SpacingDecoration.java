/*
 * Grid item decoration that pads each cell by half the converted spacing on all four sides, so
 * neighbouring cells end up a full spacing apart. It then clears the outer padding at the grid
 * edges: the top offset of the first row, the left offset of column zero and the right offset of
 * the last column.
 */
package app.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.mvpbase.utils.DensityUtils;

/**
 * 卡片间距
 */
public class SpacingDecoration extends RecyclerView.ItemDecoration {

    public String tag = SpacingDecoration.class.getName();
    public int spacing;
    public GridLayoutManager layoutManager;
    public int spanCount;

    /**
     * @param spacing 卡片间距
     */
    public SpacingDecoration(int spacing, GridLayoutManager layoutManager) {
        // Spacing is converted by DensityUtils.toPx before storing. The halves below use integer
        // division, so 9 gives 4 per side.
        this.spacing = DensityUtils.toPx(spacing);
        this.layoutManager = layoutManager;
        // The span count is read only once here, so a later setSpanCount on the layout manager is
        // not reflected in the offsets.
        spanCount = layoutManager.getSpanCount();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //默认1/2间距
        outRect.top = spacing / 2;
        outRect.bottom = spacing / 2;
        outRect.left = spacing / 2;
        outRect.right = spacing / 2;

        // Layout positions below spanCount form the first row; with 3 spans, that is positions 0
        // to 2.
        if (parent.getChildLayoutPosition(view) < spanCount) {
            //第一行
            outRect.top = 0;

            // With spanCount 1, position 0 matches the first test, so only its left offset is
            // cleared and its right keeps the half spacing.
            if (parent.getChildLayoutPosition(view) == 0) {
                //第一列
                outRect.left = 0;
            } else if (parent.getChildLayoutPosition(view) == spanCount - 1) {
                //最后一列
                outRect.right = 0;
            }
        } else {
            // The column is the position modulo spanCount: with 3 spans, position 5 gives 2, the
            // last column, so only its right offset is cleared.
            if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                //第一列
                outRect.left = 0;
            } else if (parent.getChildLayoutPosition(view) % spanCount == spanCount - 1) {
                //最后一列
                outRect.right = 0;
            }
        }
    }
}
