/*
 * Adds paging to a RecyclerView. The scroll listener keeps a running offset, the touch listener
 * records where a gesture started, and the fling and idle handlers pick a page boundary and
 * animate to it with scrollBy. The recyclerView field must be set and all three listeners attached
 * to it by the caller, and NULL orientation turns snapping off.
 */
package app.main.module.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a RecyclerView move one page (its own width or height) per swipe or fling.
 */
public class PageSnapper {
    public enum Orientation {VERTICAL, HORIZONTAL, NULL}

    public RecyclerView recyclerView;
    public Orientation orientation = Orientation.HORIZONTAL;
    public ValueAnimator animator;
    /**
     * Running scroll offset, summed from onScrolled deltas; snapping measures from it, including
     * while the snap animation is running.
     */
    public int offsetX;
    public int offsetY;
    /**
     * Offset at the last ACTION_DOWN, so the page the gesture started on is startX divided by the
     * page size.
     */
    public int startX;
    public int startY;

    public final RecyclerView.OnFlingListener flingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            if (orientation == Orientation.NULL) {
                return false;
            }
            int velocity = orientation == Orientation.VERTICAL ? velocityY : velocityX;
            int start = orientation == Orientation.VERTICAL ? startY : startX;
            int page = pageSize();
            if (page <= 0) {
                return false;
            }
            int startPage = start / page;
            // Any negative velocity goes back one page and any positive velocity goes forward one.
            // For example, width 1080 and start 2160 give page 2, so a negative fling targets
            // 1080.
            int target = velocity < 0 ? startPage - 1 : velocity > 0 ? startPage + 1 : startPage;
            snapTo(Math.max(0, target) * page);
            return true;
        }
    };

    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView view, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && orientation != Orientation.NULL
                    && (animator == null || !animator.isRunning())) {
                int page = pageSize();
                if (page > 0) {
                    int current = orientation == Orientation.VERTICAL ? offsetY : offsetX;
                    int start = orientation == Orientation.VERTICAL ? startY : startX;
                    int target = Math.round((float) current / page) * page;
                    // A drag that rounds back to its start page but moved more than a quarter page
                    // still advances. With page 1000 and start 0, current 300 rounds to 0, and 300
                    // > 250 gives 1000, while current 200 stays at 0.
                    if (target == start && Math.abs(current - start) > page / 4) {
                        target = current > start ? start + page : start - page;
                    }
                    snapTo(Math.max(0, target));
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            offsetX += dx;
            offsetY += dy;
        }
    };

    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                if (animator != null) {
                    // A new touch stops any snap in progress so the finger takes over.
                    animator.cancel();
                }
                startX = offsetX;
                startY = offsetY;
            }
            return false;
        }
    };

    private int pageSize() {
        return orientation == Orientation.VERTICAL ? recyclerView.getHeight() : recyclerView.getWidth();
    }

    private void snapTo(int target) {
        final boolean vertical = orientation == Orientation.VERTICAL;
        int from = vertical ? offsetY : offsetX;
        if (from == target) {
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(from, target);
        animator.setDuration(300);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            if (vertical) {
                // Scrolls by the gap between the animated value and the current offset; onScrolled
                // then updates the offset, so each frame moves only the remaining step.
                recyclerView.scrollBy(0, value - offsetY);
            } else {
                recyclerView.scrollBy(value - offsetX, 0);
            }
        });
        animator.start();
    }
}
