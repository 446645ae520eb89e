/*
 * Swallows a successful string result; neither the presenter nor the payload is used.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class EmptyObserver extends ResultCallback<String> {

    public EmptyObserver(QuestionListPresenter presenter) {

    }

    @Override
    public void onSuccess(String data) {
    }

}
