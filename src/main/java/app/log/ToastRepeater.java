/*
 * Shows the shared ToastUtils toast again every 2000 ms by reposting itself. When duration is
 * non-zero it stops once elapsed exceeds duration: for duration 5000 starting from elapsed 0, it
 * runs at 0, 2000, 4000 and 6000, then removes itself, cancels the toast and sets elapsed to 2000.
 */
package app.log;

public final class ToastRepeater implements Runnable {

    @Override
    public void run() {
        ToastUtils.toast.show();
        // The task reposts before the check, so removeCallbacks below drops the copy that was just
        // queued.
        ToastUtils.handler.postDelayed(ToastUtils.repeatTask, 2000L);
        if (ToastUtils.duration != 0) {
            if (ToastUtils.elapsed <= ToastUtils.duration) {
                ToastUtils.elapsed += 2000;
            } else {
                ToastUtils.handler.removeCallbacks(ToastUtils.repeatTask);
                ToastUtils.toast.cancel();
                ToastUtils.elapsed = 2000;
            }
        }

    }
}
