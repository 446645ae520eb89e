/*
 * Binds the activity's views and its two click handlers to a layout, and releases them again when
 * the screen goes away. The constructor looks up every required view, stores it on the activity
 * and keeps the two clickable views so that unbind can remove their listeners. unbind clears the
 * target's view fields and listeners, and it can run only once.
 */
package com.JALTANEX.kabayijia.ui.consult;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.consult.dialog.UnitCloseQuestionListener;
import app.consult.dialog.UnitQuestionAgainListener;

public class UnitQuestionInfoActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    public UnitQuestionInfoActivity target;

    /**
     * Kept only so that unbind can remove their click listeners.
     */
    public View viewQuestionAgain;
    public View viewCloseQuestion;

    public UnitQuestionInfoActivity_ViewBinding(UnitQuestionInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing from the layout or has the wrong
        // type, so a layout without one of these ids fails at bind time.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvPhenomenon = Utils.findRequiredViewAsType(source, R.id.tv_phenomenon, "field 'tvPhenomenon'", TextView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
        target.rvReply = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'rvReply'", RecyclerView.class);
        // The view is found once, cast into the field and given its click listener; the same
        // pattern repeats for the close button.
        View view = Utils.findRequiredView(source, R.id.tv_question_again, "field 'tvQuestionAgain' and method 'questionAgain'");
        target.tvQuestionAgain = Utils.castView(view, R.id.tv_question_again, "field 'tvQuestionAgain'", TextView.class);
        viewQuestionAgain = view;
        view.setOnClickListener(new UnitQuestionAgainListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_close_question, "field 'tvCloseQuestion' and method 'closQuestion'");
        target.tvCloseQuestion = Utils.castView(view, R.id.tv_close_question, "field 'tvCloseQuestion'", TextView.class);
        viewCloseQuestion = view;
        view.setOnClickListener(new UnitCloseQuestionListener(this, target));
    }

    @Override
    public void unbind() {
        UnitQuestionInfoActivity target = this.target;
        // A second call throws instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvType = null;
        target.tvNumber = null;
        target.tvPhenomenon = null;
        target.tvService = null;
        target.tvDetail = null;
        target.rvPhoto = null;
        target.rvReply = null;
        target.tvQuestionAgain = null;
        target.tvCloseQuestion = null;

        // Removing the listeners drops their references to this binding and the activity.
        viewQuestionAgain.setOnClickListener(null);
        viewQuestionAgain = null;
        viewCloseQuestion.setOnClickListener(null);
        viewCloseQuestion = null;
    }
}
