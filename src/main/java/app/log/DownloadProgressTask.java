/*
 * Runnable carrying one progress value for a download's FileCallback; running it calls onProgress
 * with the value captured at construction.
 */
package app.log;

public class DownloadProgressTask implements Runnable {
    public final Downloader.FileCallback callback;
    public final int progress;

    public DownloadProgressTask(Downloader.FileCallback callback, int progress) {
        this.callback = callback;
        this.progress = progress;
    }

    @Override
    public void run() {
        callback.onProgress(progress);
    }
}
