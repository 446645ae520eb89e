/*
 * Payment-method chooser for buying a VIP tier in MemberFragment. The WeChat row sets pay type 2
 * and the Alipay row sets 1. Each row then closes the dialog, and if the VIP price list has loaded
 * it shows a loading dialog, stores the selected tier's price as the pay amount, and asks the
 * presenter to create an order from that tier's price id, level id and price plus the pay type. If
 * the prices have not loaded, a tap only records the pay type. Cancel just closes the dialog.
 */
package app.member.ui;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.VipInfoBean;
import com.JALTANEX.kabayijia.ui.member.MemberFragment;

import app.presenter.VipOrderPresenter;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;

public class MemberPayDialog extends BaseDialog {
    public final MemberFragment fragment;

    public MemberPayDialog(MemberFragment fragment, Context ctx, int dialog_auto) {
        super(ctx, dialog_auto, com.talnelio.lib_common.R.style.dialog);
        this.fragment = fragment;
    }

    @Override
    public void convertView(DialogHolder holder) {
        holder.setOnClickListener(R.id.rl_weixin_pay, view -> {
            dismiss();
            // The pay type is recorded before the null check, so it stays set even when no order
            // is created.
            MemberFragment.setPayType(fragment, 2);
            if (MemberFragment.getVipPrices(fragment) != null) { // 判断如果加载出的vip等级价格不为空则
                LoadingDialog.show(MemberFragment.getHostContext(fragment));
                // The tier is chosen by the fragment's selected position, which must be a valid
                // index into the loaded price list.
                MemberFragment.setPayAmount(fragment, MemberFragment.getVipPrices(fragment)
                        .get(MemberFragment.getSelectedPosition(fragment)).getViplevelprice());
                // createOrder reads the pay type back from the fragment, so setPayType above must
                // run first.
                MemberFragment.getPresenterInstance(fragment)
                        .createOrder(MemberFragment.getVipPrices(fragment)
                                        .get(MemberFragment.getSelectedPosition(fragment)).getVippriceid(),
                                MemberFragment.getVipPrices(fragment)
                                        .get(MemberFragment.getSelectedPosition(fragment)).getViplevelid(),
                                MemberFragment.getVipPrices(fragment)
                                        .get(MemberFragment.getSelectedPosition(fragment)).getViplevelprice(),
                                MemberFragment.getPayType(fragment));
            }
        });
        holder.setOnClickListener(R.id.rl_alipay, view -> {
            dismiss();
            // Same flow as the WeChat row, with pay type 1 and the fragment's getContext and
            // getPresenter accessors.
            MemberFragment.setPayType(fragment, 1);
            if (MemberFragment.getVipPrices(fragment) != null) { // 判断如果加载出的vip等级价格不为空则
                LoadingDialog.show(MemberFragment.getContext(fragment));
                MemberFragment.setPayAmount(fragment, MemberFragment.getVipPrices(fragment)
                        .get(MemberFragment.getSelectedPosition(fragment)).getViplevelprice());
                MemberFragment.getPresenter(fragment)
                        .createOrder(MemberFragment.getVipPrices(fragment)
                                        .get(MemberFragment.getSelectedPosition(fragment)).getVippriceid(),
                                MemberFragment.getVipPrices(fragment)
                                        .get(MemberFragment.getSelectedPosition(fragment)).getViplevelid(),
                                MemberFragment.getVipPrices(fragment)
                                        .get(MemberFragment.getSelectedPosition(fragment)).getViplevelprice(),
                                MemberFragment.getPayType(fragment));
            }
        });
        holder.setOnClickListener(R.id.tv_cancel, view -> dismiss());
    }
}
