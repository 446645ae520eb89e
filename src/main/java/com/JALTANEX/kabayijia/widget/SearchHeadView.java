/*
 * Search header built in code: a rounded single-line field with a search IME action and a "搜索"
 * button. The hint comes from android:hint when the XML gives one. setListener sends taps on the
 * root, the field and the button to one callback, and setEditTextEnabled(false) lets taps on the
 * field reach that callback without opening the keyboard.
 */
package com.JALTANEX.kabayijia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Search box with a search button. When the box is not editable, touching it runs the listener
 * (used to open a search screen).
 */
public class SearchHeadView extends LinearLayout {
    private final EditText etSearchtext;
    private final TextView btSearch;
    private Listener listener;

    public interface Listener {
        void onClick();
    }

    public SearchHeadView(Context context) {
        this(context, null);
    }

    public SearchHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // One horizontal padding value, converted from dp, is shared by the root, the field and
        // the button.
        int padding = dp(10);
        setPadding(padding, dp(6), padding, dp(6));

        etSearchtext = new EditText(context);
        etSearchtext.setSingleLine();
        etSearchtext.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearchtext.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etSearchtext.setPadding(padding, dp(6), padding, dp(6));
        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.parseColor("#F2F2F2"));
        box.setCornerRadius(dp(16));
        etSearchtext.setBackground(box);
        // Reads only android:hint from the XML attributes. The TypedArray is recycled right after
        // the read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        CharSequence hint = a.getText(0);
        a.recycle();
        // Both a missing and an empty hint fall back to the default text.
        etSearchtext.setHint(TextUtils.isEmpty(hint) ? "搜索" : hint);
        // Weight 1 with width 0 lets the field take all the width that the button does not need.
        addView(etSearchtext, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        btSearch = new TextView(context);
        btSearch.setText("搜索");
        btSearch.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btSearch.setGravity(Gravity.CENTER);
        btSearch.setPadding(padding, 0, 0, 0);
        addView(btSearch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Trims the text, so "  abc " gives "abc" and a box holding only spaces gives "".
     */
    public String getSearchTxt() {
        return etSearchtext.getText().toString().trim();
    }

    public View getBtSearch() {
        return btSearch;
    }

    public EditText getEtSearchtext() {
        return etSearchtext;
    }

    /**
     * Turning focus off makes a tap on the field a plain click, so the shared click listener runs
     * instead of text entry.
     */
    public void setEditTextEnabled(boolean enabled) {
        etSearchtext.setFocusable(enabled);
        etSearchtext.setFocusableInTouchMode(enabled);
        etSearchtext.setCursorVisible(enabled);
    }

    /**
     * The lambda reads this.listener at tap time. After setListener(null), taps are still caught
     * but do nothing.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
        OnClickListener click = v -> {
            if (this.listener != null) {
                this.listener.onClick();
            }
        };
        setOnClickListener(click);
        etSearchtext.setOnClickListener(click);
        btSearch.setOnClickListener(click);
    }
}
