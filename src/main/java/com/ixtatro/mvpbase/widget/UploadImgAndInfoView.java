/*
 * Combines a three-column image grid with an optional remarks box and character counter. Both
 * constructors store the context, and the XML one reads addImgText and showRemarks before
 * initViews runs, because initViews reads them when it inflates the layout and builds the
 * ImageAdapter over an empty list. Item and delete clicks from the adapter pass to the host's
 * OnImageActionListener, image taps open PhotoViewActivity, and remark edits are posted on
 * EventBus.
 */
package com.ixtatro.mvpbase.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.decoration.GridSpacingDecoration;
import event.MessageEvent;

import com.ixtatro.mvpbase.BaseApplication;
import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.bean.ImageBean;
import com.ixtatro.mvpbase.photoview.PhotoViewActivity;
import com.ixtatro.mvpbase.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class UploadImgAndInfoView extends LinearLayout {

    public View rootView;
    public MyRecycleView recyclerView;
    public GridLayoutManager layoutManager;
    public ImageAdapter adapter;
    public EditText etRemarks;
    public ArrayList<ImageBean> imageBeans;
    public CharSequence lastText;
    public OnImageActionListener listener;
    public int selectionStart;
    public int selectionEnd;
    public int remainCount;
    /**
     * Character limit for the remarks box.
     */
    public int maxCount = 200;
    public TextView tvTextCount;
    public boolean showRemarks = true;
    public Context context;
    public String addImgText;


    public UploadImgAndInfoView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public UploadImgAndInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UploadImgAndInfoView);
        try {
            addImgText = a.getString(R.styleable.UploadImgAndInfoView_upload_img_contain_remark_add_img_info);
            showRemarks = a.getBoolean(R.styleable.UploadImgAndInfoView_is_show_remarks, true);
        } finally {
            a.recycle();
        }
        if(TextUtils.isEmpty(addImgText)) {
            addImgText = context.getResources().getString(R.string.com_add_image);
        }
        initViews();
    }

    public String getRemarksInfo() {
        if(etRemarks != null) {
            if(TextUtils.isEmpty(etRemarks.getText())){
                return "";
            }
            return etRemarks.getText().toString().trim();
        }
        return "";
    }

    /**
     * Setting the text runs the remarks watcher, which posts the new remarks on EventBus.
     */
    public void setRemarksInfo(String remarks) {
        if(etRemarks != null) {
            etRemarks.setText(remarks);
        }
    }

    public final void addListeners(){
        etRemarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length, since maxCount - remainCount equals
                // s.length().
                remainCount = maxCount - s.length();
                tvTextCount.setText(context.getResources().getString(R.string.com_edit_count, maxCount - remainCount));
                selectionStart = etRemarks.getSelectionStart();
                selectionEnd = etRemarks.getSelectionEnd();
                //超过设定的最大数量之后
                if (lastText.length() > maxCount ) {
                    ToastUtils.showCustomToast(BaseApplication.getContext(), BaseApplication.getContext().getResources().getString(R.string.com_edit_count_max));
                    s.delete(selectionStart - 1,
                            selectionEnd);
                    int tempSelection = selectionStart - 1;
                    etRemarks.setText(s);
                    etRemarks.setSelection(tempSelection);
                }else{
                    // 发送当前备注内容
                    if(TextUtils.isEmpty(s)) {
                        EventBus.getDefault().post(new MessageEvent(""));
                    }else {
                        EventBus.getDefault().post(new MessageEvent(s.toString().trim()));
                    }
                }
            }
        });

        adapter.setImageAdapterListener(new ImageAdapter.ImageAdapterListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Item and delete clicks are forwarded only to a listener set through
                // setUploadImgAndInfoViewListener; with none set, they are dropped.
                if(listener != null) {
                    listener.onItemClick(v, position);
                }
            }

            @Override
            public void onDeleteClick(View v) {
                if(listener != null) {
                    listener.onDeleteClick(v);
                }
            }

            @Override
            public void onImageClick(View view, int position) {
                // Image taps are handled here rather than forwarded: PhotoViewActivity receives
                // the adapter's images under image_beans and the tapped position.
                Intent in = new Intent(context, PhotoViewActivity.class);
                if(adapter != null) {
                    in.putExtra("image_beans", adapter.getImageBeans());
                    in.putExtra("position", position);
                }
                context.startActivity(in);
            }
        });
    }

    public final void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_upload_img_and_text, this);
        recyclerView = rootView.findViewById(R.id.rc_img);
        etRemarks = rootView.findViewById(R.id.et_remarks);
        tvTextCount = rootView.findViewById(R.id.tv_text_count);
        // Hiding the box leaves its text watcher registered.
        if (!showRemarks) {
            etRemarks.setVisibility(View.GONE);
            tvTextCount.setVisibility(View.GONE);
        }

        imageBeans = new ArrayList<>();
        // The one-argument constructor leaves addImgText null and showRemarks true, so in that
        // case the adapter receives a null label.
        adapter = new ImageAdapter(context, imageBeans, addImgText);
        layoutManager = new GridLayoutManager(context,  3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingDecoration(1, layoutManager));
        recyclerView.setAdapter(adapter);

        // Listeners are attached last, because addListeners registers on the adapter built above.
        addListeners();
    }

    /**
     * Passes the count to the adapter only; the remarks limit in maxCount stays at 200.
     */
    public void setMaxCount(int count) {
        if(adapter != null) {
            adapter.setMaxCount(count);
        }
    }

    public void setUploadImgAndInfoViewListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    public interface OnImageActionListener {
        void onItemClick(View view, int position);
        void onDeleteClick(View view);
    }
}
