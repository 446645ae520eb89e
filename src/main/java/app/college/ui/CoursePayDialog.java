/*
 * Lets the user choose how to pay for a course. Each payment row closes the dialog and records a
 * pay type on the activity: 2 for the WeChat row, 1 for the Alipay row. It then shows the loading
 * dialog and submits the course's infoid, price, original price and that pay type to a presenter
 * taken from the activity. Cancel only closes.
 */
package app.college.ui;

import android.content.Context;

import com.JALTANEX.kabayijia.ui.college.CourseDescriptionActivity;
import com.talnelio.lib_common.R;

import app.presenter.OrderPresenter;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

/**
 * 视频界面支付类型对话框
 */

public class CoursePayDialog extends BaseDialog {
    public final CourseDescriptionActivity activity;

    public CoursePayDialog(CourseDescriptionActivity activity, Context context, int dialogResId) {
        super(context, dialogResId, R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void convert(DialogHolder holder) {
        //微信支付
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.rl_weixin_pay, v -> {
            dismiss();
            // getPayType reads the value back in the same call below, so setPayType has to run
            // first for the submitted type to match the tapped row.
            CourseDescriptionActivity.setPayType(activity, 2);
            LoadingDialog.show(activity);
            // This row submits through getPresenterForPay, while the Alipay row uses getPresenter;
            // both pass the same four arguments.
            CourseDescriptionActivity.getPresenterForPay(activity).submitLocation(
                    CourseDescriptionActivity.getCourse(activity).getInfoid(),
                    CourseDescriptionActivity.getCourse(activity).getPrice(),
                    CourseDescriptionActivity.getCourse(activity).getOrgprice(),
                    CourseDescriptionActivity.getPayType(activity)
            );
        });

        //支付宝支付
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.rl_alipay, v -> {
            dismiss();
            CourseDescriptionActivity.setPayType(activity, 1);
            LoadingDialog.show(activity);
            // The pay type read here is 1, because setPayType ran just above.
            CourseDescriptionActivity.getPresenter(activity).submitLocation(
                    CourseDescriptionActivity.getCourse(activity).getInfoid(),
                    CourseDescriptionActivity.getCourse(activity).getPrice(),
                    CourseDescriptionActivity.getCourse(activity).getOrgprice(),
                    CourseDescriptionActivity.getPayType(activity)
            );
        });

        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_cancel, v -> {
            dismiss();
        });
    }
}
