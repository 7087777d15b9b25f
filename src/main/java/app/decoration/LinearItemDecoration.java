/*
 * Adds gaps between the items of a RecyclerView laid out by a LinearLayoutManager. The axis is
 * chosen from the manager's orientation on each call. Horizontal lists get half the spacing on the
 * left and right of every item. Vertical lists get half above and below, with a full gap above the
 * first item.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatro.mvpbase.utils.DensityUtils;

public class LinearItemDecoration extends  RecyclerView.ItemDecoration{
    private int spacing;
    private LinearLayoutManager layoutManager;

    public LinearItemDecoration(int spacing, LinearLayoutManager layoutManager) {
        this.spacing = DensityUtils.dp2px(spacing);
        this.layoutManager = layoutManager;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        //layoutManager 是横向排列
        if (layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL){
            // Each neighbour contributes spacing/2, so two adjacent items end up one spacing
            // apart.
            outRect.left = spacing /2;
            outRect.right = spacing /2;
            if (parent.getChildLayoutPosition(view) == 0){
                //为第一个
                outRect.top = 0;
            }
        }else {
            outRect.top = spacing /2;
            outRect.bottom = spacing /2;
            // Position 0 raises its top to the full spacing, so the list starts with the same gap
            // that sits between two items.
            if (parent.getChildLayoutPosition(view) == 0){
                //为第一个
                outRect.top = spacing;
            }else if (parent.getChildLayoutPosition(view) == layoutManager.getItemCount()){
            }
        }
    }
}
