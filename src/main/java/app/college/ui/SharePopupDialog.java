/*
 * Offers two buttons that share the current item through ShareSDK's WeChat platforms. Each click
 * builds ShareParams from the activity's video info (title, content text and image) plus a share
 * link carrying the activity's video id. When the activity's flag is 1, the link points instead at
 * the text page, with the id as textid and an extra flag=1 parameter. tv_wx_favorite shares to the
 * WechatMoments platform with a VideoWechatShareListener, and tv_wx_moments to the Wechat platform
 * with a VideoWechatMomentsShareListener. Neither handler dismisses the dialog.
 */
package app.college.ui;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.talnelio.lib_common.R;

import app.recycler.CommonUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

public class SharePopupDialog extends BaseDialog {
    public final VideoDetailActivity activity;

    public SharePopupDialog(VideoDetailActivity videoDetailActivity, Context context, int layoutResId) {
        super(context, layoutResId, R.style.dialog);
        this.activity = videoDetailActivity;
    }

    @Override
    public void bindViews(DialogHolder dialogHolder) {
        dialogHolder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_wx_favorite, view -> {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setShareType(6);
            // getVideoInfo is read once per field and must be non-null here, or the click throws.
            shareParams.setTitle(VideoDetailActivity.getVideoInfo(SharePopupDialog.this.activity).getTitle());
            shareParams.setText(VideoDetailActivity.getVideoInfo(SharePopupDialog.this.activity).getContent());
            shareParams.setImageUrl(VideoDetailActivity.getVideoInfo(SharePopupDialog.this.activity).getImg());
            // The default link is the video-detail share page with the video id appended, so an id
            // of 42 gives a link ending in videoId=42.
            String videoUrl =
                    "http://m.videoshare.example/app/?sharePage=videoDetail&videoId=" + VideoDetailActivity.getVideoId(SharePopupDialog.this.activity);
            // Any flag value other than 1 keeps the video-detail link.
            if (VideoDetailActivity.getFlag(SharePopupDialog.this.activity) == 1) {
                videoUrl = CommonUtils.newBuilderOf("http://m.videoshare.example/app/?sharePage=textView&textid=")
                        .append(VideoDetailActivity.getVideoId(SharePopupDialog.this.activity)).append("&flag=1")
                        .toString();
            }
            shareParams.setUrl(videoUrl);
            // The action listener is set before share is called so that this share's outcome
            // reaches it.
            Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
            platform.setPlatformActionListener(new VideoWechatShareListener(SharePopupDialog.this));
            platform.share(shareParams);
        });
        dialogHolder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_wx_moments, view -> {
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setShareType(6);
            shareParams.setTitle(VideoDetailActivity.getVideoInfo(SharePopupDialog.this.activity).getTitle());
            shareParams.setText(VideoDetailActivity.getVideoInfo(SharePopupDialog.this.activity).getContent());
            shareParams.setImageUrl(VideoDetailActivity.getVideoInfo(SharePopupDialog.this.activity).getImg());
            // Same link rule as the other button: video-detail page by default, the text page with
            // flag=1 when the activity's flag is 1.
            String videoUrl =
                    "http://m.videoshare.example/app/?sharePage=videoDetail&videoId=" + VideoDetailActivity.getVideoId(SharePopupDialog.this.activity);
            if (VideoDetailActivity.getFlag(SharePopupDialog.this.activity) == 1) {
                videoUrl = CommonUtils.newBuilderOf("http://m.videoshare.example/app/?sharePage=textView&textid=")
                        .append(VideoDetailActivity.getVideoId(SharePopupDialog.this.activity)).append("&flag=1")
                        .toString();
            }
            shareParams.setUrl(videoUrl);
            // This button uses the Wechat platform, and its listener is attached before sharing
            // starts.
            Platform platform = ShareSDK.getPlatform(Wechat.NAME);
            platform.setPlatformActionListener(new VideoWechatMomentsShareListener(SharePopupDialog.this));
            platform.share(shareParams);
        });
    }
}
