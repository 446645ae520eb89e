/*
 * Confirmation dialog whose confirm action cancels the collection of the video last clicked on
 * GoodsInfoActivity. onConfirm looks up that item in the activity's video adapter using the stored
 * clicked position, and passes its collection id to GoodsInfoPresenter.cancelCollect.
 */
package modules.app.main.ui.mall;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.ui.mall.GoodsInfoActivity;

import app.ui.dialog.NotarizeDialog;
import modules.app.main.mvp.presenter.GoodsInfoPresenter;

/**
 * 取消收藏相关视频
 */
public class VipPermissionDialog extends NotarizeDialog {
    public final GoodsInfoActivity activity;

    public VipPermissionDialog(GoodsInfoActivity activity, Context context, int layoutId) {
        super(context, layoutId, R.string.member_want_to_cancel_collection);
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        DatumBean video = GoodsInfoActivity.getVideoAdapter(activity).getData().get(GoodsInfoActivity.getClickedPosition(activity));
        ((GoodsInfoPresenter) GoodsInfoActivity.getPresenter(activity)).cancelCollect(video.getCollectionID());
    }
}
