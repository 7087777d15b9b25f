/*
 * Bottom-sheet date picker with year, month and day wheels plus an optional "all year" checkbox.
 * The constructor fills the wheels. Picking a year or month rebuilds the day list through
 * updateDays, which clamps the remembered day to the new month's length. applyDate and setDate
 * move the wheels to a given date. The confirm button reports either the formatted selection or
 * the all-year string to the OnDateSelectListener.
 */
package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.databinding.LayoutDialogMonthBinding;
import com.ixtatro.mvpbase.utils.AuthUtils;
import com.ixtatro.mvpbase.utils.DateUtils;
import com.ixtatro.mvpbase.utils.LogUtils;
import com.ixtatro.mvpbase.utils.StringUtils;
import com.ixtatro.mvpbase.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import click.DebouncedClickListener;

public class MonthPickerDialog extends BottomDialog<LayoutDialogMonthBinding>{
    public interface OnDateSelectListener {
        void onDateSelected(String currentTime);
    }

    private List<String> yearList;
    private List<String> monthList;
    private List<String> dayList;
    /**
     * The year wheel lists startYear up to but excluding startYear + yearSpan, that is 1930
     * through 2099.
     */
    private int startYear = 1930;
    private int yearSpan = 170;
    /**
     * Current selections as strings: zero-padded ("03") when set from a wheel or list, unpadded
     * ("3") when set by setDate or updateDays. getDaysInMonth parses either form.
     */
    private String selectedYear;
    private String selectedMonth = "1";
    private String selectedDay = "1";
    private OnDateSelectListener callback;
    /**
     * When true, the wheels are frozen and confirming reports the all-year string instead of a
     * date.
     */
    private boolean allYearMode = false;
    private boolean dismissOnPick;
    /**
     * These hold the parts of the last string passed to applyDate; a part missing from a later
     * string keeps its previous value.
     */
    private String initialYear = "";
    private String initialMonth = "";
    private String initialDay = "";
    /**
     * This is read once per dialog: "1" selects the red checkbox drawable and red checked text,
     * and any other value gives a blue selector and blue checked text.
     */
    private String themeType = AuthUtils.getDriverRole();

