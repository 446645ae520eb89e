/*
 * Request listener for the setup screen's update check. parse reads data.version and data.isForce.
 * If the server version is greater than the installed version code, it returns an UpgradeInfo
 * holding isForce, download_url and content. Otherwise it shows a toast that the app is current
 * and returns null. onError does nothing.
 */
package app.member.ui;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.member.SetupActivity;

import app.log.AppUtils;
import app.net.task.listener.RequestListener;
import app.net.task.bean.UpgradeInfo;
import app.util.UiUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class UpgradeCheckCallback implements RequestListener {
    public final SetupActivity activity;

    public UpgradeCheckCallback(SetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String s) {

    }

    @Override
    public UpgradeInfo parse(String s) {
        UpgradeInfo upgradeInfo = null;
        try {
            JSONObject response = new JSONObject(s);
            // The data field holds a JSON string and is parsed a second time. A missing key or bad
            // JSON goes to the catch block and parse returns null.
            JSONObject data = new JSONObject(response.getString("data"));
            int version = data.getInt("version");
            int isForce = data.getInt("isForce");
            if (version > AppUtils.getVersionCode(activity)) {
                UpgradeInfo info = new UpgradeInfo();
                info.bundle.putInt("isForce", isForce);
                info.bundle.putString("download_url", data.getString("ossPath"));
                info.bundle.putString("content", data.getString("verDesc"));
                upgradeInfo = info;
            } else {
                // 已经是最新版本
                UiUtils.showToast(R.string.sys_is_new_version);
            }
            // This check runs whether or not a newer version was found, so a response with isForce
            // 1 always replaces the downloader's callback with the no-op callback.
            if (isForce == 1) {
                // 强制升级时,取消回调不做任何事
                SetupActivity.getDownloader(activity).callback = EmptyCallback.INSTANCE;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return upgradeInfo;
    }
}
