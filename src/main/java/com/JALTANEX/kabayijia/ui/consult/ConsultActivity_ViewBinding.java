/*
 * Sets ConsultActivity's question and answer labels, unread and subscript text views and pager
 * from views in a given root. Only the two labels get click listeners. Unbind nulls the fields and
 * then removes those listeners through the saved views.
 */
package com.JALTANEX.kabayijia.ui.consult;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.consult.dialog.AnswerClickListener;
import app.consult.dialog.QuestionClickListener;

public class ConsultActivity_ViewBinding implements Unbinder {
  public ConsultActivity target;

  /**
   * Saved label views, needed by unbind after the activity's label fields have been nulled.
   */
  public View tvQuestionView;
  public View tvAnswerView;

  public ConsultActivity_ViewBinding(final ConsultActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method only for the error thrown when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_question, "field 'tvQuestion' and method 'selectedQuestion'");
    target.tvQuestion = Utils.castView(view, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    tvQuestionView = view;
    view.setOnClickListener(new QuestionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'selectedAnswer'");
    target.tvAnswer = Utils.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
    tvAnswerView = view;
    view.setOnClickListener(new AnswerClickListener(this, target));
    // These three views are bound with a required lookup and get no listener.
    target.tvUnreadMessage = Utils.findRequiredViewAsType(source, R.id.tv_unread_message, "field 'tvUnreadMessage'", TextView.class);
    target.tvSubscript = Utils.findRequiredViewAsType(source, R.id.tv_subscript, "field 'tvSubscript'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ConsultActivity target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.tvAnswer = null;
    target.tvUnreadMessage = null;
    target.tvSubscript = null;
    target.viewpager = null;

    // The saved views are used here because target.tvQuestion and target.tvAnswer were already set
    // to null above.
    tvQuestionView.setOnClickListener(null);
    tvQuestionView = null;
    tvAnswerView.setOnClickListener(null);
    tvAnswerView = null;
  }
}
