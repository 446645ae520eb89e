/*
 * Runnable that delivers a finished download to its FileCallback. run passes the callback's own
 * file field, with the captured Call and Response, to onSuccess.
 */
package app.log;

import okhttp3.Call;
import okhttp3.Response;

public class DownloadSuccessTask implements Runnable {
    public final Downloader.FileCallback callback;
    public final Call call;
    public final Response response;

    public DownloadSuccessTask(Downloader.FileCallback callback, Call call, Response response) {
        this.callback = callback;
        this.call = call;
        this.response = response;
    }

    @Override
    public void run() {
        callback.onSuccess(callback.file, call, response);
    }
}
