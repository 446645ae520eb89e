/*
 * Runnable that tells a download's DownloadListener onFail when it runs, for a request that failed
 * before any answer came back.
 */
package app.log;

/**
 * The request failed before any answer arrived.
 */
public class DownloadFailureTask implements Runnable {
    public final Downloader.FileCallback callback;

    public DownloadFailureTask(Downloader.FileCallback callback) {
        this.callback = callback;
    }

    /**
     * The callback must be a DownloadFileCallback, or the cast throws ClassCastException.
     */
    @Override
    public void run() {
        ((DownloadFileCallback) callback).listener.onFail();
    }
}
