/*
 * Confirmation dialog for cancelling a document collection. It reuses the shared dialog layout but
 * swaps in the confirm icon, the cancel-collection message and a confirm label. Cancel only closes
 * it. Confirm closes it, shows a loading indicator over the fragment's parent activity, and passes
 * the collection ID of the item at the fragment's clicked position to the fragment's presenter.
 */
package app.home.listeners;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.ui.home.DocDatumFragment;

import app.presenter.HomeTopicPresenter;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * 取消文档收藏弹窗
 */

public class DocCollectionDialog  extends BaseDialog {

	/**
	 * Host fragment, read on confirm for its activity, presenter, adapter data and clicked
	 * position.
	 */
	private final DocDatumFragment fragment;


	public DocCollectionDialog(DocDatumFragment fragment, Context context, int message) {
		super(context, message, com.talnelio.lib_common.R.style.dialog);
		this.fragment = fragment;
	}

	@Override
	public void convert(DialogHolder holder) {
		ImageView iv_vip_icon = (ImageView) holder.getView(R.id.iv_vip_icon);
		iv_vip_icon.setImageResource(R.mipmap.icon_notarize);
		holder.setText(R.id.tv_message, R.string.member_want_to_cancel_collection);
		holder.setText(R.id.tv_dredge, R.string.confirm);

		holder.setOnClickListener(R.id.tv_cancel, v -> {
			dismiss();
		});
		holder.setOnClickListener(R.id.tv_dredge, v -> {
			dismiss();
			LoadingDialog.show(DocDatumFragment.getParentActivity(fragment));
			((HomeTopicPresenter) DocDatumFragment.getPresenter(fragment)).loadDetail(DocDatumFragment.getRecommendAdapter(fragment).getData().get(DocDatumFragment.getClickedPosition(fragment)).getCollectionID());
		});
	}
}
