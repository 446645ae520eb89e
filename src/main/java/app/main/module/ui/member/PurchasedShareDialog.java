/*
 * Share sheet for one purchased video. Each of its two buttons sends the item at the stored
 * position to a WeChat platform through ShareSDK, with this dialog as the platform's result
 * listener. Any outcome closes the dialog, and only a completed share also reports an action for
 * the item's ResID to the shop API, with the reply ignored.
 */
package app.main.module.ui.member;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.MinePurchasedBean;
import com.JALTANEX.kabayijia.ui.member.MinePurchasedFragment;

import app.api.ShopRepository;
import app.net.callback.ResultSubscriber;
import app.net.callback.ResultCallback;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

import java.util.HashMap;

/**
 * Shares the purchased item at a fixed position to WeChat friends or moments; a completed share
 * is reported.
 */
public class PurchasedShareDialog extends BaseDialog implements PlatformActionListener {
    public final MinePurchasedFragment fragment;
    /**
     * Index into the fragment adapter's current data. It is read again both when sharing and on
     * completion, so it must still point at the same item when the platform reports back.
     */
    public final int position;

    public PurchasedShareDialog(MinePurchasedFragment fragment, Context context, int layoutId, int position) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void bindView(DialogHolder holder) {
        holder.setOnClickListener(R.id.tv_wx_favorite, v -> share(WechatMoments.NAME));
        holder.setOnClickListener(R.id.tv_wx_moments, v -> share(Wechat.NAME));
    }

    /**
     * Builds the share parameters from the item and starts the share; the platform then calls back
     * into onComplete, onError or onCancel on this dialog.
     */
    public final void share(String platformName) {
        MinePurchasedBean item = fragment.adapter.getData().get(position);
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(6);
        sp.setTitle(item.getVideoTitle());
        sp.setText(item.getVideoContent());
        sp.setImageUrl(item.getVideoImg());
        String page = "http://m.share.example/app/?sharePage=videoDetail&videoId=" + item.getResID();
        // More than one video adds flag=1 to the link. For example, a VideoQty of 3 gives the page
        // link ending in &flag=1, while a VideoQty of 1 gives the bare page link.
        sp.setUrl(item.getVideoQty() > 1 ? page + "&flag=1" : page);
        Platform platform = ShareSDK.getPlatform(platformName);
        platform.setPlatformActionListener(this);
        platform.share(sp);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
        dismiss();
        ShopRepository.getInstance().reportAction(fragment.adapter.getData().get(position).getResID(), "2", "5",
                new ResultSubscriber<>(new ResultCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                    }
                }));
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        dismiss();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        dismiss();
    }
}
