/*
 * Prompt shown from GoodsInfoActivity when there is no delivery address. It sets its message and
 * button texts from resources. Cancel only closes it; the add button closes it and then opens
 * MyAddressActivity, using the goods activity as the context.
 */
package modules.app.main.ui.mall;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.mall.GoodsInfoActivity;
import com.JALTANEX.kabayijia.ui.member.MyAddressActivity;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

/**
 * 没有收货地址，去添加
 */
public class NoAddressDialog extends BaseDialog {
    public final GoodsInfoActivity activity;

    public NoAddressDialog(GoodsInfoActivity activity, Context context, int layoutId) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void convert(DialogHolder holder) {
        holder.setTextRes(R.id.tv_message, R.string.mall_no_address);
        holder.setTextRes(R.id.tv_dredge, R.string.mall_add_address);
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        holder.setOnClickListener(R.id.tv_dredge, v -> {
            dismiss();
            MyAddressActivity.start(activity);
        });
    }
}
