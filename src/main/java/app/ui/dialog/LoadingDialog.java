/*
 * Keeps at most one progress spinner in static fields, tied to the context that opened it; show
 * replaces a spinner from another context and dismiss clears both fields.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The one progress dialog shown while a request runs.
 */
public class LoadingDialog {
    private static Dialog dialog;
    private static Context owner;

    public static void show(Context context) {
        // A repeat show from the same context while the spinner is up does nothing, so overlapping
        // requests keep one spinner.
        if (dialog != null && dialog.isShowing() && owner == context) {
            return;
        }
        dismiss();
        // A finishing Activity gets no new window, so the fields stay cleared and nothing is
        // shown.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Dialog loading = new Dialog(context);
        // Window features must be requested before setContentView.
        loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loading.setContentView(new ProgressBar(context));
        // Back press can still cancel it; only touches outside are ignored.
        loading.setCanceledOnTouchOutside(false);
        Window window = loading.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog = loading;
        owner = context;
        loading.show();
    }

    public static void showLoading(Context context) {
        show(context);
    }

    public static void dismiss() {
        if (dialog != null) {
            // The fields are cleared even if the dialog already stopped showing, so a stale
            // reference is dropped either way.
            Dialog showing = dialog;
            dialog = null;
            owner = null;
            if (showing.isShowing()) {
                showing.dismiss();
            }
        }
    }

    public static void hide() {
        dismiss();
    }

    public static void dismissLoading() {
        dismiss();
    }

    public static void hideLoading() {
        dismiss();
    }
}
