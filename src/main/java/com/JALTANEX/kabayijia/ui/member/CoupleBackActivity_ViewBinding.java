/*
 * Connects the layout's two copy views to CoupleBackActivity through click listeners and removes
 * them again on unbind. Construction must come before unbind, and unbind may run only once.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.member.ui.CoupleBackGzhListener;
import app.member.ui.CoupleBackWxListener;

public class CoupleBackActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value is how a second unbind is detected.
   */
  public CoupleBackActivity target;

  public View gzhView;

  public View wxView;

  /**
   * findRequiredView throws if either id is missing from source. The quoted text only names the
   * target method in that error message.
   */
  public CoupleBackActivity_ViewBinding(CoupleBackActivity target, View source) {
    this.target = target;

    // Each view is kept in a field so unbind can remove its listener later.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_fcar_gzh, "method 'showFcarGzh'");
    gzhView = view;
    view.setOnClickListener(new CoupleBackGzhListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_fcar_wx, "method 'showFcarWX'");
    wxView = view;
    view.setOnClickListener(new CoupleBackWxListener(this, target));
  }

  @Override
  public void unbind() {
    // Copies the field first so the null check and the clearing work on one value.
    CoupleBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    gzhView.setOnClickListener(null);
    gzhView = null;
    wxView.setOnClickListener(null);
    wxView = null;
  }
}
