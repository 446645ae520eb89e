/*
 * Shows a guide by adding a full-screen Overlay view to the activity's content frame. The overlay
 * paints a translucent black layer with a rounded hole around the target and places a tip label
 * beside it. The helper keeps the current step index: tapping the tip runs that step's action, and
 * next moves the index on or dismisses after the last step. Touches the tip does not handle are
 * consumed, and on release a cancelable guide dismisses and reports onCancel. dismiss clears the
 * overlay field first, so later calls to next, dismiss or touch handling do nothing until show
 * runs again.
 */
package app.client.core.widget.guide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A shown guide: a dark overlay over the activity with a hole around the target and, next to it,
 * the tip of the current step.
 */
public class GuideHelper {
    private final GuideBuilder.Config config;
    private final List<GuideStep> steps;
    private final GuideBuilder.DismissListener listener;
    /**
     * Non-null only while the guide is on screen; show, next and dismiss all check it.
     */
    private Overlay overlay;
    /**
     * Index into steps, starting at 0; it is not reset by dismiss, so a later show resumes at the
     * step last reached.
     */
    private int current;

    GuideHelper(GuideBuilder.Config config, List<GuideStep> steps, GuideBuilder.DismissListener listener) {
        this.config = config;
        this.steps = steps;
        this.listener = listener;
    }

    public void show(Activity activity) {
        // Showing twice would stack two overlays, and a null target would fail later in
        // measureHole during layout.
        if (overlay != null || config.target == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        overlay = new Overlay(activity);
        // MATCH_PARENT makes the overlay cover the whole content area, which the hole and tip
        // coordinates rely on.
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlay.bindStep();
        if (config.animDuration > 0) {
            // Starts fully transparent and fades to opaque over animDuration milliseconds.
            overlay.setAlpha(0f);
            overlay.animate().alpha(1f).setDuration(config.animDuration).start();
        }
    }

    /** Shows the next step's tip, or dismisses the guide after the last one. */
    public void next() {
        if (overlay == null) {
            return;
        }
        // With three steps, current goes 0 to 1 to 2, and a next call at 2 dismisses; with no
        // steps the first next dismisses.
        if (current + 1 < steps.size()) {
            current++;
            overlay.bindStep();
        } else {
            dismiss();
        }
    }

    public void dismiss() {
        if (overlay == null) {
            return;
        }
        final Overlay leaving = overlay;
        // Cleared before the exit animation so that repeated dismiss calls, and the leaving
        // overlay's own touch check, see the guide as already gone.
        overlay = null;
        if (config.exitAnimId != 0) {
            Animation exit = AnimationUtils.loadAnimation(leaving.getContext(), config.exitAnimId);
            exit.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Removal is posted to run after the animation callback returns instead of
                    // detaching the view from inside its own animation callback.
                    leaving.post(() -> remove(leaving));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            leaving.startAnimation(exit);
        } else {
            remove(leaving);
        }
        // Fires right away, before any exit animation has finished.
        if (listener != null) {
            listener.onDismiss();
        }
    }

    private static void remove(View view) {
        // Tolerates a view already detached.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @SuppressLint("ViewConstructor")
    private class Overlay extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF hole = new RectF();
        private final TextView tip;

        Overlay(Context context) {
            super(context);
            // ViewGroups skip onDraw by default; without this the dark layer and hole would not be
            // drawn.
            setWillNotDraw(false);
            setClickable(true);
            tip = new TextView(context);
            tip.setTextColor(Color.WHITE);
            tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int p = dp(8);
            tip.setPadding(p * 2, p, p * 2, p);
            tip.setBackgroundColor(Color.argb(200, 255, 140, 0));
            tip.setText("我知道了");
            tip.setOnClickListener(v -> {
                // Guards the empty step list, where tapping the tip does nothing.
                if (current < steps.size()) {
                    steps.get(current).action.run();
                }
            });
            // Placed at top-start for now; onLayout moves it next to the hole.
            addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        }

        private int dp(int value) {
            // Converts dp to pixels; dp(8) on a density-2 screen gives 16, so the tip gets 32 px
            // side and 16 px top and bottom padding.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
        }

        void bindStep() {
            if (current < steps.size()) {
                // Only the tip's tag changes per step, set to the step key; its text stays the
                // same for every step.
                tip.setTag(steps.get(current).key);
            }
            // The layout pass repositions the tip and remeasures the hole, and invalidate repaints
            // the overlay.
            requestLayout();
            invalidate();
        }

        /**
         * Converts the target's window position into overlay coordinates and grows it by padding:
         * target at (100, 300), overlay at (0, 80), size 200x50, padding 10 gives a hole from (90,
         * 210) to (310, 270).
         */
        private void measureHole() {
            int[] target = new int[2];
            int[] self = new int[2];
            config.target.getLocationInWindow(target);
            getLocationInWindow(self);
            float left = target[0] - self[0] - config.padding;
            float top = target[1] - self[1] - config.padding;
            hole.set(left, top, left + config.target.getWidth() + 2f * config.padding,
                    top + config.target.getHeight() + 2f * config.padding);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            // The tip's width and height read below come from the layout the superclass just did.
            super.onLayout(changed, l, t, r, b);
            measureHole();
            // Centres the tip on the hole, clamped into the overlay: hole centre 200 and tip width
            // 120 give x 140; a tip wider than the overlay ends at x 0 because the max is applied
            // last.
            int x = (int) Math.max(0, Math.min(hole.centerX() - tip.getWidth() / 2f, getWidth() - tip.getWidth()));
            int y = (int) (hole.bottom + config.margin);
            // If the tip would run past the bottom edge, it goes above the hole with the same
            // margin instead.
            if (y + tip.getHeight() > getHeight()) {
                y = (int) (hole.top - config.margin - tip.getHeight());
            }
            tip.layout(x, y, x + tip.getWidth(), y + tip.getHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            // With even-odd fill, the hole area lies inside both shapes and is left unpainted, so
            // the target shows through.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addRoundRect(hole, config.corner, config.corner, Path.Direction.CCW);
            paint.setColor(Color.argb(config.alpha, 0, 0, 0));
            canvas.drawPath(path, paint);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Returning false lets the touch go on to views beneath, such as the target itself.
            if (!config.overlayTarget && hole.contains(event.getX(), event.getY())) {
                return false;
            }
            // Acts only on finger-up; the overlay == this check stops an overlay that is fading
            // out from dismissing again or firing onCancel.
            if (event.getActionMasked() == MotionEvent.ACTION_UP && config.cancelable && overlay == this) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
            // Every other touch is consumed, so views under the dark layer do not react.
            return true;
        }
    }
}
