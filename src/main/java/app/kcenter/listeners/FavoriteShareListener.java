/*
 * Closes the share dialog however a share from its tv_wx_favorite button ends: completion, error
 * and cancel each only call dismiss, so the dialog never stays open after that share finishes.
 */
package app.kcenter.listeners;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * 微信收藏监听器
 */
public class FavoriteShareListener implements PlatformActionListener {

    public final ShareDialog dialog;

    public FavoriteShareListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        dialog.dismiss();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        dialog.dismiss();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        dialog.dismiss();
    }
}
