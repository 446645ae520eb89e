package app.log;

/**
 * Reading the answer or writing the file failed.
 */
public class DownloadErrorTask implements Runnable {
    public final Downloader.FileCallback callback;

    public DownloadErrorTask(Downloader.FileCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ((DownloadFileCallback) callback).listener.onFail();
    }
}
