/*
 * Shares the course on the description screen through ShareSDK. Each of the two buttons builds the
 * same parameters from the current course: title, content as text, image URL and a share link
 * ending in the course infoid. tv_wx_favorite shares to the WechatMoments platform with a
 * WechatMomentsShareListener, and tv_wx_moments shares to the Wechat platform with a
 * WechatShareListener. The dialog stays open until one of those listeners closes it on completion,
 * error or cancel.
 */
package app.college.ui;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.talnelio.lib_common.R;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

/**
 * 课程课程分享对话框
 */

public class CourseShareDialog extends BaseDialog {
    public final CourseDescriptionActivity activity;

    public CourseShareDialog(CourseDescriptionActivity activity, Context context, int dialogResId) {
        super(context, dialogResId, R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void convert(DialogHolder holder) {
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_wx_favorite, v -> {
            Platform.ShareParams wechatParams = new Platform.ShareParams();
            // Both buttons set the same share type 6.
            wechatParams.setShareType(6);
            wechatParams.setTitle(CourseDescriptionActivity.getCourse(activity).getTitle());
            wechatParams.setText(CourseDescriptionActivity.getCourse(activity).getContent());
            wechatParams.setImageUrl(CourseDescriptionActivity.getCourse(activity).getImg());
            // The course infoid is appended as the last query value; an infoid of 42 makes the
            // link end in 42.
            wechatParams.setUrl("http://m.share-host.example/app/?sharePage=seriesVideo&videoId=" + CourseDescriptionActivity.getCourse(activity).getInfoid());

            Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
            // The listener gets this dialog so it can dismiss it and reach the activity once
            // sharing ends. It is attached before share is called so the result is delivered to
            // it.
            wechat.setPlatformActionListener(new WechatMomentsShareListener(this));
            wechat.share(wechatParams);
        });

        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_wx_moments, v -> {
            Platform.ShareParams wechatParams = new Platform.ShareParams();
            wechatParams.setShareType(6);
            wechatParams.setTitle(CourseDescriptionActivity.getCourse(activity).getTitle());
            wechatParams.setText(CourseDescriptionActivity.getCourse(activity).getContent());
            wechatParams.setImageUrl(CourseDescriptionActivity.getCourse(activity).getImg());
            wechatParams.setUrl("http://m.share-host.example/app/?sharePage=seriesVideo&videoId=" + CourseDescriptionActivity.getCourse(activity).getInfoid());

            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.setPlatformActionListener(new WechatShareListener(this));
            wechat.share(wechatParams);
        });
    }
}
