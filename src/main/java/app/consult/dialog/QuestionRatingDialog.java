/*
 * Shows a five-star rating dialog over QuestionAnswerInfoActivity. bindView wires each star so
 * that a tap selects that star and all stars before it, sets the grade label and records the
 * grade. The confirm button shows a loading dialog and passes the question id, type and grade to
 * evaluateQuestion on the activity's presenter. Cancel only dismisses the dialog.
 */
package app.consult.dialog;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.consult.QuestionAnswerInfoActivity;

import app.presenter.QuestionPresenter;
import app.recycler.CommonUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;

public class QuestionRatingDialog extends BaseDialog {
    public final QuestionAnswerInfoActivity activity;
    /**
     * This is the grade sent on confirm, from 1 to 5. It starts at 5, so confirming without
     * touching any star submits 5.
     */
    public int grade = 5;

    public QuestionRatingDialog(QuestionAnswerInfoActivity activity, Context context, int layoutId) {
        // Every instance uses the common library's dialog style; only the layout id differs
        // between callers.
        super(context, layoutId, com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void bindView(DialogHolder dialogHolder) {
        // Each star handler passes true for the stars up to the tapped one and false after it. For
        // example, tapping star 3 selects stars 1 to 3, clears 4 and 5, shows the grade-3 text and
        // sets grade to 3.
        dialogHolder.setOnClickListener(R.id.iv_star1, view -> {
            CommonUtils.setSelectedPairOnView(dialogHolder, R.id.iv_star1, true, R.id.iv_star2, false);
            CommonUtils.setSelectedPairOnView(dialogHolder, R.id.iv_star3, false, R.id.iv_star4, false);
            dialogHolder.findView(R.id.iv_star5).setSelected(false);
            dialogHolder.setText(R.id.tv_star_grade, R.string.consult_question_grade1);
            grade = 1;
        });
        dialogHolder.setOnClickListener(R.id.iv_star2, view -> {
            CommonUtils.setSelectedPairOnView(dialogHolder, R.id.iv_star1, true, R.id.iv_star2, true);
            CommonUtils.setSelectedPairOnView(dialogHolder, R.id.iv_star3, false, R.id.iv_star4, false);
            dialogHolder.findView(R.id.iv_star5).setSelected(false);
            dialogHolder.setText(R.id.tv_star_grade, R.string.consult_question_grade2);
            grade = 2;
        });
        dialogHolder.setOnClickListener(R.id.iv_star3, view -> {
            CommonUtils.setSelectedPairOnView(dialogHolder, R.id.iv_star1, true, R.id.iv_star2, true);
            CommonUtils.setSelectedPairOnView(dialogHolder, R.id.iv_star3, true, R.id.iv_star4, false);
            dialogHolder.findView(R.id.iv_star5).setSelected(false);
            dialogHolder.setText(R.id.tv_star_grade, R.string.consult_question_grade3);
            grade = 3;
        });
        dialogHolder.setOnClickListener(R.id.iv_star4, view -> {
            CommonUtils.setSelectedPairOnView(dialogHolder, R.id.iv_star1, true, R.id.iv_star2, true);
            CommonUtils.setSelectedPairOnView(dialogHolder, R.id.iv_star3, true, R.id.iv_star4, true);
            dialogHolder.findView(R.id.iv_star5).setSelected(false);
            dialogHolder.setText(R.id.tv_star_grade, R.string.consult_question_grade4);
            grade = 4;
        });
        dialogHolder.setOnClickListener(R.id.iv_star5, view -> {
            CommonUtils.setSelectedPairOnView(dialogHolder, R.id.iv_star1, true, R.id.iv_star2, true);
            CommonUtils.setSelectedPairOnView(dialogHolder, R.id.iv_star3, true, R.id.iv_star4, true);
            dialogHolder.findView(R.id.iv_star5).setSelected(true);
            dialogHolder.setText(R.id.tv_star_grade, R.string.consult_question_grade5);
            grade = 5;
        });
        dialogHolder.setOnClickListener(R.id.tv_cancel, view -> {
            dismissDialog();
        });
        // The loading dialog opens before the request goes out, and neither it nor this rating
        // dialog is closed in this handler.
        dialogHolder.setOnClickListener(R.id.tv_dredge, view -> {
            if (grade == 0) {
                UiUtils.showToast(R.string.save_success);
                return;
            }
            LoadingDialog.show(activity);
            // The grade is read when confirm is tapped, so the last star tapped wins.
            activity.getPresenterRef().evaluateQuestion(activity.getQuestionId(), activity.getQuestionType(), grade);
        });
    }
}
