package app.banner;

import com.youth.banner.Banner;

/**
 * 自动播放任务
 */

public class AutoPlayTask implements Runnable {

    public final Banner banner;

    public AutoPlayTask(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        // Runs only while Banner.a is above 1 and Banner.b holds; otherwise it returns without
        // posting itself again.
        if ((Banner.a(banner) > 1) && Banner.b(banner)) {
            // advance to the next item, wrapping around
            Banner.a(banner, Banner.c(banner) % (Banner.a(banner) + 1) + 1);
            // On position 1 the item is set through a(..., false) and the task is posted at once
            // rather than after Banner.g.
            if (Banner.c(banner) == 1) {
                Banner.d(banner).a(Banner.c(banner), false);
                TaskScheduler scheduler = Banner.f(banner);
                scheduler.handler.post(scheduler.schedule(Banner.e(banner)));
            } else {
                Banner.d(banner).setCurrentItem(Banner.c(banner));
                TaskScheduler scheduler = Banner.f(banner);
                scheduler.handler.postDelayed(scheduler.schedule(Banner.e(banner)), Banner.g(banner));

            }
        }
    }
}
