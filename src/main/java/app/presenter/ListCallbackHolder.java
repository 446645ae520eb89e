package app.presenter;

import app.college.view.PushListPresenter;

/**
 * Adds no members; PushTypeListObserver uses it as its owner type.
 */
public class ListCallbackHolder extends PushListPresenter {
    public ListCallbackHolder() {
    }
}
