package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Stand-in for WheelView (Android-PickerView's wheel): shows a column of the adapter's items with
 * the selected one in the middle; dragging turns the wheel, releasing settles on the nearest item
 * and tells the OnItemSelectedListener.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    /**
     * The library's default wheel is a curved drum of 11 slots with 9 of them visible; this stub
     * draws 7 flat rows of equal height.
     */
    private static final int VISIBLE_ITEMS = 7;

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6F;
    private boolean isOptions = false;
    private boolean isLoop = false;
    private String label;
    private int selectedItem;
    private float totalScrollY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        paintOuterText.setTextSize(textSize);
        paintOuterText.setTextAlign(Paint.Align.CENTER);
        paintOuterText.setColor(0xFFa8a8a8);
        paintCenterText.setTextSize(textSize);
        paintCenterText.setTextAlign(Paint.Align.CENTER);
        paintCenterText.setColor(0xFF2a2a2a);
        paintIndicator.setColor(0xFFd5d5d5);
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int currentItem) {
        this.selectedItem = currentItem;
        this.totalScrollY = 0;
        invalidate();
    }

    public final int getCurrentItem() {
        if (adapter == null) {
            return 0;
        }
        int count = adapter.getItemsCount();
        if (isLoop && count > 0 && (selectedItem < 0 || selectedItem >= count)) {
            return Math.max(0, Math.min(Math.abs(Math.abs(selectedItem) - count), count - 1));
        }
        return Math.max(0, Math.min(selectedItem, count - 1));
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setIsOptions(boolean options) {
        isOptions = options;
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTextColorOut(int textColorOut) {
        paintOuterText.setColor(textColorOut);
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        paintCenterText.setColor(textColorCenter);
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        paintIndicator.setColor(dividerColor);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    /**
     * The library ignores a size of zero or less; this stub applies any size it is given.
     */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        paintOuterText.setTextSize(px);
        paintCenterText.setTextSize(px);
        requestLayout();
    }

    public final void setTypeface(Typeface font) {
        paintOuterText.setTypeface(font);
        paintCenterText.setTypeface(font);
    }

    /**
     * The library ignores zero and clamps the multiplier to between 1 and 4; this stub stores any
     * value, and only itemHeight keeps a row at least 1 pixel tall.
     */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenterText.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        if (textHeight <= 0) {
            textHeight = paintCenterText.getTextSize();
        }
        return Math.max(1, textHeight * lineSpacingMultiplier);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) (paintCenterText.getTextSize() * 5);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private String itemText(int index) {
        int count = adapter.getItemsCount();
        if (isLoop) {
            index = ((index % count) + count) % count;
        } else if (index < 0 || index >= count) {
            return null;
        }
        Object item = adapter.getItem(index);
        String text;
        if (item == null) {
            text = "";
        } else if (item instanceof IPickerViewData) {
            text = ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            text = String.format("%02d", (Integer) item);
        } else {
            text = item.toString();
        }
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float width = getWidth();
        int scrolledItems = Math.round(totalScrollY / itemHeight);
        float offset = totalScrollY - scrolledItems * itemHeight;
        int middle = selectedItem + scrolledItems;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        float left = dividerType == DividerType.FILL ? 0 : width / 6f;
        canvas.drawLine(left, top, width - left, top, paintIndicator);
        canvas.drawLine(left, bottom, width - left, bottom, paintIndicator);
        int half = VISIBLE_ITEMS / 2;
        for (int i = -half; i <= half; i++) {
            String text = itemText(middle + i);
            if (text == null) {
                continue;
            }
            if (i == 0 && label != null && !isOptions) {
                text = text + label;
            }
            Paint paint = i == 0 ? paintCenterText : paintOuterText;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float y = centerY + i * itemHeight - offset - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, width / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getRawY();
                dragging = true;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += dy;
                clampScroll();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void clampScroll() {
        if (isLoop) {
            return;
        }
        float itemHeight = itemHeight();
        int count = adapter.getItemsCount();
        float min = -selectedItem * itemHeight;
        float max = (count - 1 - selectedItem) * itemHeight;
        totalScrollY = Math.max(min, Math.min(max, totalScrollY));
    }

    /**
     * The library keeps the wheel moving with the release velocity, animates it onto the nearest
     * item and scrolls to a tapped row; this stub snaps to the nearest item at once, and a tap
     * without a drag keeps the same item.
     */
    private void settle() {
        int count = adapter.getItemsCount();
        int target = selectedItem + Math.round(totalScrollY / itemHeight());
        if (isLoop && count > 0) {
            target = ((target % count) + count) % count;
        } else {
            target = Math.max(0, Math.min(count - 1, target));
        }
        selectedItem = target;
        totalScrollY = 0;
        invalidate();
        if (onItemSelectedListener != null) {
            post(() -> {
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(getCurrentItem());
                }
            });
        }
    }
}
