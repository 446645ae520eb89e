/*
 * Handler that dismisses the owning TaskFragment's sign-in dialog on every message, whatever its
 * what code.
 */
package app.kcenter.listeners;

import android.os.Handler;
import android.os.Message;

public class ResultHandler extends Handler {

    public final TaskFragment owner;

    public ResultHandler(TaskFragment owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        TaskFragment.getSignInDialog(owner).dismiss();
    }
}
