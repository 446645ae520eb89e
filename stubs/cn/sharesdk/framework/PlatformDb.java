package cn.sharesdk.framework;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for ShareSDK's PlatformDb: the signed-in account of one platform, exported as JSON
 * ({"platform", "userID", "nickname"}).
 */
public class PlatformDb {
    private String platform;
    private String userId;
    private String nickname;

    void set(String platform, String userId, String nickname) {
        this.platform = platform;
        this.userId = userId;
        this.nickname = nickname;
    }

    void clear() {
        userId = null;
        nickname = null;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Unlike ShareSDK's PlatformDb, no token or expiry is kept, so the export has none.
     */
    public String exportData() {
        try {
            return new JSONObject().put("platform", platform).put("userID", userId).put("nickname", nickname).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
