/*
 * Runnable that tells a download's DownloadListener the download has begun, by calling onStart on
 * whichever thread runs it.
 */
package app.log;

public class DownloadStartTask implements Runnable {
    public final Downloader downloader;
    public final Downloader.DownloadListener listener;

    public DownloadStartTask(Downloader downloader, Downloader.DownloadListener listener) {
        this.downloader = downloader;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onStart();
    }
}
