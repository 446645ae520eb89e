/*
 * Pay-method dialog for the membership screen. Each pay row closes the dialog and records a pay
 * type in the activity: 2 for rl_weixin_pay and 1 for rl_alipay. When the VIP price list is
 * loaded, it then shows a loading dialog, stores the selected price as the member price and asks
 * the presenter to query that entry. tv_cancel only closes the dialog.
 */
package app.member.ui;

import android.content.Context;

import com.JALTANEX.kabayijia.ui.member.MemberInterestsActivity;
import com.talnelio.lib_common.R;

import app.presenter.PricePresenter;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

//选择支付方式
public class PayChoiceDialog extends BaseDialog {
    public final MemberInterestsActivity activity;

    public PayChoiceDialog(MemberInterestsActivity activity, Context context, int resId) {
        super(context, resId, R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void bindView(DialogHolder holder) {
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.rl_weixin_pay, v -> {
            dismiss();
            MemberInterestsActivity.setPayType(activity, 2);
            // A null price list skips the query, so no loading dialog is left showing; the
            // selected position must be a valid index into the list or get throws.
            if (MemberInterestsActivity.getVipPrices(activity) != null) {
                LoadingDialog.show(activity);
                MemberInterestsActivity.setMemberPrice(activity, MemberInterestsActivity.getVipPrices(activity).get(MemberInterestsActivity.getSelectedPosition(activity)).getViplevelprice());
                // setPayType runs first, so getPayType passes the value just chosen; e.g. with
                // position 0, the first entry's price id, level id and level price go out with pay
                // type 2.
                MemberInterestsActivity.getPresenterRef(activity).queryPrice(MemberInterestsActivity.getVipPrices(activity).get(MemberInterestsActivity.getSelectedPosition(activity)).getVippriceid(), MemberInterestsActivity.getVipPrices(activity).get(MemberInterestsActivity.getSelectedPosition(activity)).getViplevelid(), MemberInterestsActivity.getVipPrices(activity).get(MemberInterestsActivity.getSelectedPosition(activity)).getViplevelprice(), MemberInterestsActivity.getPayType(activity));
            }
        });
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.rl_alipay, v -> {
            dismiss();
            MemberInterestsActivity.setPayType(activity, 1);
            if (MemberInterestsActivity.getVipPrices(activity) != null) {
                LoadingDialog.show(activity);
                MemberInterestsActivity.setMemberPrice(activity, MemberInterestsActivity.getVipPrices(activity).get(MemberInterestsActivity.getSelectedPosition(activity)).getViplevelprice());
                MemberInterestsActivity.getPresenter(activity).queryPrice(MemberInterestsActivity.getVipPrices(activity).get(MemberInterestsActivity.getSelectedPosition(activity)).getVippriceid(), MemberInterestsActivity.getVipPrices(activity).get(MemberInterestsActivity.getSelectedPosition(activity)).getViplevelid(), MemberInterestsActivity.getVipPrices(activity).get(MemberInterestsActivity.getSelectedPosition(activity)).getViplevelprice(), MemberInterestsActivity.getPayType(activity));
            }
        });
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_cancel, v -> dismiss());
    }
}
