/*
 * Bottom popup showing one non-cyclic wheel of strings with cancel and confirm buttons, reporting
 * the result through a PickerCallback. Callers chain setItems, setSelectedIndex and
 * setPickerListener before the popup is created, because the wheel is built only in onCreate, from
 * items and selectedIndex as they are at that moment. Both buttons notify the listener if one is
 * set and then dismiss.
 */
package com.solmetix.saas.tenant.waybill.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.solmetix.saas.tenant.waybill.R;

import picker.PickerCallback;

import com.contrarywind.listener.OnItemSelectedListener;

import com.contrarywind.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class TeCommonPickerPop extends BottomPopupView {

    public ImageView cancelButton;
    public TextView confirmButton;
    public WheelView wheelView;
    /**
     * Wheel appearance defaults applied in setupWheel; in dark mode the divider and centered text
     * colors are replaced.
     */
    public int visibleItemCount = 5;
    public int textSize = 24;
    public int dividerColor = 0xfff0f0f0;
    public float lineSpacing = 2.8f;
    public int textColorOut = 0xff595959;
    public int textColorCenter = 0xff1d39c4;
    public PickerCallback pickerListener;
    public List<String> items = new ArrayList<>();
    /**
     * Starting wheel position, as an index into items.
     */
    public int selectedIndex = 0;

    public TeCommonPickerPop(final Context context) {
        super(context);
    }

    public TeCommonPickerPop setPickerListener(final PickerCallback pickerListener) {
        this.pickerListener = pickerListener;
        return this;
    }

    public TeCommonPickerPop setSelectedIndex(final int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.te_pop_common_picker;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelButton = findViewById(R.id.btnCancel);
        confirmButton = findViewById(R.id.btnConfirm);
        wheelView = findViewById(R.id.commonWheel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (pickerListener != null) {
                    pickerListener.onCancel();
                }
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Reads the wheel position when confirm is tapped and looks up its label in items,
                // so items must still match the list the wheel was built from.
                final int index = wheelView.getCurrentItem();
                if (pickerListener != null) {
                    pickerListener.onSelected(index, items.get(index));
                }
                dismiss();
            }
        });
        setupWheel();
    }

    public TeCommonPickerPop setItems(final List<String> items) {
        this.items = items;
        return this;
    }

    public final void setupWheel() {
        wheelView.setItemsVisibleCount(visibleItemCount);
        wheelView.setAlphaGradient(true);
        wheelView.setTextSize(textSize);
        wheelView.setCyclic(false);
        // Dark mode swaps in fixed grey values for the divider and the centered text; the outer
        // text color is the same in both modes.
        wheelView.setDividerColor(ThemeConfig.isDarkMode ? Color.parseColor("#444444") : dividerColor);
        wheelView.setDividerType(WheelView.DividerType.FILL);
        wheelView.setLineSpacingMultiplier(lineSpacing);
        wheelView.setTextColorOut(textColorOut);
        wheelView.setTextColorCenter(ThemeConfig.isDarkMode ? Color.parseColor("#CCCCCC") : textColorCenter);
        wheelView.isCenterLabel(false);
        // Uses selectedIndex as it stood when the popup was created.
        wheelView.setCurrentItem(selectedIndex);
        wheelView.setAdapter(new ArrayWheelAdapter<>(items));//设置数据
        // Scroll changes are not tracked; the choice is read only when confirm is tapped.
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(final int i) {
                //滑动监听
            }
        });
    }
}
