/*
 * Share dialog for one purchased video at a fixed list position. bindView wires two buttons, and
 * each builds ShareSDK ShareParams from the adapter item at that position: share type 6, title,
 * content text and image URL. It then chooses the share link, sets a listener that dismisses the
 * dialog and reports a completed share, and calls share. The tv_wx_favorite button shares through
 * the WechatMoments platform with ShareFriendsListener, and tv_wx_moments through the Wechat
 * platform with ShareMomentsListener.
 */
package app.member.ui;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.member.MinePurchasedActivity;

import app.recycler.CommonUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

public class SharePurchasedDialog extends BaseDialog {
    public final MinePurchasedActivity activity;
    public final int position;

    public SharePurchasedDialog(MinePurchasedActivity activity, Context context, int layoutId,
                                int position) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void bindView(DialogHolder holder) {
        // Both handlers capture the position given at construction, while the adapter data is read
        // again on each click, so that index must still be valid when a button is pressed.
        final int currentPosition = position;

        holder.setOnClickListener(R.id.tv_wx_favorite, v -> {
            // 分享到微信
            final Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(6);
            sp.setTitle(MinePurchasedActivity.getAdapter(activity).getData().get(currentPosition).getVideoTitle());
            sp.setText(MinePurchasedActivity.getAdapter(activity).getData().get(currentPosition).getVideoContent());
            sp.setImageUrl(MinePurchasedActivity.getAdapter(activity).getData().get(currentPosition).getVideoImg());
            final String page = "http://m.share.example/app/?sharePage=videoDetail&videoId=";
            final String pageUrl = page + MinePurchasedActivity.getAdapter(activity).getData().get(currentPosition).getResID();
            // Link rule: when getVideoQty() is above 1, for example 3, the link is the page prefix
            // plus the resource ID plus "&flag=1". For 0 or 1 it is the prefix plus the resource
            // ID only, which is pageUrl.
            sp.setUrl(MinePurchasedActivity.getAdapter(activity).getData().get(currentPosition).getVideoQty() > 1 ? CommonUtils.newBuilderOf(page)
                    .append(MinePurchasedActivity.getAdapter(activity).getData().get(currentPosition).getResID())
                    .append("&flag=1")
                    .toString() : pageUrl);

            final Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
            // A new listener is set on the platform for every click, so the result goes to this
            // dialog and the clicked position.
            wechat.setPlatformActionListener(new ShareFriendsListener(this, currentPosition));
            // 执行分享
            wechat.share(sp);
        });

        holder.setOnClickListener(R.id.tv_wx_moments, v -> {
            // 分享到微信
            final Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(6);
            sp.setTitle(MinePurchasedActivity.getAdapter(activity).getData().get(currentPosition).getVideoTitle());
            sp.setText(MinePurchasedActivity.getAdapter(activity).getData().get(currentPosition).getVideoContent());
            sp.setImageUrl(MinePurchasedActivity.getAdapter(activity).getData().get(currentPosition).getVideoImg());

            final String page = "http://m.share.example/app/?sharePage=videoDetail&videoId=";
            final String pageUrl = page + MinePurchasedActivity.getAdapter(activity).getData().get(currentPosition).getResID();
            // Same link rule as the other button: "&flag=1" is appended only when the item has
            // more than one video.
            sp.setUrl(MinePurchasedActivity.getAdapter(activity).getData().get(currentPosition).getVideoQty() > 1 ? CommonUtils.newBuilderOf(page)
                    .append(MinePurchasedActivity.getAdapter(activity).getData().get(currentPosition).getResID())
                    .append("&flag=1")
                    .toString() : pageUrl);

            final Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.setPlatformActionListener(new ShareMomentsListener(this, currentPosition));
            // 执行分享
            wechat.share(sp);
        });
    }
}
