/*
 * Downloader.FileCallback that forwards the finished file and each progress value to a
 * DownloadListener. The error and failure tasks reach that same listener through its public field
 * to report onFail.
 */
package app.log;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Passes a download's progress and result on to its listener.
 */
public class DownloadFileCallback extends Downloader.FileCallback {
    public final Downloader.DownloadListener listener;

    public DownloadFileCallback(Downloader downloader, String dir, String fileName, Downloader.DownloadListener listener) {
        // FileCallback is an inner class of Downloader, so its constructor needs an enclosing
        // Downloader, given by this qualified super call.
        downloader.super(dir, fileName);
        this.listener = listener;
    }

    @Override
    public void onSuccess(File file, Call call, Response response) {
        // The Call and Response are dropped; the listener gets only the file.
        listener.onSuccess(file);
    }

    @Override
    public void onProgress(int progress) {
        listener.onProgress(progress);
    }
}
