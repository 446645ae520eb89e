/*
 * ViewGroup that places visible children in rows, left to right, moving to the next row when the
 * next child would cross the right padding. onMeasure and onLayout run the same wrapping pass,
 * once to size the group and once to place the children, so the two must stay in step.
 */
package com.JALTANEX.kabayijia.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, wrapping onto a new row when one is full.
 */
public class WrapLayout extends ViewGroup {
    /**
     * Gap both between children in a row and between rows, 8 dp in pixels.
     */
    private final int spacing;

    public WrapLayout(Context context) {
        this(context, null);
    }

    public WrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With an UNSPECIFIED width nothing wraps. All children go on one row and the group
        // becomes as wide as that row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no space and add no spacing.
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // x > 0 means a child wider than the row still goes on its own row instead of leaving
            // an empty one. For example, with 300 px available, 8 px spacing and three 100 px
            // children, x reaches 108 and then 216, and 216 + 100 > 300, so the third child wraps.
            if (bounded && x > 0 && x + w > available) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += w + spacing;
            // Subtracting the spacing drops the trailing gap, so widest is the right edge of the
            // last child.
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        int width = bounded ? maxWidth : widest + getPaddingLeft() + getPaddingRight();
        // Height is the sum of the earlier rows and their gaps plus the last row's height.
        // resolveSize then fits it to the height spec.
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the actual assigned width. This gives the same rows as onMeasure whenever that
        // width matches the measured one.
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > available) {
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            // Positions are offset by the padding on the left and top.
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
