/*
 * Gives every cell of a RecyclerView grid an offset. Each side starts at half the spacing, so two
 * neighbouring cells add up to one full gap. The first row then gets a full gap on top, and the
 * outer side of the first and last column drops to zero. Row and column come only from the layout
 * position and the span count read in the constructor, so the math holds only when each item takes
 * one span.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.LogUtils;

public class GridOffsetDecoration extends RecyclerView.ItemDecoration{
    private String tag = GridSpacingDecoration.class.getName();
    private int spacing;
    private GridLayoutManager layoutManager;
    private int spanCount;

    public GridOffsetDecoration(int spacing, GridLayoutManager layoutManager) {
        // The spacing argument is in dp and is stored as pixels. An odd pixel value loses one
        // pixel in the halves below: 5 px gives 2 per side, so neighbours end up 4 px apart.
        this.spacing = DensityUtils.dp2px(spacing);
        this.layoutManager = layoutManager;
        // The span count is read once here, so a later change to the layout manager's span count
        // is not seen by getItemOffsets.
        this.spanCount = layoutManager.getSpanCount();
    }



    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = spacing / 2;
        outRect.bottom = spacing /2;
        outRect.left = spacing /2;
        outRect.right = spacing /2;
        // Positions below spanCount are the first row. With spanCount 3 these are positions 0, 1
        // and 2.
        if (parent.getChildLayoutPosition(view) < spanCount){
            //第一行
            LogUtils.log(tag,"第一行");
            outRect.top = spacing;
            // Position 0 is tested first, so with spanCount 1 the single first-row item keeps its
            // right offset and loses only its left one.
            if (parent.getChildLayoutPosition(view) == 0){
                //第一行第一个
                LogUtils.log(tag,"这是第一行第一个 position = " + parent.getChildLayoutPosition(view));
                outRect.left = 0;
            }else if (parent.getChildLayoutPosition(view) == spanCount - 1){
                //第一行最后一个
                LogUtils.log(tag,"这是第一行最后一个 position = " + parent.getChildLayoutPosition(view));
                outRect.right = 0;
            }else {
                LogUtils.log(tag,"第一行" + parent.getChildLayoutPosition(view));
            }
        }else {
            //第二行以及以后
            if (parent.getChildLayoutPosition(view)%spanCount==0){
                //每一行的第一个
                outRect.left = 0;
            }else if ((parent.getChildLayoutPosition(view)%spanCount)==spanCount-1){
                //每一行的最后一个
                outRect.right = 0;
            }
        }
    }
}
