/*
 * Dialog shown for a video category the member has no membership rights to. Cancel closes it, and
 * confirm closes it and starts MemberInterestsActivity from the fragment's host activity.
 */
package app.home.listeners;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.home.VideoDatumFragment;
import com.JALTANEX.kabayijia.ui.member.MemberInterestsActivity;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

/**
 * 视频分类没有会员权益弹窗
 */

public class VideoVipDialog  extends BaseDialog {


	private final VideoDatumFragment fragment;


	public VideoVipDialog(VideoDatumFragment fragment, Context context, int message) {
		super(context, message, com.talnelio.lib_common.R.style.dialog);
		this.fragment = fragment;
	}

	@Override
	public void convert(DialogHolder holder) {
		// Only the message is replaced here, with the video-specific no-membership text; the icon
		// and button labels are left untouched.
		holder.setText(R.id.tv_message, R.string.member_no_vip_message_video);

		holder.setOnClickListener(R.id.tv_cancel, v -> {
			dismiss();
		});
		holder.setOnClickListener(R.id.tv_dredge, v -> {
			dismiss();
			MemberInterestsActivity.start(VideoDatumFragment.getHostActivity(fragment));
		});
	}
}
