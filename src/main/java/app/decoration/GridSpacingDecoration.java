/*
 * Sets offsets for the cells of a RecyclerView grid so that the first and last columns sit flush
 * with the left and right edges. Every side starts at half the spacing. The first row drops its
 * top offset to zero and takes a full gap below. In every row the first column gets left 0 and a
 * full right gap, and the last column gets the reverse. Row and column are derived from the layout
 * position and the span count fixed in the constructor.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.mvpbase.utils.LogUtils;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private String tag = GridSpacingDecoration.class.getName();
    private int spacing;
    private GridLayoutManager layoutManager;
    private int spanCount;

    public GridSpacingDecoration(int spacing, GridLayoutManager layoutManager) {
        // The spacing is converted from dp to pixels once, at construction.
        this.spacing = DensityUtils.dp2px(spacing);
        this.layoutManager = layoutManager;
        this.spanCount = layoutManager.getSpanCount();
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = spacing / 2;
        outRect.bottom = spacing /2;
        outRect.left = spacing /2;
        outRect.right = spacing /2;
        if (parent.getChildLayoutPosition(view) < spanCount){
            //第一行
            LogUtils.log(tag,"第一行");
            outRect.top = 0;
            // Row 0 has a full gap below it and row 1 keeps half above, so with spacing 10 px the
            // first two rows are 15 px apart and later rows 10 px apart.
            outRect.bottom = spacing;
            if (parent.getChildLayoutPosition(view) == 0){
                //第一行第一个
                LogUtils.log(tag,"这是第一行第一个 position = " + parent.getChildLayoutPosition(view));
                outRect.left = 0;
                // With spacing 10 px and spanCount 3, column 0 has right 10 and column 1 has left
                // 5, so those two cells are 15 px apart. The same holds between columns 1 and 2.
                outRect.right = spacing;
            }else if (parent.getChildLayoutPosition(view) == spanCount - 1){
                //第一行最后一个
                LogUtils.log(tag,"这是第一行最后一个 position = " + parent.getChildLayoutPosition(view));
                outRect.left = spacing;
                outRect.right = 0;
            }else {
                LogUtils.log(tag,"第一行" + parent.getChildLayoutPosition(view));
            }
        }else {
            //第二行以及以后
            if (parent.getChildLayoutPosition(view)%spanCount==0){
                //每一行的第一个
                outRect.left = 0;
                // With spanCount 1 every position modulo 1 is 0, so every later item takes this
                // branch: left 0 and right equal to the spacing.
                outRect.right = spacing;
            }else if ((parent.getChildLayoutPosition(view)%spanCount)==spanCount - 1){
                //每一行的最后一个
                outRect.left = spacing;
                outRect.right = 0;
            }
        }

    }
}
