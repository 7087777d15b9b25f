/*
 * Wraps the xpopupext WheelTime wheels in a compound view inflated from te_view_time_selector. The
 * two-argument constructor inflates the layout and runs initPicker, which builds the wheels with
 * column flags from type, applies the styling fields, and sets the default date. Later changes to
 * type, cyclic or the styling fields are not applied, because the wheels are never rebuilt.
 * setRange validates the bounds and pushes them to the wheels, clamps defaultDate into that range
 * and reapplies it, while setDefaultDate reapplies the date without clamping. Each wheel change
 * parses WheelTime's time string and passes the resulting Date to the listener.
 */
package com.solmetix.saas.tenant.waybill.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.lxj.xpopupext.listener.ISelectTimeCallback;
import com.lxj.xpopupext.listener.TimePickerListener;

import com.contrarywind.view.WheelView;
import com.lxj.xpopupext.R;
import com.lxj.xpopupext.popup.TimePickerPopup;

import com.lxj.xpopupext.view.WheelTime;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TeTimePickerView extends LinearLayout {

    /**
     * Only the two-argument constructor creates this, so it stays null when the one-argument
     * constructor is used.
     */
    public WheelTime pickerView;

    public Context context;
    public TimePickerListener onTimeSelectListener;
    /**
     * Read once by getTypeFlags inside initPicker to choose which columns exist.
     */
    public TimePickerPopup.Mode type = TimePickerPopup.Mode.YMD;
    public boolean cyclic = false;
    public boolean linkage = false;

    public Calendar startDate;
    public Calendar endDate;

    /**
     * Applied only when both values are non-zero and startYear ≤ endYear.
     */
    public int startYear = 0;
    public int endYear = 0;
    public int itemsVisibleCount = 5;
    public int textSize = 16;
    /**
     * A null value makes applyDefaultDate use the current time.
     */
    public Calendar defaultDate = Calendar.getInstance();
    public int dividerColor = -2763307;
    public float lineSpacing = 2.3F;
    public int textColorCenter = -7566196;
    public int textColorOuter = -14861884;

    public boolean showLabel = true;

    public final void applyYearRange() {
        pickerView.setStartYear(startYear);
        pickerView.setEndYear(endYear);
    }

    public final void applyRange() {
        // The range is set first so that the clamped default date, pushed next, lands inside it.
        pickerView.setRangDate(startDate, endDate);
        clampDefaultDate();
        applyDefaultDate();
    }

    public final void clampDefaultDate() {
        if (startDate != null && endDate != null) {
            // With both bounds set, a date outside [start, end] (e.g. one day after end) is
            // replaced with startDate; with one bound, defaultDate is always replaced by that
            // bound, even if it already fits.
            if (defaultDate == null || defaultDate.getTimeInMillis() < startDate.getTimeInMillis() || defaultDate.getTimeInMillis() > endDate.getTimeInMillis()) {
                defaultDate = startDate;
            }
        } else if (startDate != null) {
            defaultDate = startDate;
        } else if (endDate != null) {
            defaultDate = endDate;
        }
    }

    public final void initPicker(LinearLayout timepickerView) {
        // The six flags choose the visible columns; the wheels are centred and use textSize.
        pickerView = new WheelTime(timepickerView, getTypeFlags(), Gravity.CENTER, textSize);
        pickerView.setSelectChangeCallback(new ISelectTimeCallback() {
            @Override
            public void onTimeSelectChanged() {
                try {
                    if (onTimeSelectListener != null) {
                        // A parse failure is only printed, so the listener gets no call for that
                        // change.
                        Date date = WheelTime.dateFormat.parse(pickerView.getTime());
                        onTimeSelectListener.onTimeChanged(date);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        pickerView.setCyclic(cyclic);
        // For example, startYear 2000 with endYear 1990 skips the year limits entirely.
        if (startYear != 0 && endYear != 0 && startYear <= endYear) {
            applyYearRange();
        }
        applyDefaultDate();

        if (showLabel) {
            pickerView.setLabels(getResources().getString(R.string._xpopup_ext_year), getResources().getString(R.string._xpopup_ext_month), getResources().getString(R.string._xpopup_ext_day),
                    getResources().getString(R.string._xpopup_ext_hours), getResources().getString(R.string._xpopup_ext_minutes), getResources().getString(R.string._xpopup_ext_seconds));
        }
        pickerView.setItemsVisible(itemsVisibleCount);
        pickerView.setAlphaGradient(true);
        pickerView.setLunarMode(linkage);
        pickerView.setDividerColor(0);
        pickerView.setDividerType(WheelView.DividerType.WRAP);
        pickerView.setLineSpacingMultiplier(lineSpacing);
        pickerView.setTextColorCenter(textColorCenter);
        pickerView.setTextColorOut(textColorOuter);
        pickerView.isCenterLabel(false);
    }

    public TeTimePickerView(Context context) {
        super(context);
    }

    public TeTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(com.solmetix.saas.tenant.waybill.R.layout.te_view_time_selector, this);
        LinearLayout timepickerView = findViewById(com.solmetix.saas.tenant.waybill.R.id.timepicker);
        initPicker(timepickerView);
    }


    /**
     * The flag order is year, month, day, hour, minute, second; each mode enables a leading run of
     * columns, and any other mode enables all six.
     */
    public boolean[] getTypeFlags() {
        switch (type) {
            case Y:
                return new boolean[]{true, false, false, false, false, false};
            case YM:
                return new boolean[]{true, true, false, false, false, false};
            case YMD:
                return new boolean[]{true, true, true, false, false, false};
            case YMDH:
                return new boolean[]{true, true, true, true, false, false};
            case YMDHM:
                return new boolean[]{true, true, true, true, true, false};

            default:
                return new boolean[]{true, true, true, true, true, true};
        }
    }


    /**
     * Rejects a start later than the end and out-of-range single bounds, then always calls
     * applyRange, even with both bounds null.
     */
    public final void validateRange() {
        if (startDate != null && endDate != null) {
            if (startDate.getTimeInMillis() > endDate.getTimeInMillis()) {
                throw new IllegalArgumentException("startDate can't be later than endDate");
            }
            applyRange();
        } else if (startDate != null) {
            if (startDate.get(Calendar.YEAR) < 1900) {
                throw new IllegalArgumentException("The startDate can not as early as 1900");
            }
            applyRange();
        } else if (endDate != null) {
            if (endDate.get(Calendar.YEAR) > 2100) {
                throw new IllegalArgumentException("The endDate should not be later than 2100");
            }
            applyRange();
        } else {
            applyRange();
        }
    }

    public void setRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        validateRange();
    }

    public final void applyDefaultDate() {
        Calendar calendar = Calendar.getInstance();
        int year;
        int month;
        int day;
        int hour;
        int min;
        int second;

        // A null defaultDate shows the current moment instead.
        if (defaultDate == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            min = calendar.get(Calendar.MINUTE);
            second = calendar.get(Calendar.SECOND);
        } else {
            year = defaultDate.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based and is passed to setPicker unchanged.
            month = defaultDate.get(Calendar.MONTH);
            day = defaultDate.get(Calendar.DAY_OF_MONTH);
            hour = defaultDate.get(Calendar.HOUR_OF_DAY);
            min = defaultDate.get(Calendar.MINUTE);
            second = defaultDate.get(Calendar.SECOND);
        }

        pickerView.setPicker(year, month, day, hour, min, second);

    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Stops parent views from taking over the touch sequence, so scrolling a wheel inside a
        // scrolling container keeps moving the wheel.
        this.requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }

    public void setDefaultDate(Calendar defaultDate) {
        this.defaultDate = defaultDate;
        // Unlike setRange, this does not clamp the date to startDate and endDate.
        applyDefaultDate();
    }

    public TeTimePickerView setOnTimeSelectListener(
            TimePickerListener onTimeSelectListener) {
        this.onTimeSelectListener = onTimeSelectListener;
        // Returns this so that calls can be chained.
        return this;
    }
}
