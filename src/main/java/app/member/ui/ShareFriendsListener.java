/*
 * ShareSDK result listener that SharePurchasedDialog sets before sharing. Each outcome dismisses
 * the share dialog. Only a completed share also calls submitReport on MinePurchasedActivity's
 * second presenter, sending the item's resource ID with the fixed codes "2" and "5".
 */
package app.member.ui;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.JALTANEX.kabayijia.ui.member.MinePurchasedActivity;

import app.presenter.CollectionListPresenter;

import java.util.HashMap;

public class ShareFriendsListener implements PlatformActionListener {
    public final SharePurchasedDialog host;
    public final int position;

    public ShareFriendsListener(SharePurchasedDialog host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        host.dismiss();
        // 报告分享
        MinePurchasedActivity.getPresenterSecond(host.activity).submitReport(
                MinePurchasedActivity.getAdapter(host.activity).getData().get(position).getResID(),
                "2", "5");
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        host.dismiss();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        host.dismiss();
    }
}
