/*
 * Shows a closable dialog with one sample photo, chosen by the type given at construction.
 */
package app.consult.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.talnelio.lib_common.R;

import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;

public class ExampleImageDialog extends BaseDialog {

    public final int exampleType;

    public ExampleImageDialog(FaultCodeQuestionFragment faultCodeQuestionFragment, Context ctx, int layoutId, int type) {
        super(ctx, layoutId, R.style.dialog);
        // The type is stored for convertView, which picks the picture from it each time the view
        // is set up.
        exampleType = type;
    }

    @Override
    public void convertView(DialogHolder dialogHolder) {
        dialogHolder.setOnClick(com.JALTANEX.kabayijia.R.id.iv_close, v -> ExampleImageDialog.this.dismiss());
        ImageView ivExample = (ImageView) dialogHolder.findView(com.JALTANEX.kabayijia.R.id.iv_example);
        // Type 1 shows the nameplate example; every other value, including 0 or a negative number,
        // shows the ECU example.
        if (exampleType == 1) {
            ivExample.setImageResource(com.JALTANEX.kabayijia.R.mipmap.photo_example_nameplate);
        } else {
            ivExample.setImageResource(com.JALTANEX.kabayijia.R.mipmap.photo_example_ecu);
        }
    }
}
