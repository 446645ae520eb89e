/*
 * Children are created in code and placed with RelativeLayout rules: back at the start edge, title
 * centred in the whole bar, right button at the end edge, the two buttons vertically centred.
 * Texts come from XML once at construction; afterwards only the title text and the right button's
 * listener can be changed.
 */
package com.talnelio.lib_common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar: a back button that finishes the host activity, a centred title ({@code android:text})
 * and an optional right button ({@code android:hint} gives its text).
 */
public class TitleBarView extends RelativeLayout {
    private final TextView backView;
    private final TextView titleView;
    private final TextView rightView;

    public TitleBarView(Context context) {
        // Passes null attributes, so no title or right text is read and the right button stays
        // hidden.
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12dp of side padding widens the tap areas of both buttons.
        int padding = dp(12);
        backView = new TextView(context);
        backView.setText("\u2039");
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        backView.setTextColor(Color.DKGRAY);
        backView.setGravity(Gravity.CENTER);
        backView.setPadding(padding, 0, padding, 0);
        backView.setOnClickListener(v -> {
            // When the context is not an Activity itself, for example a ContextThemeWrapper, a
            // back click does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        backParams.addRule(ALIGN_PARENT_START);
        backParams.addRule(CENTER_VERTICAL);
        addView(backView, backParams);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Caps the title at three fifths of the screen width, e.g. 648px on a 1080px screen, so a
        // long title ends in an ellipsis instead of running under the buttons.
        titleView.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 3 / 5);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centred in the whole bar rather than between the buttons, so unequal button widths do
        // not shift the title.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setTextColor(Color.DKGRAY);
        rightView.setGravity(Gravity.CENTER);
        rightView.setPadding(padding, 0, padding, 0);
        rightView.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_END);
        rightParams.addRule(CENTER_VERTICAL);
        addView(rightView, rightParams);

        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        CharSequence title = a.getText(0);
        CharSequence right = a.getText(1);
        // Both values are read before recycle, since the TypedArray must not be used afterwards.
        a.recycle();
        titleView.setText(title);
        // A missing or empty hint keeps the right button hidden.
        if (!TextUtils.isEmpty(right)) {
            rightView.setText(right);
            rightView.setVisibility(VISIBLE);
        }
        // Keeps a minimum height given in XML; otherwise the bar is at least 48dp tall.
        if (getMinimumHeight() == 0) {
            setMinimumHeight(dp(48));
        }
    }

    private int dp(int value) {
        // Converts dp to pixels and truncates, e.g. 12dp at density 2.625 gives 31.5, returned as
        // 31.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        // Setting a listener also shows the button, even when no hint text was given.
        rightView.setOnClickListener(listener);
        rightView.setVisibility(VISIBLE);
    }
}
