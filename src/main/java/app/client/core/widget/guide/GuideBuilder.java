/*
 * Chained setters fill a mutable Config, an ordered step list and an optional listener, and build
 * hands them to a new GuideHelper. Several setters are aliases that just delegate to another
 * setter. build works once per builder: it copies the step list, but passes the same Config
 * object, so setters called after build still change the built guide.
 */
package app.client.core.widget.guide;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings of a highlight guide over one target view and builds its {@link GuideHelper}.
 */
public class GuideBuilder {
    /**
     * Set by the first build; any later build throws instead of making a second helper.
     */
    public boolean built;
    public final Config config = new Config();
    final List<GuideStep> steps = new ArrayList<>();
    DismissListener listener;

    public interface DismissListener {
        /** The user closed the guide by touching outside its tip (cancelable guides only). */
        void onCancel();

        /**
         * On a cancel by touch, dismiss calls this first and onCancel follows right after it.
         */
        void onDismiss();
    }

    public static class Config {
        public View target;
        /**
         * Alpha of the black overlay, 0 to 255, fed to Color.argb; 150 gives a partly see-through
         * shade.
         */
        public int alpha = 150;
        /**
         * Corner radius in pixels of the rounded hole; 0 gives a square hole.
         */
        public int corner;
        /**
         * Pixels the hole extends past the target on each side.
         */
        public int padding;
        /**
         * Pixel gap between the hole's edge and the tip placed below or above it.
         */
        public int margin;
        /**
         * When false, touches inside the hole are not consumed and reach the views underneath.
         */
        public boolean overlayTarget = true;
        /**
         * Fade-in length in milliseconds; 0 or less shows the overlay at once.
         */
        public int animDuration;
        public boolean cancelable = true;
        /**
         * Exit animation resource id; 0 removes the overlay immediately on dismiss.
         */
        public int exitAnimId;
    }

    public GuideBuilder setTargetView(View view) {
        config.target = view;
        return this;
    }

    public GuideBuilder setAnchor(View view) {
        return setTargetView(view);
    }

    public GuideBuilder setAlpha(int alpha) {
        config.alpha = alpha;
        return this;
    }

    public GuideBuilder setCorner(int corner) {
        config.corner = corner;
        return this;
    }

    public GuideBuilder setRadius(int radius) {
        return setCorner(radius);
    }

    public GuideBuilder setPadding(int padding) {
        config.padding = padding;
        return this;
    }

    public GuideBuilder setMargin(int margin) {
        config.margin = margin;
        return this;
    }

    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        config.overlayTarget = overlayTarget;
        return this;
    }

    public GuideBuilder setAnimDuration(int animDuration) {
        config.animDuration = animDuration;
        return this;
    }

    public GuideBuilder setCancelable(boolean cancelable) {
        config.cancelable = cancelable;
        return this;
    }

    public GuideBuilder setDismissListener(DismissListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(DismissListener listener) {
        return setDismissListener(listener);
    }

    public GuideBuilder addStep(GuideStep step) {
        steps.add(step);
        return this;
    }

    public GuideBuilder addComponent(GuideStep step) {
        return addStep(step);
    }

    public GuideHelper build() {
        if (built) {
            // A builder is single-use; create a new one for another guide.
            throw new GuideException("Already created. rebuild a new one.");
        }
        built = true;
        // The copy keeps steps added after this call out of the built guide.
        return new GuideHelper(config, new ArrayList<>(steps), listener);
    }

    public GuideHelper createGuide() {
        return build();
    }
}
