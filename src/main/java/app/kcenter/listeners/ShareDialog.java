/*
 * Invite-sharing dialog for TaskFragment. Each of its two buttons builds the same web-page share,
 * with the app name, the invite text, the launcher icon and an invite link ending in the stored
 * user_id, and sends it through ShareSDK. The buttons differ only in platform and listener, and
 * each listener closes this dialog when the share completes, fails or is cancelled.
 */
package app.kcenter.listeners;

import android.content.Context;
import android.graphics.BitmapFactory;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.JALTANEX.kabayijia.R;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.log.SpUtils;

/**
 * 分享dialog
 */
public class ShareDialog extends BaseDialog {

    public final TaskFragment host;

    public ShareDialog(TaskFragment fragment, Context context, int theme) {
        super(context, theme, com.talnelio.lib_common.R.style.dialog);
        this.host = fragment;
    }

    @Override
    public void bindView(DialogHolder holder) {
        holder.setOnClickListener(R.id.tv_wx_favorite, (v) -> {
            // The params are rebuilt on each tap, so the invite code is the user_id stored at that
            // moment.
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(Platform.SHARE_WEBPAGE);//非常重要：一定要设置分享属性
            // host.getString and host.getResources need the fragment attached to a context when
            // the button is tapped.
            sp.setTitle(host.getString(com.tencent.jg.R.string.app_name));
            sp.setText(host.getString(R.string.kcenter_invite_explain));   //分享文本
            sp.setImageData(BitmapFactory.decodeResource(host.getResources(), R.mipmap.ic_launcher, new BitmapFactory.Options()));
            sp.setUrl("http://m.invite.example/app/#/activeTask?inviteCode=" + SpUtils.getString("user_id"));
            // This button shares through the WechatMoments.NAME platform, and
            // FavoriteShareListener receives the outcome.
            Platform weChatFavorite = ShareSDK.getPlatform(WechatMoments.NAME);//微信朋友圈
            weChatFavorite.setPlatformActionListener(new FavoriteShareListener(this)); // 设置分享事件回调
            weChatFavorite.share(sp);//执行图文分享
        });
        holder.setOnClickListener(R.id.tv_wx_moments, (v) -> {
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(Platform.SHARE_WEBPAGE);//非常重要：一定要设置分享属性
            sp.setTitle(host.getString(com.tencent.jg.R.string.app_name));
            sp.setText(host.getString(R.string.kcenter_invite_explain));   //分享文本
            sp.setImageData(BitmapFactory.decodeResource(host.getResources(), R.mipmap.ic_launcher, new BitmapFactory.Options()));
            sp.setUrl("http://m.invite.example/app/#/activeTask?inviteCode=" + SpUtils.getString("user_id"));
            // This button shares through the Wechat.NAME platform, and MomentsShareListener
            // receives the outcome.
            Platform weChatMoments = ShareSDK.getPlatform(Wechat.NAME);//微信好友
            weChatMoments.setPlatformActionListener(new MomentsShareListener(this)); // 设置分享事件回调
            weChatMoments.share(sp);//执行图文分享
        });
    }
}
