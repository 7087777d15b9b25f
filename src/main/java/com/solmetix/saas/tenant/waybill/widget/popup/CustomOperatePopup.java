/*
 * A bubble popup attached to an anchor view that shows a list of TeOperateBean items through
 * ImageAdapter. Tapping a row passes the tapped view, its position and the matching bean to the
 * OnOperateListener, then closes the popup. The list and listener arrive through the
 * three-argument constructor and are stored in fields. onCreate first styles the bubble and then
 * builds the list from operateList.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.solmetix.saas.tenant.waybill.R;
import com.solmetix.saas.tenant.waybill.bean.TeOperateBean;
import com.ixtatro.mvpbase.widget.AutoWidthListView;

import java.util.List;

import operate.ImageAdapter;

public class CustomOperatePopup extends BubbleAttachPopupView {
    public List<TeOperateBean> operateList;
    public OnOperateListener listener;
    public AutoWidthListView listView;
    public Context context;

    /**
     * This constructor leaves operateList, listener and context null, so the adapter built in
     * initListView receives a null list.
     */
    public CustomOperatePopup(Context context) {
        super(context);
    }

    public CustomOperatePopup(Context context, List<TeOperateBean> list, OnOperateListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.operateList = list;
    }



    @Override
    public int getImplLayoutId() {
        return R.layout.te_popup_operate_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The colour is in ARGB form: alpha 0xBF gives black at about 75% opacity.
        setBubbleBgColor(Color.parseColor("#BF000000")); //指定背景色


        // Arrow sizes are given in dp and converted to pixels for the screen density, so 12 dp
        // becomes 24 px at density 2.
        setArrowWidth(XPopupUtils.dp2px(getContext(), 12));

        setArrowHeight(XPopupUtils.dp2px(getContext(), 6));

        setArrowRadius(XPopupUtils.dp2px(getContext(), 2));
        // This runs after super.onCreate so that list_operate from the layout in getImplLayoutId
        // can be found.
        initListView();
    }

    public final void initListView() {
        listView = (AutoWidthListView) findViewById(R.id.list_operate);
        ImageAdapter adapter = new ImageAdapter(operateList,context);
        listView.setDivider(null);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
    }


    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
            if (listener != null) {
                // position indexes operateList directly, because the adapter was built over that
                // same list.
                listener.onOperate(view,position,operateList.get(position));
            }
            // The popup is dismissed on every tap, even when no listener was given.
            dismiss();
        }
    };


    public interface OnOperateListener {

        void onOperate(View view, int position, TeOperateBean bean);
    }
}
