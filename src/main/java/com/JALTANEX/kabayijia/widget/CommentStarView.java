/*
 * Row of five text stars. setStarVal lights the first starVal stars and greys the rest, and the
 * constructor starts with none lit.
 */
package com.JALTANEX.kabayijia.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five stars, the first {@code starVal} of them lit.
 */
public class CommentStarView extends LinearLayout {
    private static final int STARS = 5;

    public CommentStarView(Context context) {
        this(context, null);
    }

    public CommentStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            TextView star = new TextView(context);
            star.setText("\u2605");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            addView(star);
        }
        setStarVal(0);
    }

    /**
     * Assumes children 0 to 4 are the stars added in the constructor. For example, setStarVal(3)
     * lights stars 0 to 2 and greys 3 and 4. A value of 0 or less lights none, and 5 or more
     * lights all five.
     */
    public void setStarVal(int starVal) {
        for (int i = 0; i < STARS; i++) {
            TextView star = (TextView) getChildAt(i);
            // The selected state is set as well as the color, so drawable state lists on a star
            // can follow the same value.
            star.setSelected(i < starVal);
            star.setTextColor(i < starVal ? Color.parseColor("#FFB400") : Color.parseColor("#DDDDDD"));
        }
    }
}
