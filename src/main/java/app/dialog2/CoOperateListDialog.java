/*
 * Shows a list of CoOperateBean titles in a full-width dialog anchored to the bottom of the screen
 * and reports which entry was tapped. The constructors inflate the layout, wire the close icon and
 * the list, and hand the item list to an inner BaseAdapter. The dialog keeps its own reference to
 * the same list, so a click position maps back to its bean. An item click or the close icon ends
 * in dismiss, and both show and dismiss are skipped once the host Activity is finishing or
 * destroyed.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.bean.CoOperateBean;

import java.util.ArrayList;
import java.util.List;

public class CoOperateListDialog extends Dialog {

    public Context context;
    public  List<CoOperateBean> items;
    public ItemSelectListener listener;
    public View contentView;

    public TextView titleView;
    public CoOperateListDialog(Context context, List<CoOperateBean> items,ItemSelectListener listener){
        // The listener is assigned after the views are built. It is read only when an item is
        // clicked, so a null listener just means a click dismisses without a callback.
        this(context, R.style.dialog_activity_style, items);
        this.listener = listener;
    }

    public CoOperateListDialog(Context context, int theme, List<CoOperateBean >items) {
        super(context, theme);
        this.context = context;
        // initViews receives the list directly because this.items is still null at this point. The
        // field is assigned on the next line and is read only by the item click handler.
        initViews(items);
        this.items = items;
    }

    public final void initViews(List<CoOperateBean> items){
        contentView = LayoutInflater.from(context).inflate(R.layout.popuwindow_list_only_text, null);
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_in_out_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView closeImage = contentView.findViewById(R.id.closed_img);
        ListView listView = contentView.findViewById(R.id.popuwindow_list);
        titleView =contentView.findViewById(R.id.tv_dialog_title);
        closeImage.setOnClickListener(closeClickListener);
        listView.setAdapter(new CoOperateAdapter(items));
        listView.setOnItemClickListener(itemClickListener);
    }

    public void setTitleText(String title){
        titleView.setText(title);
    }

    /**
     * position indexes the same list the adapter shows, so items.get(position) returns the tapped
     * bean. The dialog is dismissed whether or not a listener is set.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if(listener != null){
                listener.onItemPicked(view, position, items.get(position));
            }
            dismiss();
        }
    };

    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
        }
    };

    @Override
    public void dismiss() {
        // context is cast to Activity, so it must be one. Checking isFinishing and isDestroyed
        // keeps the dialog from touching the window of an Activity that is going away.
        if(context != null && !((Activity)context).isFinishing() && !((Activity)context).isDestroyed())
            super.dismiss();
    }

    @Override
    public void show() {
        if(context != null && !((Activity)context).isFinishing() && !((Activity)context).isDestroyed())
            super.show();
    }

    public class CoOperateAdapter extends BaseAdapter{
        public List<CoOperateBean> items;
        public CoOperateAdapter(List<CoOperateBean> items){
            this.items = items;
            // A null list becomes an empty one, so the list shows no rows and the item click
            // handler is never reached.
            if(items == null)
                this.items = new ArrayList<>();
        }
        @Override
        public int getCount() {
            return items!=null?items.size():0;
        }

        @Override
        public Object getItem(int i) {
            return items!=null?items.get(i):null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if(view == null){
                view = LayoutInflater.from(context).inflate(R.layout.popuwindow_apdter_only_text, null);
                view.setTag(view);
            }else{
                view = (View) view.getTag();
            }
            TextView titleView = view.findViewById(R.id.item_text_tv);
            CoOperateBean bean = (CoOperateBean) getItem(i);
            titleView.setText(bean.getTitle());
            return view;
        }
    }

    public interface ItemSelectListener{
        void onItemPicked(View view, int position, CoOperateBean item);
    }

}
