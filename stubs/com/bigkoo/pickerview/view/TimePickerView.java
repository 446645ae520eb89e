package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView's TimePickerView: year / month / day / hour / minute / second
 * wheels (shown as the options' type says); the day wheel follows the chosen year and month, and
 * confirm hands the chosen date to the time-select listener.
 */
public class TimePickerView extends BasePickerView {

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final WheelView[] wheels = new WheelView[6];
    private int startYear;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initView();
    }

    private void initView() {
        initViews();
        int endYear;
        if (mPickerOptions.startDate != null && mPickerOptions.endDate != null) {
            startYear = mPickerOptions.startDate.get(Calendar.YEAR);
            endYear = mPickerOptions.endDate.get(Calendar.YEAR);
        } else if (mPickerOptions.startYear != 0 && mPickerOptions.endYear != 0) {
            startYear = mPickerOptions.startYear;
            endYear = mPickerOptions.endYear;
        } else {
            startYear = DEFAULT_START_YEAR;
            endYear = DEFAULT_END_YEAR;
        }
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        String[] labels = {mPickerOptions.label_year, mPickerOptions.label_month, mPickerOptions.label_day,
                mPickerOptions.label_hours, mPickerOptions.label_minutes, mPickerOptions.label_seconds};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addWheel();
            wheels[i].setAdapter(new NumericWheelAdapter(ranges[i][0], ranges[i][1]));
            wheels[i].setLabel(labels[i]);
            wheels[i].setCyclic(mPickerOptions.cyclic);
            wheels[i].setVisibility(mPickerOptions.type[i] ? View.VISIBLE : View.GONE);
        }
        wheels[0].setOnItemSelectedListener(index -> updateDays());
        wheels[1].setOnItemSelectedListener(index -> updateDays());
        setTime();
    }

    private void setTime() {
        Calendar calendar = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        wheels[0].setCurrentItem(calendar.get(Calendar.YEAR) - startYear);
        wheels[1].setCurrentItem(calendar.get(Calendar.MONTH));
        updateDays();
        wheels[2].setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        wheels[3].setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        wheels[4].setCurrentItem(calendar.get(Calendar.MINUTE));
        wheels[5].setCurrentItem(calendar.get(Calendar.SECOND));
    }

    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int maxDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = wheels[2].getCurrentItem();
        wheels[2].setAdapter(new NumericWheelAdapter(1, maxDay));
        wheels[2].setCurrentItem(Math.min(day, maxDay - 1));
    }

    public Date getTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(),
                wheels[2].getCurrentItem() + 1, wheels[3].getCurrentItem(),
                wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        return calendar.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }
}
