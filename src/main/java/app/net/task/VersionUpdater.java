/*
 * One shared updater reached through static holders; its only job is building new upgrade
 * RequestInfo objects.
 */
package app.net.task;

import app.common.lib.upgrade.request.RequestInfo;

public class VersionUpdater {

    public static class InstanceHolder {
        public static final VersionUpdater instance = new VersionUpdater();
    }

    public static class Holder {
        /**
         * Points to the same object as InstanceHolder.instance, not a second updater.
         */
        public static final VersionUpdater INSTANCE = InstanceHolder.instance;
    }

    public RequestInfo createRequest() {
        return new RequestInfo();
    }
}
