/*
 * Result callback constructed with a CarModelRequest; on success it casts the response to a
 * String.
 */
package app.presenter;

import app.net.callback.ResultCallback;

public class StringCallback extends ResultCallback {

    public StringCallback(CarModelRequest carModelPresenter) {
    }

    @Override
    public void onSuccess(Object data) {
        String iconUrl = (String) data;
    }
}
