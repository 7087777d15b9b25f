/*
 * Lets the user pick a year, a month and optionally a day from three wheels in a bottom dialog,
 * then passes the choice to a DateSelectListener. onWindowSetup fills the year and month wheels
 * and hooks each wheel so its selection is stored in the year, month and day fields. Changing the
 * month, or changing the year while February is chosen, rebuilds the day wheel through refreshDays
 * so its length matches the month. setSelectedDate moves the wheels to a known date. The confirm
 * button reports whatever the three fields hold at that moment.
 */
package app.dialog2;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.ixtatro.mvpbase.R;
import com.ixtatro.mvpbase.databinding.LayoutDialogMonthBinding;
import com.ixtatro.mvpbase.utils.DateUtils;
import com.ixtatro.mvpbase.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class MonthPickerDialog2 extends BottomDialog<LayoutDialogMonthBinding> implements View.OnClickListener {

    public int year, month, day;
    public List<String> years;
    public List<String> months;
    public List<String> days;

    public DateSelectListener listener;

    public MonthPickerDialog2(Context context) {
        super(context);
    }

    @Override
    public void onWindowSetup() {
        super.onWindowSetup();
        binding.ivClose.setOnClickListener(this);
        binding.tvSelector.setOnClickListener(this);
        //years
        years = new ArrayList<>();
        // Holds the years 2000 to 2099, so a wheel index is the year minus 2000, which
        // setSelectedDate relies on.
        for(int i=2000;i<2100;++i){
            years.add(""+i);
        }
        binding.wheelYear.setOffset(2);
        binding.wheelYear.setItems(years);
        binding.wheelYear.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("MonthDialog", "selectedIndex: " + selectedIndex + ", item: " + item);
                year = Integer.parseInt(item);
                // Only February changes length from one year to another, so other months skip the
                // rebuild.
                if(month == 2)
                    refreshDays(day);
            }
        });
        //months
        months = new ArrayList<>();
        for(int i=0;i<12;++i){
            months.add(""+(i+1));
        }
        binding.wheelMonth.setOffset(2);
        binding.wheelMonth.setItems(months);
        binding.wheelMonth.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("MonthDialog", "selectedIndex: " + selectedIndex + ", item: " + item);
                month = Integer.parseInt(item);
                refreshDays(day);
            }
        });
        //days
        days = new ArrayList<>();
        // The day wheel gets its items only from refreshDays, which rebuilds this list for the
        // chosen month.
        for(int i=0;i<30;++i){
            days.add(""+(i+1));
        }
        binding.wheelDay.setOffset(2);
        binding.wheelDay.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("MonthDialog", "selectedIndex: " + selectedIndex + ", item: " + item);
                day = Integer.parseInt(item);
            }
        });

    }

    @Override
    public void onClick(View view) {
        int ids = view.getId();
        if(ids == R.id.iv_close)
            dismiss();
        else if(ids == R.id.tv_selector){
            if(listener != null)
                listener.onDateSelected(year, month, day);
            dismiss();
        }

    }

    public void setSelectionListener(DateSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectorColor(int color){
        binding.tvSelector.setTextColor(context.getResources().getColor(color));
    }

    public void refreshDays(int selectedDay){
        days.clear();
        for(int i=0;i<getDaysInMonth();++i){
            days.add(""+(i+1));
        }
        binding.wheelDay.setItems(days);
        // Clamps the kept day to the new month length. With 31 selected and February 2023 (28
        // days), day becomes 28 and the wheel moves to index 27. With 15 selected, day stays 15
        // and the wheel sits at index 14.
        day = Math.min(selectedDay, days.size());
        if(selectedDay < days.size())
            binding.wheelDay.setSeletion(selectedDay-1);
        else
            binding.wheelDay.setSeletion(days.size()-1);
    }

    public final int getDaysInMonth(){
        return DateUtils.getDaysInMonth(year, month);
    }

    public void setSelectedDate(int year, int month){
        this.year = year;
        this.month = month;
        // Wheel indexes are zero-based, so 2024 maps to index 24 and March to index 2. Years
        // outside 2000 to 2099 have no matching entry.
        binding.wheelYear.setSeletion(year-2000);
        binding.wheelMonth.setSeletion(month-1);
    }

    public void hideDayWheel(){
        if(binding.llWheelDay!= null)
            binding.llWheelDay.setVisibility(View.GONE);
    }

    public interface DateSelectListener{
        void onDateSelected(int year, int month, int day);
    }

}
