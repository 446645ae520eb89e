package app.member.ui;

import app.net.task.request.CancelCallback;

/**
 * Shared no-op cancel callback; forced upgrades install it so cancelling does nothing.
 */
public final class EmptyCallback implements CancelCallback {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    private EmptyCallback() {
    }

    @Override
    public final void onCancel() {

    }
}
