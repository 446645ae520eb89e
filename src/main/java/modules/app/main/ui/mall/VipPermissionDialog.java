package modules.app.main.ui.mall;

import android.content.Context;
import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.ui.mall.GoodsInfoActivity;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;
import modules.app.main.mvp.presenter.GoodsInfoPresenter;

/**
 * 取消收藏相关视频
 */
public class VipPermissionDialog extends BaseDialog {
    public final GoodsInfoActivity activity;

    public VipPermissionDialog(GoodsInfoActivity activity, Context context, int layoutId) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void convert(DialogHolder holder) {
        ((ImageView) holder.getView(R.id.iv_vip_icon)).setImageResource(R.mipmap.icon_notarize);
        holder.setTextRes(R.id.tv_message, R.string.member_want_to_cancel_collection);
        holder.setTextRes(R.id.tv_dredge, R.string.confirm);
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        holder.setOnClickListener(R.id.tv_dredge, v -> {
            dismiss();
            LoadingDialog.showLoading(activity);
            DatumBean video = GoodsInfoActivity.getVideoAdapter(activity).getData().get(GoodsInfoActivity.getClickedPosition(activity));
            ((GoodsInfoPresenter) GoodsInfoActivity.getPresenter(activity)).cancelCollect(video.getCollectionID());
        });
    }
}
