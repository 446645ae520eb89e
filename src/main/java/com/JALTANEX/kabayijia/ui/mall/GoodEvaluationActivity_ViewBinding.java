/*
 * Looks up the evaluation activity's text field, photo label and photo grid by id and stores them
 * in its fields. It attaches click listeners to the choose-photo, back and confirm views and gives
 * each listener both this binding and the activity. The three clicked views are kept so that
 * unbind can detach their listeners. unbind clears the activity's fields and the listeners once,
 * and throws if called again.
 */
package com.JALTANEX.kabayijia.ui.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import shared.app.module.ui.mall.BackClickListener;
import shared.app.module.ui.mall.ChooseClickListener;
import shared.app.module.ui.mall.SubmitClickListener;

public class GoodEvaluationActivity_ViewBinding implements Unbinder {
  public GoodEvaluationActivity target;

  public View viewChoosePhoto;

  public View viewConfirm;

  public View viewBack;

  public GoodEvaluationActivity_ViewBinding(final GoodEvaluationActivity target, View source) {
    this.target = target;

    // Reused for each lookup, so each assignment to a view field must come directly after the
    // lookup that fills it.
    View view;
    target.etEvaluation = Utils.findRequiredViewAsType(source, R.id.et_evaluation, "field 'etEvaluation'", EditText.class);
    // The choose-photo label is both a field and a click target, so it is found once, cast for the
    // field, and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_choose_photo, "field 'tvChoosePhoto' and method 'chick'");
    target.tvChoosePhoto = Utils.castView(view, R.id.tv_choose_photo, "field 'tvChoosePhoto'", TextView.class);
    viewChoosePhoto = view;
    view.setOnClickListener(new ChooseClickListener(this, target));
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new BackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'submit'");
    viewConfirm = view;
    view.setOnClickListener(new SubmitClickListener(this, target));
  }

  @Override
  public void unbind() {
    GoodEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEvaluation = null;
    target.tvChoosePhoto = null;
    target.rvPhoto = null;

    // Detaching the listeners leaves the views holding no listener that refers to the binding or
    // the activity.
    viewChoosePhoto.setOnClickListener(null);
    viewChoosePhoto = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
