package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's Platform (the WeChat/QQ apps and the share and sign-in service cannot be
 * reached here). share() reports a cancel, or the outcome named by the system property stub.share
 * ("complete" or "error"); showUser() signs in as the account named by the system
 * property stub.signin.account (nickname from stub.signin.nickname), else reports an error.
 * Results arrive on the main looper.
 */
public abstract class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isAuthValid() {
        return db.getUserId() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    /**
     * params is never read, unlike ShareSDK, which sends its title, text, link or image to the
     * chosen app; only the stub.share property picks the outcome.
     */
    public void share(ShareParams params) {
        String outcome = System.getProperty("stub.share", "cancel");
        post(() -> {
            if (listener == null) {
                return;
            }
            if (outcome.equals("complete")) {
                listener.onComplete(this, ACTION_SHARE, new HashMap<>());
            } else if (outcome.equals("error")) {
                listener.onError(this, ACTION_SHARE, new IllegalStateException("share failed"));
            } else {
                listener.onCancel(this, ACTION_SHARE);
            }
        });
    }

    /**
     * account is ignored, unlike ShareSDK, which looks up the user it names.
     */
    public void showUser(String account) {
        String userId = System.getProperty("stub.signin.account");
        String nickname = System.getProperty("stub.signin.nickname", userId);
        post(() -> {
            if (listener == null) {
                return;
            }
            if (userId == null || userId.isEmpty()) {
                listener.onError(this, ACTION_USER_INFOR, new IllegalStateException("no account signed in"));
                return;
            }
            db.set(getName(), userId, nickname);
            HashMap<String, Object> info = new HashMap<>();
            info.put("openid", userId);
            info.put("unionid", userId);
            info.put("nickname", nickname);
            listener.onComplete(this, ACTION_USER_INFOR, info);
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static class ShareParams {
        public int shareType;
        public String title;
        public String text;
        public String url;
        public String imageUrl;
        public Bitmap imageData;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }
    }
}
