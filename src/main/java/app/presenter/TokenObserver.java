/*
 * Tells the HomeTopicPresenter view onFinish, then parses the success response as JSON and stores
 * its two tokens in SpUtils.
 */
package app.presenter;

import app.log.SpUtils;
import app.net.callback.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenObserver extends ResultCallback<String> {

    public final HomeTopicPresenter presenter;

    public TokenObserver(HomeTopicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String response) {
        // onFinish runs before parsing, so the view is notified even when the response is not
        // valid JSON.
        presenter.view.onFinish();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(response);
            // getString throws JSONException for a missing key; if only refresh_token is absent,
            // access_token is already stored when the catch runs.
            SpUtils.putString("access_token",jsonObject.getString("access_token")); // token
            SpUtils.putString("refresh_token",jsonObject.getString("refresh_token")); // 刷新 token
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
