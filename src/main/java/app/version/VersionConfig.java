package app.version;

import app.common.lib.upgrade.dialog.UpgradeDialogCreator;
import app.net.task.listener.ProgressFactory;
import app.net.task.listener.TaskCallback;

/**
 * Settings of one version check.
 */
public class VersionConfig {
    public boolean forceCheck;
    public UpgradeDialogCreator dialogCreator;
    public ProgressFactory progressFactory;
    /** Set for forced upgrades: cancelling then runs this instead of closing the dialog. */
    public TaskCallback callback;

    public void setForceCheck(boolean forceCheck) {
        this.forceCheck = forceCheck;
    }

    public void setEnabled(boolean forceCheck) {
        setForceCheck(forceCheck);
    }

    public void setDialogCreator(UpgradeDialogCreator dialogCreator) {
        this.dialogCreator = dialogCreator;
    }

    public void setProgressFactory(ProgressFactory progressFactory) {
        this.progressFactory = progressFactory;
    }
}
