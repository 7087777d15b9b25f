/*
 * A popup as wide as the screen with three text options whose labels come from string resources.
 * Tapping one marks only that view as selected, sends its text to the listener and closes the
 * popup. The constructor runs init, so the context must be an Activity, and the three texts are
 * loaded before any click or updateSelection call.
 */
package app.goods.popup;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixtatro.goods.R;
import com.ixtatro.mvpbase.utils.DensityUtils;

public class ReleaseTimePopup extends PopupWindow implements View.OnClickListener {

    public Context context;

    public TextView loadDistanceView;
    public TextView transMileageView;
    public TextView releaseTimeView;

    public String loadDistanceText;
    public String transMileageText;
    public String releaseTimeText;

    public OnReleaseTimeListener listener;

    public interface OnReleaseTimeListener {
        void onSelected(String text);
    }

    public ReleaseTimePopup(Context context) {
        this.context = context;
        init();
    }

    public void setListener(OnReleaseTimeListener listener) {
        this.listener = listener;
    }

    /**
     * Selects each view whose label equals the given text, so text that matches no label clears
     * all three. A null argument throws NullPointerException because equals is called on it. The
     * call depends on init having loaded the texts and found the views.
     */
    public void updateSelection(String text) {
        loadDistanceView.setSelected(text.equals(loadDistanceText));
        transMileageView.setSelected(text.equals(transMileageText));
        releaseTimeView.setSelected(text.equals(releaseTimeText));
    }

    public final void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_release_time_selector,null);

        int width = DensityUtils.getScreenWidth((Activity) context);
        setWidth(width);

        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setHeight(height);

        setContentView(view);
        // Content and size are set before the views are looked up; the lookups use the inflated
        // view directly, so this order does not affect them.
        setOutsideTouchable(false);

        loadDistanceView = view.findViewById(R.id.tv_load_distance);
        transMileageView = view.findViewById(R.id.tv_trans_mileage);
        releaseTimeView = view.findViewById(R.id.tv_release_time);

        loadDistanceView.setOnClickListener(this);
        transMileageView.setOnClickListener(this);
        releaseTimeView.setOnClickListener(this);

        loadDistanceText = context.getResources().getString(R.string.goods_load_distance);
        transMileageText = context.getResources().getString(R.string.goods_trans_mileage);
        releaseTimeText = context.getResources().getString(R.string.goods_release_time);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch marks the tapped option before notifying, so the view shows the current
        // choice if the popup is shown again.
        if (id == R.id.tv_load_distance) {
            updateSelection(loadDistanceText);
            if (listener != null) {
                listener.onSelected(loadDistanceText);
            }
        } else if (id == R.id.tv_trans_mileage) {
            updateSelection(transMileageText);
            if (listener != null) {
                listener.onSelected(transMileageText);
            }
        } else if (id == R.id.tv_release_time) {
            updateSelection(releaseTimeText);
            if (listener != null) {
                listener.onSelected(releaseTimeText);
            }
        }

        // Any click delivered here closes the popup, including ids that match no branch.
        dismiss();
    }
}
