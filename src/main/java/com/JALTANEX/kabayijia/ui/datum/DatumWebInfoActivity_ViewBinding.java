/*
 * Connects DatumWebInfoActivity's fields and click handlers to views found in a source view, and
 * undoes the work in unbind. The constructor looks up each required view, assigns the activity's
 * fields and attaches listeners to the collect and share buttons. unbind may run only once; it
 * nulls the fields and removes the listeners that the constructor set.
 */
package com.JALTANEX.kabayijia.ui.datum;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.talnelio.lib_common.widget.TitleBarView;

import app.datum.listeners.DatumShareClickListener;
import app.datum.listeners.DatumWebInfoCollectClickListener;

public class DatumWebInfoActivity_ViewBinding implements Unbinder {
  public DatumWebInfoActivity target;

  /**
   * The collect and share views are kept so unbind can remove their listeners; the share view has
   * no matching activity field.
   */
  public View collectView;

  public View shareView;

  public DatumWebInfoActivity_ViewBinding(final DatumWebInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its quoted description when the id is absent from source, so
    // the layout must contain every bound id.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llWebview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'llWebview'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'collect'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DatumWebInfoCollectClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DatumShareClickListener(this, target));
  }

  @Override
  public void unbind() {
    DatumWebInfoActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.tvTitle = null;
    target.llWebview = null;
    target.ivCollect = null;

    collectView.setOnClickListener(null);
    collectView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
