/*
 * Looks up UnbindActivity's three view fields and the tv_unbind click target at construction, and
 * undoes all of it in unbind. The constructor fails if the layout lacks any of these ids. The
 * tv_unbind view is kept in unbindView so that unbind can remove its listener later.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.widget.TitleBarView;

import app.member.ui.UnbindClickListener;

public class UnbindActivity_ViewBinding implements Unbinder {
  public UnbindActivity target;

  public View unbindView;

  public UnbindActivity_ViewBinding(final UnbindActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_unbind, "method 'unbind'");
    unbindView = view;
    // The listener is built with both this binding and the activity.
    view.setOnClickListener(new UnbindClickListener(this, target));
  }

  @Override
  public void unbind() {
    UnbindActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.ivLogo = null;
    target.tvNickname = null;

    // After this the view no longer holds a listener built with the activity.
    unbindView.setOnClickListener(null);
    unbindView = null;
  }
}