    public MonthPickerDialog(Context context) {
        // super(context) has already run bindLayout, so binding is usable here, and field
        // initialisers such as clickListener have run before this body.
        super(context);
        binding.ivClose.setOnClickListener(clickListener);
        binding.tvSelector.setOnClickListener(clickListener);
        binding.lengthCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.debug("MonthDialog", "onCheckedChanged isChecked = " + isChecked);
                // setChecked on the checkbox also lands here, which is how showAllYearCheckbox
                // switches the mode.
                setAllYearMode(isChecked);
            }
        });
        if (themeType.equals("1")) {
            binding.lengthCheckbox.setButtonDrawable(R.drawable.length_time_check_bg_red);
        } else {
            setSelectorColor(R.color.blue);
        }


        yearList = new ArrayList<>();
        for (int i = startYear; i < startYear + yearSpan; i++) {
            yearList.add(i + "");
        }
        binding.wheelYear.setOffset(2);
        binding.wheelYear.setItems(yearList);
        binding.wheelYear.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("MonthDialog", "selectedIndex: " + selectedIndex + ", item: " + item);
                selectedYear = item;
                // Passing the previous day keeps it across year or month changes, clamped if the
                // new month is shorter.
                updateDays(selectedDay);
            }
        });
        selectedYear = yearList.get(0);

        monthList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            if (i < 9) {//1~9月为01~09
                monthList.add("0" + (i+1));
            }else{
                monthList.add((i+1) + "");
            }
        }
        binding.wheelMonth.setOffset(2);
        binding.wheelMonth.setItems(monthList);
        binding.wheelMonth.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("MonthDialog", "selectedIndex: " + selectedIndex + ", item: " + item);
                selectedMonth = item;
                updateDays(selectedDay);
            }
        });
        selectedMonth = monthList.get(0);

        dayList = new ArrayList<>();
        // The list starts with 30 days; updateDays replaces it with the month's real length once a
        // year or month is picked or setDate runs.
        for (int i = 0; i < 30; i++) {
            if (i < 9) {//1~9日为01~09
                dayList.add("0" + (i+1));
            }else{
                dayList.add((i+1) + "");
            }
        }
        binding.wheelDay.setOffset(2);
        binding.wheelDay.setItems(dayList);
        binding.wheelDay.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("MonthDialog", "selectedIndex: " + selectedIndex + ", item: " + item);
                selectedDay = item;
            }
        });
        selectedDay = dayList.get(0);
    }
    /**
     * Fallbacks on bad input: an unparsable year gives startYear with month 1, and an unparsable
     * month alone keeps the parsed year with month 1.
     */
    private int getDaysInMonth() {
        int year = startYear;
        int month;
        try {
            year = Integer.parseInt(selectedYear);
            month = Integer.parseInt(selectedMonth);
        } catch (NumberFormatException e) {
            LogUtils.error("MonthDialog", "exception==" + e);
            month = 1;
        }
        return DateUtils.getDaysInMonth(year, month);
    }

    /**
     * An empty year or month means the current one from DateUtils, and an unparsable year falls
     * back the same way. An unparsable month ends the call with nothing changed.
     */
    public void setDate(String year, String month, String day) {
        int y = DateUtils.getCurrentYear();
        if (!TextUtils.isEmpty(year)) {
            try {
                y = Integer.parseInt(year);
            } catch (NumberFormatException e) {
                LogUtils.error("MonthDialog", "exception==" + e);
            }
        }
        int m = DateUtils.getCurrentMonth();
        if (!TextUtils.isEmpty(month)) {
            try {
                m = Integer.parseInt(month);
            } catch (NumberFormatException e) {
                LogUtils.error("MonthDialog", "exception==" + e);
                return;
            }
        }
        binding.wheelMonth.setVisibility(View.VISIBLE);
        binding.wheelDay.setVisibility(View.VISIBLE);
        selectedYear = "" + y;
        selectedMonth = "" + m;
        // selectedYear and selectedMonth must be set first, because updateDays reads them through
        // getDaysInMonth.
        updateDays(day);
        // Wheel indexes are offsets into the lists: year y sits at y - startYear (1935 gives 5),
        // and month m at m - 1.
        binding.wheelYear.setSeletion(y-startYear);
        binding.wheelMonth.setSeletion(m-1);
    }

    /**
     * Rebuilds dayList with one zero-padded entry per day of the selected month, then selects the
     * given day, or today's day when the argument is empty or unparsable.
     */
    public void updateDays(String day) {
        dayList.clear();
        for (int i = 0; i < getDaysInMonth(); i++) {
            if (i < 9) {//1~9日为01~09
                dayList.add("0" + (i+1));
            }else{
                dayList.add((i+1) + "");
            }
        }
        binding.wheelDay.setItems(dayList);
        int d = DateUtils.getCurrentDay();
        if (!TextUtils.isEmpty(day)) {
            try {
                d = Integer.parseInt(day);
            } catch (NumberFormatException e) {
                LogUtils.error("MonthDialog", "exception==" + e);
            }
        }
        // Days past the month's end are clamped: asking for day 31 in a 30-day month selects "30"
        // at index 29.
        if (d <= dayList.size()) {
            selectedDay = "" + d;
            binding.wheelDay.setSeletion(d-1);
        }else{
            selectedDay = "" + dayList.get(dayList.size()-1);
            binding.wheelDay.setSeletion(dayList.size()-1);
        }
    }
    public void setCallback(OnDateSelectListener listener) {
        callback = listener;
    }

    public void applyDate(String currentDate) {
        // splitInitialDate runs first so setDate sees the parts; an empty string leaves
        // initialYear empty, so setDate uses the current year.
        splitInitialDate(currentDate);
        setDate(initialYear, initialMonth, initialDay);
    }


    /**
     * Returning true consumes every touch so the wheel cannot scroll; passTouchListener returns
     * false and lets the wheel handle it.
     */
    private View.OnTouchListener blockTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };
    private View.OnTouchListener passTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return false;
        }
    };
    /**
     * Besides colouring the checkbox text, this toggles each wheel's setSelectItemNoClick flag and
     * swaps in the touch listener that freezes or releases scrolling.
     */
    private void setAllYearMode(boolean allYearMode) {
        this.allYearMode = allYearMode;
        if (allYearMode) {
            if (themeType.equals("1")) {
                binding.lengthCheckbox.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                binding.lengthCheckbox.setTextColor(context.getResources().getColor(R.color.blue));
            }
            binding.wheelYear.setSelectItemNoClick(false);
            binding.wheelMonth.setSelectItemNoClick(false);
            binding.wheelDay.setSelectItemNoClick(false);
            binding.wheelYear.setOnTouchListener(blockTouchListener);
            binding.wheelMonth.setOnTouchListener(blockTouchListener);
            binding.wheelDay.setOnTouchListener(blockTouchListener);
        } else {
            binding.lengthCheckbox.setTextColor(context.getResources().getColor(R.color.grey));
            binding.wheelYear.setSelectItemNoClick(true);
            binding.wheelMonth.setSelectItemNoClick(true);
            binding.wheelDay.setSelectItemNoClick(true);
            binding.wheelYear.setOnTouchListener(passTouchListener);
            binding.wheelMonth.setOnTouchListener(passTouchListener);
            binding.wheelDay.setOnTouchListener(passTouchListener);
        }
    }
    public void showAllYearCheckbox(String overtimeDate) {
        binding.lengthCheckbox.setVisibility(View.VISIBLE);
        // The change listener fires only when the checked state actually changes, so a fresh
        // dialog given a non-matching value stays in date mode.
        binding.lengthCheckbox.setChecked(overtimeDate.equals(context.getString(R.string.common_all_year)));
    }

    @Override
    protected void onWindowSetup() {
        super.onWindowSetup();
    }

    /**
     * Splits on "-": one part sets only the year, two add the month, three add the day, and any
     * further parts are ignored.
     */
    private void splitInitialDate(String initialDate) {
        if (StringUtils.isEmpty(initialDate)) {
            initialDate = "";
        }
        String[] datas = initialDate.split("-");
        if (datas.length > 0) {
            initialYear = datas[0];
        }
        if (datas.length > 1) {
            initialMonth = datas[1];
        }
        if (datas.length > 2) {
            initialDay = datas[2];
        }
    }

    public void setSelectorColor(int color) {
        binding.tvSelector.setTextColor(context.getResources().getColor(color));
    }
    private DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_close) {
                dismiss();
            } else if (id == R.id.tv_selector) {
                if (callback != null) {
                    if (allYearMode) {
                        callback.onDateSelected(context.getString(R.string.common_all_year));
                    } else {
                        // The parts are joined as currently held, padded or not, then passed
                        // through DateUtils.parseDate and formatDate before reaching the listener.
                        String str = selectedYear + "-" + selectedMonth + "-" + selectedDay;
                        String time = DateUtils.formatDate(DateUtils.parseDate(str));
                        callback.onDateSelected(time);
                    }
                }
                // With dismissOnPick false, the dialog closes after every confirm, even when no
                // listener is set.
                if (!dismissOnPick) {
                    dismiss();
                }
            }
        }
    };
}
