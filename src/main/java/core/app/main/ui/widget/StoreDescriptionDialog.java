/*
 * Dialog that shows a fixed description of the store page. Cancel only closes it; confirm also
 * stores false under the show_description preference key before closing.
 */
package core.app.main.ui.widget;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.diagnose.MineDiagnoseActivity;

import app.log.SpUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

/**
 * 门店说明；确认后不再自动弹出
 */
public class StoreDescriptionDialog extends BaseDialog {

    public StoreDescriptionDialog(MineDiagnoseActivity activity, Context context, int layoutId) {
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
    }

    @Override
    public void convert(DialogHolder holder) {
        holder.setText(R.id.tv_message, "门店页展示门店信息、订单统计、设备与技师。门店管理员可添加技师，扫描设备序列号可添加设备。");
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        holder.setOnClickListener(R.id.tv_confirm, v -> {
            // Only the confirm path writes this flag; closing with cancel leaves the stored value
            // unchanged.
            SpUtils.putBoolean("show_description", false);
            dismiss();
        });
    }
}
