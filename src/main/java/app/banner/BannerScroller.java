/*
 * Scroller whose two startScroll overloads both use the duration field in milliseconds, so the
 * duration a caller asks for has no effect.
 */
package app.banner;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller that always scrolls with a fixed duration.
 */
public class BannerScroller extends Scroller {

    public int duration = 800;   // ms

    public BannerScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration argument is discarded, and changing the field affects only scrolls started
        // after the change.
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

}
