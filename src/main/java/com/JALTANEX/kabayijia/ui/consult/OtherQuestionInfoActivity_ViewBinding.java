/*
 * Binds the activity's views with ButterKnife. The constructor finds each required view in source,
 * stores it in the activity's fields and attaches click listeners to the two action buttons,
 * keeping those two views so unbind can detach the listeners. unbind clears the activity fields
 * and the listeners; a second call throws IllegalStateException.
 */
package com.JALTANEX.kabayijia.ui.consult;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.consult.dialog.AgainClickListener;
import app.consult.dialog.CloseClickListener;

public class OtherQuestionInfoActivity_ViewBinding implements Unbinder {
    public OtherQuestionInfoActivity target;

    public View viewQuestionAgain;
    public View viewCloseQuestion;

    public OtherQuestionInfoActivity_ViewBinding(OtherQuestionInfoActivity target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        // Each action button is both stored in the activity and kept here, because unbind must
        // remove its listener. Both listeners receive this binding and the target.
        View view = Utils.findRequiredView(source, R.id.tv_question_again, "field 'tvQuestionAgain' and method 'questionAgain'");
        target.tvQuestionAgain = Utils.castView(view, R.id.tv_question_again, "field 'tvQuestionAgain'", TextView.class);
        viewQuestionAgain = view;
        view.setOnClickListener(new AgainClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_close_question, "field 'tvCloseQuestion' and method 'closQuestion'");
        target.tvCloseQuestion = Utils.castView(view, R.id.tv_close_question, "field 'tvCloseQuestion'", TextView.class);
        viewCloseQuestion = view;
        view.setOnClickListener(new CloseClickListener(this, target));
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.rvReply = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'rvReply'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OtherQuestionInfoActivity target = this.target;
        // target serves as the bound flag: it is nulled before anything else is cleared, so a
        // repeated unbind fails fast instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvDetail = null;
        target.tvQuestionAgain = null;
        target.tvCloseQuestion = null;
        target.rvPhoto = null;
        target.rvReply = null;

        viewQuestionAgain.setOnClickListener(null);
        viewQuestionAgain = null;
        viewCloseQuestion.setOnClickListener(null);
        viewCloseQuestion = null;
    }
}
