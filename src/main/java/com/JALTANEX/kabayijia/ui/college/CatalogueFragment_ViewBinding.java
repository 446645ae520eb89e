/*
 * ButterKnife-style binding that finds CatalogueFragment's three views in the inflated layout,
 * assigns them to its fields and attaches a click listener to the tv_video_see text. unbind clears
 * the same fields and that listener.
 */
package com.JALTANEX.kabayijia.ui.college;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.college.ui.CatalogueVideoClickListener;

public class CatalogueFragment_ViewBinding implements Unbinder {
  public CatalogueFragment target;

  public View videoSeeView;

  public CatalogueFragment_ViewBinding(final CatalogueFragment target, View source) {
    this.target = target;

    View view;
    target.tvCatalogueSize = Utils.findRequiredViewAsType(source, R.id.tv_catalogue_size, "field 'tvCatalogueSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_video_see, "field 'tvVideoSee' and method 'playVideo'");
    target.tvVideoSee = Utils.castView(view, R.id.tv_video_see, "field 'tvVideoSee'", TextView.class);
    // The view is kept here so unbind can still detach its listener after the fragment's field has
    // been nulled.
    videoSeeView = view;
    view.setOnClickListener(new CatalogueVideoClickListener(this, target));
    target.rvCatalogue = Utils.findRequiredViewAsType(source, R.id.rv_catalogue, "field 'rvCatalogue'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CatalogueFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvCatalogueSize = null;
    target.tvVideoSee = null;
    target.rvCatalogue = null;

    videoSeeView.setOnClickListener(null);
    videoSeeView = null;
  }
}
