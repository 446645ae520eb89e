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
        // Runs only while count is above 1 and isAutoPlay holds; otherwise it returns without
        // posting itself again.
        if ((banner.count > 1) && banner.isAutoPlay) {
            // advance to the next item, wrapping around
            banner.currentItem = banner.currentItem % (banner.count + 1) + 1;
            // On position 1 the item is set through setCurrentItem(..., false) and the task is posted at once
            // rather than after delayTime.
            if (banner.currentItem == 1) {
                banner.viewPager.setCurrentItem(banner.currentItem, false);
                TaskScheduler scheduler = banner.handler;
                scheduler.handler.post(scheduler.schedule(banner.task));
            } else {
                banner.viewPager.setCurrentItem(banner.currentItem);
                TaskScheduler scheduler = banner.handler;
                scheduler.handler.postDelayed(scheduler.schedule(banner.task), banner.delayTime);

            }
        }
    }
}
