/*
 * Shared TaskCallback whose onFinish does nothing; UpgradeParser puts it on the upgrade dialog
 * when an update is forced.
 */
package app.ui.main.startup;

import app.net.task.listener.TaskCallback;

public final class NoopTask implements TaskCallback {
    public static final NoopTask INSTANCE = new NoopTask();
    private NoopTask() {}

    @Override public final void onFinish() { /*无需回调*/ }
}
