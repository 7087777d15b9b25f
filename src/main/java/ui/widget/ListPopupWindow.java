/*
 * Popup that shows a list of strings and reports the tapped row to a listener. The constructor
 * builds everything through initView, which inflates the layout, attaches a StringListAdapter over
 * the given items and wires one shared click listener. A tap notifies the OnItemSelectListener
 * with the row view and position, then closes the popup. setContentWidth can resize the inner
 * content afterwards, and the window itself wraps its content.
 */
package ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.wallet.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 公用的列表弹窗
 */
public class ListPopupWindow extends PopupWindow {
    /**
     * Used by both the outer class and the inner adapter to inflate layouts and convert dp to px.
     */
    public Context context;
    /**
     * May be null, in which case taps only dismiss the popup.
     */
    public OnItemSelectListener listener;
    /**
     * Set by initView, and stays null only if the inflated layout has no ll_content view.
     */
    public LinearLayout contentLayout;

    /**
     * The listener must be stored before initView runs. Field initializers such as
     * itemClickListener run after super() but before this body, so the click handler already
     * exists when initView attaches it. A null items list is allowed and shows as an empty list.
     */
    public ListPopupWindow(Context context, OnItemSelectListener selectListener, List<String> items) {
        super(context);
        this.context = context;
        this.listener = selectListener;
        initView(items);
    }

    /**
     * The width is given in dp and converted to pixels through DensityUtils.dp2px.
     */
    public void setContentWidth(int width){

        if(contentLayout != null){
            // The cast requires ll_content to sit inside a RelativeLayout. Otherwise
            // getLayoutParams returns a different type and the cast throws.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            params.width = (int)DensityUtils.dp2px(context, width);
            contentLayout.setLayoutParams(params);
        }
    }

    /**
     * Declared final because it is called from the constructor, so a subclass cannot override it
     * and see half-initialised state.
     */
    public final void initView(List<String> items){
        View contentView = (View) LayoutInflater.from(context).inflate(R.layout.common_popuwindow_list, null);
        // Sets a fully transparent (0x00000000) background. Together with setOutsideTouchable, a
        // non-null background lets touches outside the popup dismiss it on older platform
        // versions.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        ListView listView = (ListView) contentView.findViewById(R.id.popuwindow_list);
        contentLayout = (LinearLayout)contentView.findViewById(R.id.ll_content);
        StringListAdapter adapter = new StringListAdapter(items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A zero MeasureSpec is UNSPECIFIED, so the content reports its natural size. Callers can
        // then read getMeasuredWidth or getMeasuredHeight before showing the popup, for example to
        // compute an offset.
        contentView.measure(0, 0);
        setOutsideTouchable(true);
    }



    /**
     * Shared by the list for every row. The position is the adapter index, so it matches the index
     * in the items list passed to the constructor.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
            if(listener != null){
                listener.onItemSelected(view,position);
            }
            // Dismissal happens after every tap, whether or not a listener is set.
            ListPopupWindow.this.dismiss();
        }
    };



    /**
     * Inner, non-static class, so it can reach the outer context for inflation.
     */
    public class StringListAdapter extends BaseAdapter {

        public List<String> items;

        /**
         * A null list is replaced with an empty one, so getCount returns 0 instead of failing.
         */
        public StringListAdapter(List<String> lists){
            this.items = lists;
            if(items == null){
                items = new ArrayList<String>();
            }
        }

        /**
         * A new row stores itself as its own tag, so a recycled view resolves to the same view.
         * findViewById still runs for every row.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View convertView;
            if(view == null){
                convertView = LayoutInflater.from(context).inflate(R.layout.adapter_popuwindow_item,null);
                convertView.setTag(convertView);
            }else{
                convertView = (View) view.getTag();
            }
            TextView textView = (TextView)convertView.findViewById(R.id.tv_content);
            TextView tv_line = (TextView)convertView.findViewById(R.id.tv_line);
            textView.setText((String) getItem(i));
            // Only the last row hides its divider. With 3 items, rows 0 and 1 show tv_line and row
            // 2 hides it. The visible state is set explicitly because recycled rows keep whatever
            // visibility they had before.
            if(i==(getCount()-1)){
                tv_line.setVisibility(View.GONE);
            }else{
                tv_line.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        @Override
        public int getCount() {
            return items != null ? items.size():0;
        }

        @Override
        public Object getItem(int position) {
            return items != null ? items.get(position):null;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, because the rows have no ids of their own.
            return position;
        }
    }

    /**
     * index is the adapter position of the tapped row.
     */
    public interface OnItemSelectListener{
        void onItemSelected(View view, int index);

    }






}
