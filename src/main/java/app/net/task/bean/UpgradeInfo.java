package app.net.task.bean;

import android.os.Bundle;

/**
 * What the upgrade check found: "isForce" (1 = forced), "download_url" and "content".
 */
public class UpgradeInfo {
    public final Bundle bundle = new Bundle();

    public int getIsForce() {
        return bundle.getInt("isForce");
    }

    public int isForce() {
        return getIsForce();
    }

    public int getUpdateType() {
        return getIsForce();
    }

    public int getForceFlag() {
        return getIsForce();
    }
}
