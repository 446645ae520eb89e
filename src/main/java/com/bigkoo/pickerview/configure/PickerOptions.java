/*
 * Plain settings holder for a picker view: wheel labels and offsets, listeners, selected options,
 * date range, colours, text sizes, spacing, font and the layout to inflate. It has no setters or
 * logic, so whoever configures a picker writes the public fields directly, and any field left
 * alone keeps the value shown here.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.R;
import com.contrarywind.view.WheelView;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * The constructor assigns only layoutRes; every other field keeps its declared default or zero, false or
 * null.
 */
public class PickerOptions {
    /**
     * The six time labels here and the six x_offset fields below run year, month, day, hours,
     * minutes, seconds, the same count as the entries of type.
     */
    public String label_year;
    public String label_month;
    public String label_day;
    public String label_hours;
    public String label_minutes;
    public String label_seconds;
    public int x_offset_year;
    public int x_offset_month;
    public int x_offset_day;
    public int x_offset_hours;
    public int x_offset_minutes;
    public int x_offset_seconds;
    public ViewGroup decorView;
    public Context context;
    public String textContentConfirm;
    public String textContentCancel;
    public String textContentTitle;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public View.OnClickListener cancelListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public CustomListener customListener;
    /**
     * label1 to label3, option1 to option3, x_offset_one to x_offset_three and cyclic1 to cyclic3
     * form four groups indexed 1 to 3.
     */
    public String label1;
    public String label2;
    public boolean isDialog;
    public String label3;
    public int option1;
    public int option2;
    public int option3;
    public int x_offset_one;
    public int x_offset_two;
    public int x_offset_three;
    /**
     * The Calendar fields stay null and startYear and endYear stay 0 until set, so nothing here
     * supplies a date range.
     */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public int startYear;
    public int endYear;
    public boolean cyclic1 = false;
    public boolean cyclic2 = false;
    public boolean cyclic3 = false;
    public boolean isRestoreItem = false;
    public boolean[] type = {true, true, true, false, false, false};
    public boolean cyclic = false;
    public boolean isLunarCalendar = false;
    public int textGravity = 17;
    /**
     * Colours are Android packed ARGB ints, and an opaque colour has its top alpha byte set, so it
     * reads as negative.
     */
    public int textColorConfirm = -16417281;
    public int textColorCancel = -16417281;
    public int textColorTitle = -16777216;
    public int bgColorWheel = -1;
    public int bgColorTitle = -657931;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorOut = -5723992;
    public int textColorCenter = -14013910;
    public int dividerColor = -2763307;
    public int outSideColor = -1;
    public float lineSpacingMultiplier = 1.6F;
    public boolean cancelable = true;
    public boolean isCenterLabel = false;
    public Typeface font = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    /**
     * layoutRes has no initializer; every branch of the constructor's switch assigns it.
     */
    public int layoutRes;

    public PickerOptions(int type) {
        // 1 selects the options layout, any other value the time layout
        switch (type) {
            case 1:
                layoutRes = R.layout.pickerview_options;
                break;
            // default sits just above case 0 and falls through into its body, so type 2 or -1 also
            // picks pickerview_time.
            default:
            case 0:
                layoutRes = R.layout.pickerview_time;
                break;
        }
    }

}
