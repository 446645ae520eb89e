/*
 * check sends a request to the configured URL and hands the body, on the main thread, to the
 * listener's parse; a non-null result is shown in the dialog made by the inherited dialogCreator.
 * The commit button starts the download. Below Android 10 without storage permission, this object
 * first registers on RxBus, opens a permission activity, and goes on when the code 99 event
 * answers "1". Downloader then reports start, progress, success and failure through the
 * DownloadListener methods, and success opens the package installer on the file. A static flag
 * limits checking to once per process unless forceCheck is set.
 */
package app.common.lib.upgrade.request;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.talnelio.lib_common.R;
import com.talnelio.lib_common.update.ui.PermissionDialogActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;

import java.io.File;
import java.io.IOException;

import app.log.Downloader;
import app.net.task.bean.UpgradeInfo;
import app.net.task.listener.RequestListener;
import app.network.ApiClient;
import app.util.UiUtils;
import app.version.VersionConfig;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One version check: asks the server, lets the listener parse the answer, shows the upgrade dialog
 * and, on its commit button, downloads the new package with a progress dialog and opens it for
 * installing.
 */
public class RequestConfig extends VersionConfig implements Downloader.DownloadListener {
    /**
     * Static, so it is shared by every RequestConfig: after any instance checks, the others skip
     * unless forceCheck is set. It is set before the reply arrives, so a failed check still
     * counts.
     */
    private static boolean checked;

    public final RequestInfo requestInfo;
    public final RequestListener listener;
    public Context context;
    public UpgradeInfo upgradeInfo;
    public Dialog upgradeDialog;
    public Dialog progressDialog;

    RequestConfig(RequestInfo requestInfo, RequestListener listener) {
        this.requestInfo = requestInfo;
        this.listener = listener;
    }

    /** Asks the server; without force checking only the first check of the process runs. */
    public void check(Context context) {
        if (!forceCheck && checked) {
            return;
        }
        checked = true;
        // Kept for the dialogs, the permission activity, the download directory and the install
        // intent that follow.
        this.context = context;
        Request.Builder request = new Request.Builder().url(ApiClient.resolve(requestInfo.url));
        if ("post".equalsIgnoreCase(requestInfo.method)) {
            // A POST is sent with an empty form body, since OkHttp needs a body for POST; any
            // other method value, including the default GET, stays a GET.
            request.post(new FormBody.Builder().build());
        }
        // OkHttp runs enqueue callbacks on a background thread, so the listener and dialog work is
        // posted to the main looper.
        Handler main = new Handler(Looper.getMainLooper());
        UiUtils.getHttpClient().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // String.valueOf turns a null exception message into the text "null" instead of
                // passing null on.
                main.post(() -> listener.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the network thread, where blocking reads are allowed;
                // the status code is not checked, so parse sees the body of any response.
                String body = response.body().string();
                main.post(() -> {
                    UpgradeInfo info = listener.parse(body);
                    // A null from parse means there is nothing to offer, and no dialog is shown.
                    if (info != null) {
                        showUpgrade(info);
                    }
                });
            }
        });
    }

    public void bindLifecycle(Context context) {
        check(context);
    }

    private void showUpgrade(UpgradeInfo info) {
        upgradeInfo = info;
        upgradeDialog = dialogCreator.create(context, info);
        // When the inherited callback is set, the dialog cannot be dismissed by back or outside
        // taps, and cancel calls callback.onFinish instead of closing it.
        upgradeDialog.setCancelable(callback == null);
        View commit = upgradeDialog.findViewById(R.id.version_dialog_commit);
        // Both buttons are optional; a dialog layout without these ids gets no handler for them.
        if (commit != null) {
            commit.setOnClickListener(v -> {
                upgradeDialog.dismiss();
                startDownload();
            });
        }
        View cancel = upgradeDialog.findViewById(R.id.version_version_dialog_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onFinish();
                } else {
                    upgradeDialog.dismiss();
                }
            });
        }
        upgradeDialog.show();
    }

    private void startDownload() {
        // Writing to the public Downloads folder needs WRITE_EXTERNAL_STORAGE below Android 10;
        // from Android 10 the app's own files directory is used, which needs no permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Registering before the permission activity starts ensures its result event is not
            // missed.
            RxBus.get().register(this);
            context.startActivity(new Intent(context, PermissionDialogActivity.class));
        } else {
            download();
        }
    }

    @Subscribe(code = 99)
    public void onPermissionResult(String granted) {
        RxBus.get().unRegister(this);
        if ("1".equals(granted)) {
            download();
        }
    }

    private void download() {
        File dir = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // The download URL comes from the parsed info's bundle, resolved through ApiClient, and
        // the file is named after the package name with ".apk".
        String url = ApiClient.resolve(upgradeInfo.bundle.getString("download_url"));
        Downloader.getInstance().download(url, dir.getAbsolutePath(), context.getPackageName() + ".apk", this);
    }

    @Override
    public void onStart() {
        if (progressFactory != null) {
            // Created only when the inherited progressFactory is set, with a maximum of 100;
            // otherwise progressDialog stays null and onProgress does nothing.
            progressDialog = progressFactory.create(context, 100, upgradeInfo);
        }
    }

    @Override
    public void onProgress(int progress) {
        if (progressDialog != null) {
            progressFactory.update(progressDialog, progress, upgradeInfo);
        }
    }

    @Override
    public void onSuccess(File file) {
        dismissProgress();
        // From Android 7 a file URI passed to another app throws, so a FileProvider content URI is
        // used with the authority package name plus ".fileprovider", which must match the declared
        // provider.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the content URI.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
    }

    @Override
    public void onFail() {
        dismissProgress();
        // A failed download is reported through the same onError as a failed check.
        listener.onError("download failed");
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field makes a second call do nothing.
            progressDialog = null;
        }
    }
}
