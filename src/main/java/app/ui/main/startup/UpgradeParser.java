/*
 * Parses the update-check response, where the data field holds a JSON string that is parsed again.
 * An UpgradeInfo is returned only when the server version is above the installed version code; any
 * JSON error returns null.
 */
package app.ui.main.startup;

import com.JALTANEX.kabayijia.ui.main.MainActivity;

import app.log.AppUtils;
import app.net.task.bean.UpgradeInfo;
import app.net.task.listener.RequestListener;
import app.net.task.listener.TaskCallback;

import org.json.JSONException;
import org.json.JSONObject;

/** 解析检测是否需要更新的json数据 */
public class UpgradeParser implements RequestListener {
    public final MainActivity activity;

    public UpgradeParser(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public UpgradeInfo parse(String json) {
        UpgradeInfo upgradeInfo = null;
        try {
            JSONObject jo = new JSONObject(json);
            JSONObject jsonObj = new JSONObject(jo.getString("data"));
            int version = jsonObj.getInt("version");
            int isForce = jsonObj.getInt("isForce");

            // E.g. version 12 against installed code 10 yields info with isForce, download_url
            // from ossPath and content from verDesc; a version of 10 or lower returns null.
            if (version > AppUtils.getVersionCode(activity)) {
                UpgradeInfo info = new UpgradeInfo();
                info.bundle.putInt("isForce", isForce);
                String url = jsonObj.getString("ossPath");
                info.bundle.putString("download_url", url);
                info.bundle.putString("content", jsonObj.getString("verDesc"));
                upgradeInfo = info;
            }
            //强制更新时使用空回调
            if (isForce == 1) {
                // This runs even when no newer version exists, and it replaces the upgrade
                // dialog's callback with the do-nothing one.
                final TaskCallback noop = NoopTask.INSTANCE;
                MainActivity.getUpgradeDialog(activity).callback = noop;
            }
        } catch (JSONException ignored) { ignored.printStackTrace(); }
        return upgradeInfo;
    }

    @Override
    public void onError(String cause) {}
}
