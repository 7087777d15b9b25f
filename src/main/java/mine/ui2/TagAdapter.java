/*
 * Feeds string tags into a TagFlowLayout. Each tag becomes a TextView inflated from
 * item_dialog_flowlayout. The selection callbacks restyle it red with white text when selected and
 * grey with black text when unselected, the same styles GridAdapter uses. The flow layout handles
 * selection itself; these callbacks only change appearance.
 */
package mine.ui2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.ixtatro.mine.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class TagAdapter extends com.zhy.view.flowlayout.TagAdapter {
    public List<String> tags;
    public TagFlowLayout tagLayout;
    public Context context;

    @SuppressLint("UseCompatLoadingForDrawables")
    public TagAdapter(Context context, List<String> tagList, TagFlowLayout tagFlowLayout) {
        super(tagList);
        // Keeps the same list passed to the base adapter, so both refer to one list object.
        tags = tagList;
        this.context = context;
        tagLayout = tagFlowLayout;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object t) {
        // Inflating against tagLayout without attaching takes layout params from the flow layout
        // but leaves adding the view to the layout itself.
        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_dialog_flowlayout, tagLayout, false);
        // String.valueOf turns a null tag into the text "null" instead of failing.
        tv.setText(String.valueOf(t));
        return tv;
    }

    @Override
    public void onSelected(int position, View view) {
        // The base selection handling runs first, then the view is restyled. Views must be
        // TextViews, which getView guarantees.
        super.onSelected(position, view);
        TextView tv = (TextView) view;
        tv.setTextColor(context.getResources().getColor(R.color.white));
        tv.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_red, null));
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        TextView tv = (TextView) view;
        tv.setTextColor(context.getResources().getColor(R.color.black));
        tv.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.shape_solid_4_grey_eeeeee, null));
    }
}
