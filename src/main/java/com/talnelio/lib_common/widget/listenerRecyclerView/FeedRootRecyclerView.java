/*
 * RecyclerView that reports the start of each touch gesture to an optional listener without
 * changing how it scrolls.
 */
package com.talnelio.lib_common.widget.listenerRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that tells its listener when a touch on the list begins.
 */
public class FeedRootRecyclerView extends RecyclerView {
    private Listener listener;

    public interface Listener {
        void onTouchDown();
    }

    public FeedRootRecyclerView(Context context) {
        super(context);
    }

    public FeedRootRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Intercept sees each gesture's down event before the children do, so taps on items are
        // reported too, once per gesture.
        if (listener != null && e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            listener.onTouchDown();
        }
        // Always returns RecyclerView's own decision, so the callback never changes scrolling.
        return super.onInterceptTouchEvent(e);
    }
}
