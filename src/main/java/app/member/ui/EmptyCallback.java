/*
 * Stateless singleton TaskCallback whose onFinish does nothing, for places where a finished task
 * needs no follow-up.
 */
package app.member.ui;

import app.net.task.listener.TaskCallback;

public final class EmptyCallback implements TaskCallback {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    private EmptyCallback() {
    }

    @Override
    public final void onFinish() {

    }
}
