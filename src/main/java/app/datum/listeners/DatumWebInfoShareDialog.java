/*
 * Offers two WeChat share targets for the document shown in DatumWebInfoActivity. Each button
 * builds ShareParams from the activity's title, subhead, id and resource type, attaches the
 * launcher icon as image data, picks a page address by resource type and shares through a ShareSDK
 * platform. tv_wx_favorite shares through WechatMoments with a ShareMomentsListener, and
 * tv_wx_moments through Wechat with a ShareFriendsListener. Either listener closes this dialog
 * when sharing ends.
 */
package app.datum.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.JALTANEX.kabayijia.ui.datum.DatumWebInfoActivity;
import com.talnelio.lib_common.R;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.recycler.CommonUtils;

public class DatumWebInfoShareDialog extends BaseDialog {

    public final DatumWebInfoActivity activity;

    /**
     * Holds the activity that supplies the share content; the share listeners reach it through
     * this dialog.
     */
    public DatumWebInfoShareDialog(DatumWebInfoActivity activity, Context context, int paramInt) {
        super(context, paramInt, R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void bindView(DialogHolder holder) {
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_wx_favorite, view -> {
            Platform.ShareParams params = new Platform.ShareParams();
            params.setShareType(4);
            params.setTitle(DatumWebInfoActivity.getTitle(activity));
            params.setText(DatumWebInfoActivity.getSubhead(activity));
            // Decodes the launcher icon again on every click, with default options, for use as the
            // share image.
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), com.JALTANEX.kabayijia.R.mipmap.ic_launcher, new BitmapFactory.Options());
            params.setImageData(bitmap);
            // A non-zero resource type shares the text page, otherwise the PDF page
            String str = "http://m.share-portal.example/app/?sharePage=pdf&docid=" + DatumWebInfoActivity.getId(activity);
            if (DatumWebInfoActivity.getResourceType(activity) != 0)
                str = CommonUtils.newBuilderOf("http://m.share-portal.example/app/?sharePage=textView&textid=").append(DatumWebInfoActivity.getId(activity)).append("&docType=").append(DatumWebInfoActivity.getResourceType(activity)).toString();
            params.setUrl(str);
            Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
            // The listener is set before share is called, so its completion, cancel and error
            // callbacks come back to this dialog.
            platform.setPlatformActionListener(new ShareMomentsListener(this));
            platform.share(params);
        });
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_wx_moments, view -> {
            Platform.ShareParams params = new Platform.ShareParams();
            params.setShareType(4);
            params.setTitle(DatumWebInfoActivity.getTitle(activity));
            params.setText(DatumWebInfoActivity.getSubhead(activity));
            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), com.JALTANEX.kabayijia.R.mipmap.ic_launcher, new BitmapFactory.Options());
            params.setImageData(bitmap);
            // This uses the same address rule as the other button: a resource type of 0 selects
            // the PDF page, and any other value selects the text page with docType appended.
            String str = "http://m.share-portal.example/app/?sharePage=pdf&docid=" + DatumWebInfoActivity.getId(activity);
            if (DatumWebInfoActivity.getResourceType(activity) != 0)
                str = CommonUtils.newBuilderOf("http://m.share-portal.example/app/?sharePage=textView&textid=").append(DatumWebInfoActivity.getId(activity)).append("&docType=").append(DatumWebInfoActivity.getResourceType(activity)).toString();
            params.setUrl(str);
            Platform platform = ShareSDK.getPlatform(Wechat.NAME);
            platform.setPlatformActionListener(new ShareFriendsListener(this));
            platform.share(params);
        });
    }

}
