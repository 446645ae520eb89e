/*
 * Stores the whole success response string under upload_token in SpUtils; the presenter passed in
 * is not kept.
 */
package app.presenter;

import app.log.SpUtils;
import app.net.callback.ResultCallback;

public class UploadTokenObserver extends ResultCallback<String> {

    public UploadTokenObserver(HomeTopicPresenter presenter) {
    }

    @Override
    public void onSuccess(String response) {

        SpUtils.putString("upload_token", response);
    }
}
