/*
 * Confirmation dialog for cancelling a video collection, mirroring the document version for the
 * video fragment. It swaps in the confirm icon, the cancel-collection message and a confirm label.
 * Confirm closes the dialog, shows a loading indicator over the fragment's activity, and calls the
 * fragment's presenter loadDetail with the collection ID of the video at the fragment's selected
 * position.
 */
package app.home.listeners;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.HomeVideoBean;
import com.JALTANEX.kabayijia.ui.home.VideoDatumFragment;

import app.presenter.HomeTopicPresenter;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * 取消视频收藏弹窗
 */

public class VideoCollectionDialog  extends BaseDialog {

    /**
     * Host fragment that supplies the activity, presenter, video adapter and selected position
     * used on confirm.
     */
    private final VideoDatumFragment fragment;


    public VideoCollectionDialog(VideoDatumFragment fragment, Context context, int message) {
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
                LoadingDialog.show(VideoDatumFragment.getFragmentActivity(fragment));
                // The item is looked up only after the loading dialog is up, by the fragment's
                // selected position in the video adapter's data, so that position must point at an
                // existing item.
                VideoDatumFragment.getBasePresenter(fragment).loadDetail(VideoDatumFragment.getVideoAdapter(fragment).getData().get(VideoDatumFragment.getSelectedPosition(fragment)).getCollectionID());
            });
        }
    }
