package app.net.task.listener;

import app.net.task.bean.UpgradeInfo;

public interface RequestListener {

    /** Returns the upgrade found in the server's answer, or null when there is none. */
    UpgradeInfo parse(String json);

    void onError(String cause);
}
