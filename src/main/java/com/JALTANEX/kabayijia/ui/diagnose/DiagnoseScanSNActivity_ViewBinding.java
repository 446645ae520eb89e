/*
 * Binds DiagnoseScanSNActivity's result label and three clickable views, and later unbinds them.
 * The label is stored on the activity; the scan image, tips label and join button each get a click
 * listener, and their views are kept here only so unbind can clear those listeners. unbind works
 * once and throws on a second call.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.client.core.ui.diagnose.ScanSnJoinClickListener;
import app.client.core.ui.diagnose.ScanSnScanClickListener;
import app.client.core.ui.diagnose.ScanSnTipsClickListener;

public class DiagnoseScanSNActivity_ViewBinding implements Unbinder {
  public DiagnoseScanSNActivity target;

  public View scanView;

  public View tipsView;

  public View joinView;

  public DiagnoseScanSNActivity_ViewBinding(final DiagnoseScanSNActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and type-checks the view, and throws if it is missing or
    // is not a TextView.
    target.qrCodeContentLab = Utils.findRequiredViewAsType(source, R.id.qrcodeContent, "field 'qrCodeContentLab'", TextView.class);
    // These three views are not stored on the activity; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.scanImg, "method 'scanAction'");
    scanView = view;
    view.setOnClickListener(new ScanSnScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tipsLab1, "method 'tipsAction'");
    tipsView = view;
    view.setOnClickListener(new ScanSnTipsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.joinBtn, "method 'submitAction'");
    joinView = view;
    view.setOnClickListener(new ScanSnJoinClickListener(this, target));
  }

  @Override
  public void unbind() {
    DiagnoseScanSNActivity target = this.target;
    // Clearing target first makes any repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeContentLab = null;

    // Listeners are cleared before the references are dropped, so the views no longer point back
    // at the activity.
    scanView.setOnClickListener(null);
    scanView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
    joinView.setOnClickListener(null);
    joinView = null;
  }
}
