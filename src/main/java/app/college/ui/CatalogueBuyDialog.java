/*
 * Shows a purchase prompt for the catalogue fragment. It hides the icon, takes the message text
 * from the fragment and relabels the confirm button as buy. Cancel only closes the dialog. Confirm
 * closes it and then posts 1024 on the shared RxBus, which hands the action to any RxBus
 * subscriber that reacts to that value.
 */
package app.college.ui;

import android.content.Context;
import android.view.View;

import com.JALTANEX.kabayijia.ui.college.CatalogueFragment;
import com.talnelio.lib_common.R;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

/**
 * 购买提示对话框
 */

public class CatalogueBuyDialog extends BaseDialog {
    /**
     * Supplies the message text through getString, so the fragment has to be attached when convert
     * runs.
     */
    public final CatalogueFragment fragment;
    public CatalogueBuyDialog(CatalogueFragment fragment, Context context, int dialogResId) {
        super(context, dialogResId, R.style.dialog);
        this.fragment = fragment;
    }

    @Override
    public void convert(DialogHolder holder) {
        holder.getView(com.JALTANEX.kabayijia.R.id.iv_vip_icon).setVisibility(View.GONE);
        holder.setText(com.JALTANEX.kabayijia.R.id.tv_message, fragment.getString(com.JALTANEX.kabayijia.R.string.commercial_video_need_to_pay2));
        holder.setTextRes(com.JALTANEX.kabayijia.R.id.tv_dredge, com.JALTANEX.kabayijia.R.string.buy);

        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_cancel, v -> {
            dismiss();
        });
        holder.setOnClickListener(com.JALTANEX.kabayijia.R.id.tv_dredge, v -> {
            dismiss();
            RxBus.get().send(1024);
        });

    }
}
