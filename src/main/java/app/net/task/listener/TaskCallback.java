package app.net.task.listener;

/**
 * Runs when the user cancels the upgrade dialog.
 */
public interface TaskCallback {
    void onFinish();
}
