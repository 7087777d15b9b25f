// Stand-in for XPopupExt (not served here): six number wheels (year, month, day, hour, minute,
// second) added to the given ViewGroup; the boolean[] shows or hides each. Year, month and day
// keep to the range (setStartYear/setEndYear or setRangDate) and to the month's length: moving
// the year or month wheel re-limits the wheels after it. Solar calendar only (setLunarMode is
// stored, no lunar calendar is drawn). Months are 1-12 on the wheel, 0-11 in setPicker as in
// java.util.Calendar.
package com.lxj.xpopupext.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopupext.listener.ISelectTimeCallback;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WheelTime {
    /** The format of getTime(). */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHours;
    private final WheelView wvMinutes;
    private final WheelView wvSeconds;
    private final WheelView[] wheels;
    private ISelectTimeCallback selectChangeCallback;
    private boolean lunar;

    private int startYear = 1900;
    private int endYear = 2100;
    private int startMonth = 1;
    private int endMonth = 12;
    private int startDay = 1;
    private int endDay = 31;

    /**
     * @param view     the ViewGroup the wheels are added to (a LinearLayout shares its width among them)
     * @param type     which of year, month, day, hour, minute, second to show
     * @param gravity  kept for the callers; the wheels centre their text
     * @param textSize item text size in dp
     */
    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        ViewGroup parent = (ViewGroup) view;
        wvYear = new WheelView(view.getContext());
        wvMonth = new WheelView(view.getContext());
        wvDay = new WheelView(view.getContext());
        wvHours = new WheelView(view.getContext());
        wvMinutes = new WheelView(view.getContext());
        wvSeconds = new WheelView(view.getContext());
        wheels = new WheelView[]{wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds};
        for (int i = 0; i < wheels.length; i++) {
            WheelView wheel = wheels[i];
            wheel.setTextSize(textSize);
            wheel.setCyclic(false);
            wheel.setVisibility(i < type.length && type[i] ? View.VISIBLE : View.GONE);
            parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        wvHours.setAdapter(new NumberAdapter(0, 23));
        wvMinutes.setAdapter(new NumberAdapter(0, 59));
        wvSeconds.setAdapter(new NumberAdapter(0, 59));
        Calendar now = Calendar.getInstance();
        applyRanges(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));

        wvYear.setOnItemSelectedListener(index -> {
            applyRanges(value(wvYear), value(wvMonth), value(wvDay));
            notifyChanged();
        });
        wvMonth.setOnItemSelectedListener(index -> {
            applyRanges(value(wvYear), value(wvMonth), value(wvDay));
            notifyChanged();
        });
        wvDay.setOnItemSelectedListener(index -> notifyChanged());
        wvHours.setOnItemSelectedListener(index -> notifyChanged());
        wvMinutes.setOnItemSelectedListener(index -> notifyChanged());
        wvSeconds.setOnItemSelectedListener(index -> notifyChanged());
    }

    /** Selects a time; month is 0-11. Values outside the range are moved into it. */
    public void setPicker(int year, int month, int day, int h, int m, int s) {
        applyRanges(year, month + 1, day);
        wvHours.setCurrentItem(clamp(h, 0, 23));
        wvMinutes.setCurrentItem(clamp(m, 0, 59));
        wvSeconds.setCurrentItem(clamp(s, 0, 59));
    }

    public void setStartYear(int startYear) {
        this.startYear = startYear;
        startMonth = 1;
        startDay = 1;
        applyRanges(value(wvYear), value(wvMonth), value(wvDay));
    }

    public void setEndYear(int endYear) {
        this.endYear = endYear;
        endMonth = 12;
        endDay = 31;
        applyRanges(value(wvYear), value(wvMonth), value(wvDay));
    }

    /** Limits the selectable days; a null bound leaves that end as it was. */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        if (startDate != null) {
            startYear = startDate.get(Calendar.YEAR);
            startMonth = startDate.get(Calendar.MONTH) + 1;
            startDay = startDate.get(Calendar.DAY_OF_MONTH);
        }
        if (endDate != null) {
            endYear = endDate.get(Calendar.YEAR);
            endMonth = endDate.get(Calendar.MONTH) + 1;
            endDay = endDate.get(Calendar.DAY_OF_MONTH);
        }
        applyRanges(value(wvYear), value(wvMonth), value(wvDay));
    }

    /** The selected time in dateFormat ("yyyy-MM-dd HH:mm:ss"); hidden wheels give their value too. */
    public String getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(value(wvYear), value(wvMonth) - 1, value(wvDay), value(wvHours), value(wvMinutes), value(wvSeconds));
        return dateFormat.format(calendar.getTime());
    }

    public void setSelectChangeCallback(ISelectTimeCallback selectChangeCallback) {
        this.selectChangeCallback = selectChangeCallback;
    }

    public void setLabels(String labelYear, String labelMonth, String labelDay, String labelHours, String labelMins, String labelSeconds) {
        String[] labels = {labelYear, labelMonth, labelDay, labelHours, labelMins, labelSeconds};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setLabel(labels[i]);
        }
    }

    public void setItemsVisible(int itemsVisibleCount) {
        for (WheelView wheel : wheels) {
            wheel.setItemsVisibleCount(itemsVisibleCount);
        }
    }

    public void setAlphaGradient(boolean alphaGradient) {
        for (WheelView wheel : wheels) {
            wheel.setAlphaGradient(alphaGradient);
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) {
            wheel.setCyclic(cyclic);
        }
    }

    public void setLunarMode(boolean lunar) {
        this.lunar = lunar;
    }

    public void setDividerColor(int dividerColor) {
        for (WheelView wheel : wheels) {
            wheel.setDividerColor(dividerColor);
        }
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        for (WheelView wheel : wheels) {
            wheel.setDividerType(dividerType);
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        for (WheelView wheel : wheels) {
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorCenter(textColorCenter);
        }
    }

    public void setTextColorOut(int textColorOut) {
        for (WheelView wheel : wheels) {
            wheel.setTextColorOut(textColorOut);
        }
    }

    public void isCenterLabel(boolean isCenterLabel) {
        for (WheelView wheel : wheels) {
            wheel.isCenterLabel(isCenterLabel);
        }
    }

    private void notifyChanged() {
        if (selectChangeCallback != null) {
            selectChangeCallback.onTimeSelectChanged();
        }
    }

    /** Rebuilds the year, month and day wheels for the range and selects the given date in it. */
    private void applyRanges(int year, int month, int day) {
        year = clamp(year, startYear, endYear);
        wvYear.setAdapter(new NumberAdapter(startYear, endYear));
        wvYear.setCurrentItem(year - startYear);

        int monthFrom = year == startYear ? startMonth : 1;
        int monthTo = year == endYear ? endMonth : 12;
        month = clamp(month, monthFrom, monthTo);
        wvMonth.setAdapter(new NumberAdapter(monthFrom, monthTo));
        wvMonth.setCurrentItem(month - monthFrom);

        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int monthLength = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int dayFrom = year == startYear && month == startMonth ? startDay : 1;
        int dayTo = year == endYear && month == endMonth ? Math.min(endDay, monthLength) : monthLength;
        day = clamp(day, dayFrom, dayTo);
        wvDay.setAdapter(new NumberAdapter(dayFrom, dayTo));
        wvDay.setCurrentItem(day - dayFrom);
    }

    private static int value(WheelView wheel) {
        NumberAdapter adapter = (NumberAdapter) wheel.getAdapter();
        return adapter.getItem(wheel.getCurrentItem());
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** The whole numbers from min to max. */
    private static final class NumberAdapter implements WheelAdapter<Integer> {
        private final int min;
        private final int max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = Math.max(min, max);
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public Integer getItem(int index) {
            return min + Math.max(0, Math.min(index, max - min));
        }

        @Override
        public int indexOf(Integer o) {
            return o - min;
        }
    }
}
