/*
 * Dialog shown for a document category the member has no membership rights to. Cancel just closes
 * it, while confirm closes it and starts MemberInterestsActivity from the fragment's attached
 * activity.
 */
package app.home.listeners;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.home.DocDatumFragment;
import com.JALTANEX.kabayijia.ui.member.MemberInterestsActivity;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

/**
 * 文档分类没有会员权益弹窗
 */

public class DocVipDialog  extends BaseDialog {

	/**
	 * Kept only to reach the fragment's activity when confirm is tapped.
	 */
	private final DocDatumFragment fragment;


	public DocVipDialog(DocDatumFragment fragment, Context context, int message) {
		super(context, message, com.talnelio.lib_common.R.style.dialog);
			this.fragment = fragment;
		}

	@Override
	public void convert(DialogHolder holder) {
		holder.setOnClickListener(R.id.tv_cancel, v -> {
			dismiss();
		});
		holder.setOnClickListener(R.id.tv_dredge, v -> {
				dismiss();
				MemberInterestsActivity.start(DocDatumFragment.getAttachedActivity(fragment));
			});
		}
	}
