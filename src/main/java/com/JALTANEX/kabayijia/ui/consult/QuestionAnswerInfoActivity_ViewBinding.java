/*
 * Connects QuestionAnswerInfoActivity's fields to the views in its layout and sets up the two
 * button clicks. The constructor looks up every view by id, stores the two clickable views and
 * attaches listeners that send their clicks to questionAgain and closQuestion. unbind reverses
 * this and must be called only once.
 */
package com.JALTANEX.kabayijia.ui.consult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.consult.dialog.CloseQuestionListener;
import app.consult.dialog.QuestionAgainListener;

public class QuestionAnswerInfoActivity_ViewBinding implements Unbinder {
  public QuestionAnswerInfoActivity target;

  /**
   * Kept so that unbind can detach the click listener after the activity's own field has been
   * cleared.
   */
  public View questionAgainView;

  public View closeQuestionView;

  public QuestionAnswerInfoActivity_ViewBinding(final QuestionAnswerInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails at once, with the quoted field name, if the layout has no view of
    // that id and type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivCarNameplate1 = Utils.findRequiredViewAsType(source, R.id.iv_car_nameplate1, "field 'ivCarNameplate1'", ImageView.class);
    target.ivCarNameplate2 = Utils.findRequiredViewAsType(source, R.id.iv_car_nameplate2, "field 'ivCarNameplate2'", ImageView.class);
    target.ivCarEcu1 = Utils.findRequiredViewAsType(source, R.id.iv_car_ecu1, "field 'ivCarEcu1'", ImageView.class);
    target.ivCarEcu2 = Utils.findRequiredViewAsType(source, R.id.iv_car_ecu2, "field 'ivCarEcu2'", ImageView.class);
    target.tvFaultCodeInfo = Utils.findRequiredViewAsType(source, R.id.tv_fault_code_info, "field 'tvFaultCodeInfo'", TextView.class);
    target.tvFaultPhenomenon = Utils.findRequiredViewAsType(source, R.id.tv_fault_phenomenon, "field 'tvFaultPhenomenon'", TextView.class);
    target.rvCarDataPhoto = Utils.findRequiredViewAsType(source, R.id.rv_car_data_photo, "field 'rvCarDataPhoto'", RecyclerView.class);
    target.rvReply = Utils.findRequiredViewAsType(source, R.id.rv_reply, "field 'rvReply'", RecyclerView.class);
    // Here the view is looked up and cast in two steps, because the same view object is also
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_question_again, "field 'tvQuestionAgain' and method 'questionAgain'");
    target.tvQuestionAgain = Utils.castView(view, R.id.tv_question_again, "field 'tvQuestionAgain'", TextView.class);
    questionAgainView = view;
    view.setOnClickListener(new QuestionAgainListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_close_question, "field 'tvCloseQuestion' and method 'closQuestion'");
    target.tvCloseQuestion = Utils.castView(view, R.id.tv_close_question, "field 'tvCloseQuestion'", TextView.class);
    closeQuestionView = view;
    view.setOnClickListener(new CloseQuestionListener(this, target));
  }

  @Override
  public void unbind() {
    QuestionAnswerInfoActivity target = this.target;
    // A second call finds target already null and throws, which guards against clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's views be released. Any code that touches them after
    // this point will get null.
    target.tvTime = null;
    target.ivCarNameplate1 = null;
    target.ivCarNameplate2 = null;
    target.ivCarEcu1 = null;
    target.ivCarEcu2 = null;
    target.tvFaultCodeInfo = null;
    target.tvFaultPhenomenon = null;
    target.rvCarDataPhoto = null;
    target.rvReply = null;
    target.tvQuestionAgain = null;
    target.tvCloseQuestion = null;

    questionAgainView.setOnClickListener(null);
    questionAgainView = null;
    closeQuestionView.setOnClickListener(null);
    closeQuestionView = null;
  }
}
