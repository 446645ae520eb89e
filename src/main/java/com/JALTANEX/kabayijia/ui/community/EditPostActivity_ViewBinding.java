/*
 * Connects EditPostActivity to its layout: it finds each required view by id, stores it in the
 * activity's fields, and attaches click listeners for the five clickable views, built from the
 * binding and the activity. unbind reverses all of it.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.community.dialog.EditPostCaseClickListener;
import app.community.dialog.EditPostIssueClickListener;
import app.community.dialog.EditPostQuestionsClickListener;
import app.community.dialog.EditPostSaveDraftClickListener;
import app.community.dialog.EditPostTopicClickListener;

public class EditPostActivity_ViewBinding implements Unbinder {
  public EditPostActivity target;

  /**
   * Clickable views kept here so unbind can remove their listeners; tvSubscript and viewpager get
   * no listener.
   */
  public View topicTabView;
  public View questionsTabView;
  public View caseTabView;
  public View saveDraftView;
  public View issueView;

  public EditPostActivity_ViewBinding(final EditPostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_topic, "field 'tvTopic' and method 'selectedTopic'");
    target.tvTopic = Utils.castView(view, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    topicTabView = view;
    // Each listener is given both this binding and the activity.
    view.setOnClickListener(new EditPostTopicClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_questions_answers, "field 'tvQuestionsAnswers' and method 'selectedQuestionsAnswers'");
    target.tvQuestionsAnswers = Utils.castView(view, R.id.tv_questions_answers, "field 'tvQuestionsAnswers'", TextView.class);
    questionsTabView = view;
    view.setOnClickListener(new EditPostQuestionsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_case, "field 'tvCase' and method 'selectedCase'");
    target.tvCase = Utils.castView(view, R.id.tv_case, "field 'tvCase'", TextView.class);
    caseTabView = view;
    view.setOnClickListener(new EditPostCaseClickListener(this, target));
    target.tvSubscript = Utils.findRequiredViewAsType(source, R.id.tv_subscript, "field 'tvSubscript'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The save and publish views get no activity field and are held only here.
    view = Utils.findRequiredView(source, R.id.tv_save_draft, "method 'saveDraft'");
    saveDraftView = view;
    view.setOnClickListener(new EditPostSaveDraftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_issue, "method 'issue'");
    issueView = view;
    view.setOnClickListener(new EditPostIssueClickListener(this, target));
  }

  @Override
  public void unbind() {
    EditPostActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopic = null;
    target.tvQuestionsAnswers = null;
    target.tvCase = null;
    target.tvSubscript = null;
    target.viewpager = null;

    // Listeners are removed so these views no longer reference the listeners, and through them the
    // activity.
    topicTabView.setOnClickListener(null);
    topicTabView = null;
    questionsTabView.setOnClickListener(null);
    questionsTabView = null;
    caseTabView.setOnClickListener(null);
    caseTabView = null;
    saveDraftView.setOnClickListener(null);
    saveDraftView = null;
    issueView.setOnClickListener(null);
    issueView = null;
  }
}
