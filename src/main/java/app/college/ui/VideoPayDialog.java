/*
 * Lets the user choose how to pay for a video on the video detail screen. Each payment row closes
 * the dialog and stores a pay type on the activity: 2 for the WeChat row, 1 for the Alipay row. It
 * then shows the loading dialog and calls reportLocation with the video's infoid, price, original
 * price and the stored type. Cancel only closes.
 */
package app.college.ui;

import android.content.Context;

import com.JALTANEX.kabayijia.ui.college.VideoDetailActivity;
import com.talnelio.lib_common.R;

import app.presenter.VideoDetailPresenter;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * 视频支付类型选择弹框
 */

public class VideoPayDialog extends BaseDialog {
    public final VideoDetailActivity activity;

    public VideoPayDialog(VideoDetailActivity activity, Context context, int dialogResId) {
        super(context, dialogResId, R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void convert(DialogHolder holder) {
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.rl_weixin_pay, v -> {
            dismiss();
            VideoDetailActivity.setPayType(activity, 2);
            LoadingDialog.show(activity);
            // setPayType runs first because getPayType reads the value back here. This row goes
            // through getPresenterForShare, while the Alipay row uses getPresenterForCollect.
            VideoDetailActivity.getPresenterForShare(activity).reportLocation(VideoDetailActivity.getVideoInfo(activity).getInfoid(), VideoDetailActivity.getVideoInfo(activity).getPrice(), VideoDetailActivity.getVideoInfo(activity).getOrgprice(), VideoDetailActivity.getPayType(activity));
        });
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.rl_alipay, v -> {
            dismiss();
            VideoDetailActivity.setPayType(activity, 1);
            LoadingDialog.show(activity);
            VideoDetailActivity.getPresenterForCollect(activity).reportLocation(VideoDetailActivity.getVideoInfo(activity).getInfoid(), VideoDetailActivity.getVideoInfo(activity).getPrice(), VideoDetailActivity.getVideoInfo(activity).getOrgprice(), VideoDetailActivity.getPayType(activity));
        });

        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_cancel, v -> {
            dismiss();
        });


    }
}
