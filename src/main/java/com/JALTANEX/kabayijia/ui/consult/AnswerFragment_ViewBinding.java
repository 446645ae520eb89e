/*
 * Sets AnswerFragment's search header, pager and three tab label fields from views in a given
 * root. It gives each label a click listener built with this binding and the fragment. The label
 * views are also kept in fields of their own, so unbind can still detach the listeners after the
 * fragment's fields are nulled.
 */
package com.JALTANEX.kabayijia.ui.consult;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.talnelio.lib_common.widget.NoScrollViewPager;

import app.consult.dialog.AnswerAllTabListener;
import app.consult.dialog.AnswerResolvedTabListener;
import app.consult.dialog.AnswerUnsolvedTabListener;

public class AnswerFragment_ViewBinding implements Unbinder {
  public AnswerFragment target;

  /**
   * These hold the same views as the fragment's label fields; unbind still needs them after those
   * fields are set to null.
   */
  public View tvAllView;
  public View tvUnsolvedView;
  public View tvResolvedView;

  public AnswerFragment_ViewBinding(final AnswerFragment target, View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchHeadView.class);
    View view;
    // The view is found once, cast for the field and kept uncast for the listener; the description
    // string only names the field and method in the lookup's error message.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'selectedAll'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // Each tab listener is given both this binding and the fragment.
    view.setOnClickListener(new AnswerAllTabListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_unsolved, "field 'tvUnsolved' and method 'selectedUnsolved'");
    target.tvUnsolved = Utils.castView(view, R.id.tv_unsolved, "field 'tvUnsolved'", TextView.class);
    tvUnsolvedView = view;
    view.setOnClickListener(new AnswerUnsolvedTabListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_resolved, "field 'tvResolved' and method 'selectedResolved'");
    target.tvResolved = Utils.castView(view, R.id.tv_resolved, "field 'tvResolved'", TextView.class);
    tvResolvedView = view;
    view.setOnClickListener(new AnswerResolvedTabListener(this, target));
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    AnswerFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.tvAll = null;
    target.tvUnsolved = null;
    target.tvResolved = null;
    target.viewpager = null;

    // Detaches the tab listeners, which were built with this binding and the fragment, through the
    // saved views.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvUnsolvedView.setOnClickListener(null);
    tvUnsolvedView = null;
    tvResolvedView.setOnClickListener(null);
    tvResolvedView = null;
  }
}
