/*
 * Downloads a URL to a file with the shared OkHttp client and reports start, progress, success and
 * failure on the main thread. download posts a start task to the main looper, then enqueues the
 * call with a DownloadFileCallback that carries the directory, file name and listener.
 * FileCallback writes the response body to dir/fileName on OkHttp's callback thread and posts each
 * outcome back through its main-looper Handler. Progress is posted only when the server reports a
 * content length.
 */
package app.log;

import android.os.Handler;
import android.os.Looper;

import app.util.UiUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Downloader {

    /**
     * Lazily created shared instance; getInstance takes the class lock only while the instance is
     * still null.
     */
    public static Downloader instance;

    public static Downloader getInstance() {
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    instance = new Downloader();
                }
            }
        }
        return instance;
    }

    /**
     * 下载
     */
    public void download(String url, final String dir, final String fileName, final DownloadListener downloadListener) {
        if (url == null || url.isEmpty())
            throw new RuntimeException("you must set download url for download function using");

        // Asking for identity encoding stops OkHttp from gzipping the transfer transparently,
        // which would hide the Content-Length that progress depends on.
        Request request = new Request.Builder().header("Accept-Encoding", "identity").url(url).build();
        // The start task is queued on the main looper before the call is enqueued, so it runs
        // ahead of any task the callback posts later to that same looper.
        new Handler(Looper.getMainLooper()).post(new DownloadStartTask(this, downloadListener));
        UiUtils.getHttpClient().newCall(request).enqueue(new DownloadFileCallback(this, dir, fileName, downloadListener));
    }

    /**
     * Inner callback bound to one target file; subclasses supply onSuccess and onProgress.
     */
    public abstract class FileCallback implements Callback {
        public File file;
        public Handler handler;

        /**
         * Creates the target directory if it is missing and ignores whether mkdirs succeeded; a
         * failure surfaces later when the FileOutputStream cannot open, and that goes down the
         * error path.
         */
        public FileCallback(String dir, String fileName) {
            File dirFile = new File(dir);
            if (!dirFile.exists()) {
                //noinspection ResultOfMethodCallIgnored
                dirFile.mkdirs();
            }
            file = new File(dir, fileName);
            handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Failures with no response at all post DownloadFailureTask, whereas HTTP errors and
            // read or write errors in onResponse post DownloadErrorTask.
            handler.post(new DownloadFailureTask(this));
        }

        @Override
        public void onResponse(final Call call, final Response response) {
            InputStream is = null;
            byte[] buf = new byte[2048];

            long sum = 0;
            FileOutputStream fos = null;
            try {
                is = response.body().source().inputStream();
                // The body stream is opened before the status check, so a non-2xx response still
                // closes it in finally; the IOException thrown here is caught below.
                if (!response.isSuccessful())
                    throw new IOException("Unexpected HTTP status " + response.code());
                // contentLength is -1 when unknown; that suppresses the progress posts but not the
                // copy itself.
                final long total = response.body().contentLength();

                // Passing false truncates any existing file of the same name.
                fos = new FileOutputStream(file, false);

                int len;
                while ((len = is.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                    sum += len;
                    // Example: 1024 of 4096 bytes gives 25. When the length is known, one progress
                    // task is posted per read of up to 2048 bytes.
                    int progress = (int) ((double) sum / total * 100);
                    final int finalProgress = progress;
                    if (total > 0)
                        handler.post(new DownloadProgressTask(this, finalProgress));
                }
                fos.flush();
                handler.post(new DownloadSuccessTask(this, call, response));

            } catch (Exception e) {
                e.printStackTrace();
                handler.post(new DownloadErrorTask(this));
            } finally {
                // Both streams are closed whether the copy succeeded or failed.
                try {
                    if (is != null)
                        is.close();
                    if (fos != null)
                        fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        public abstract void onSuccess(File file, Call call, Response response);

        public abstract void onProgress(int progress);
    }

    /**
     * Events a caller supplies to download; progress is the percentage of the reported content
     * length received so far.
     */
    public interface DownloadListener {
        void onStart();

        void onProgress(int progress);

        void onSuccess(File file);

        void onFail();
    }
}
