/*
 * Shows a five-star rating dialog for OtherQuestionInfoActivity and sends the chosen grade through
 * the activity's evaluate presenter. Each star tap selects that star and every star before it,
 * deselects the rest, shows the matching grade text and stores the star number in grade. The
 * confirm button shows loading and calls evaluateQuestion with the question id, the type and the
 * grade.
 */
package app.consult.dialog;

import android.content.Context;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.ui.consult.OtherQuestionInfoActivity;

import app.recycler.CommonUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.DialogHolder;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;

public class ScoreDialog extends BaseDialog {
    public final OtherQuestionInfoActivity activity;
    /**
     * Starts at 5, so confirming without tapping any star sends the top grade.
     */
    public int grade = 5;

    public ScoreDialog(OtherQuestionInfoActivity activity, Context context, int layoutResId) {
        super(context,layoutResId,com.talnelio.lib_common.R.style.dialog);
        this.activity = activity;
    }

    @Override
    public void convertView(DialogHolder holder) {
        // The pair calls set stars one to four and star five is set directly; tapping star one
        // leaves only star one selected and sets grade to 1.
        holder.setOnClickListener(R.id.iv_star1, v -> {
            CommonUtils.setSelectedPairOnView(holder,R.id.iv_star1, true,R.id.iv_star2, false);
            CommonUtils.setSelectedPairOnView(holder,R.id.iv_star3, false,R.id.iv_star4, false);
            holder.getView(R.id.iv_star5).setSelected(false);
            holder.setText(R.id.tv_star_grade, R.string.consult_question_grade1);
            grade = 1;

        });
        holder.setOnClickListener(R.id.iv_star2, v -> {
            CommonUtils.setSelectedPairOnView(holder,R.id.iv_star1, true,R.id.iv_star2, true);
            CommonUtils.setSelectedPairOnView(holder,R.id.iv_star3, false,R.id.iv_star4, false);
            holder.getView(R.id.iv_star5).setSelected(false);
            holder.setText(R.id.tv_star_grade, R.string.consult_question_grade2);
            grade = 2;
        });
        // Example: star three selects stars one to three, clears four and five, shows the
        // grade-three text and sets grade to 3.
        holder.setOnClickListener(R.id.iv_star3, v -> {
            CommonUtils.setSelectedPairOnView(holder,R.id.iv_star1, true,R.id.iv_star2, true);
            CommonUtils.setSelectedPairOnView(holder,R.id.iv_star3, true,R.id.iv_star4, false);
            holder.getView(R.id.iv_star5).setSelected(false);
            holder.setText(R.id.tv_star_grade, R.string.consult_question_grade3);
            grade = 3;
        });
        holder.setOnClickListener(R.id.iv_star4, v -> {
            CommonUtils.setSelectedPairOnView(holder,R.id.iv_star1, true,R.id.iv_star2, true);
            CommonUtils.setSelectedPairOnView(holder,R.id.iv_star3, true,R.id.iv_star4, true);
            holder.getView(R.id.iv_star5).setSelected(false);
            holder.setText(R.id.tv_star_grade, R.string.consult_question_grade4);
            grade = 4;
        });
        holder.setOnClickListener(R.id.iv_star5, v -> {
            CommonUtils.setSelectedPairOnView(holder,R.id.iv_star1, true,R.id.iv_star2, true);
            CommonUtils.setSelectedPairOnView(holder,R.id.iv_star3, true,R.id.iv_star4, true);
            holder.getView(R.id.iv_star5).setSelected(true);
            holder.setText(R.id.tv_star_grade, R.string.consult_question_grade5);
            grade = 5;
        });
        // Cancel only dismisses; no grade is sent.
        holder.setOnClickListener( R.id.tv_cancel, v -> dismissDialog());
        holder.setOnClickListener(R.id.tv_dredge, v ->{
            if (grade == 0) {
                UiUtils.showToast(R.string.save_success);
                return;
            }
            // Loading appears before the request, which carries whatever grade the last tap set,
            // or 5 if no star was tapped.
            LoadingDialog.showLoading(activity);
            activity.getEvaluatePresenter().evaluateQuestion(activity.getQuestionId(), activity.getQuestionType(), grade);
        });
    }
}
