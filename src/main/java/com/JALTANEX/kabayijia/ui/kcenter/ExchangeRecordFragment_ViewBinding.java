/*
 * ButterKnife Unbinder for ExchangeRecordFragment: the constructor looks up each required view in
 * source, stores it in the fragment's fields, and attaches click listeners to the four tab views.
 * unbind reverses this by nulling the fields and detaching the listeners. The required lookups
 * throw if a view is absent from the layout.
 */
package com.JALTANEX.kabayijia.ui.kcenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.kcenter.listeners.ExchangeRecordDocClickListener;
import app.kcenter.listeners.ExchangeRecordVideoClickListener;
import app.kcenter.listeners.ExchangeRecordMemberClickListener;
import app.kcenter.listeners.ExchangeRecordMaterialClickListener;

public class ExchangeRecordFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw.
   */
  public ExchangeRecordFragment target;

  /**
   * The doc tab view is kept so unbind can remove its listener; the next three fields do the same
   * for the video, member and material tabs.
   */
  public View view2131296984;

  public View view2131296989;

  public View view2131296986;

  public View view2131296985;

  public ExchangeRecordFragment_ViewBinding(final ExchangeRecordFragment target, View source) {
    this.target = target;

    View view;
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", SearchHeadView.class);
    // A single lookup serves both the typed field and the click listener, which receives this
    // binding and the target.
    view = Utils.findRequiredView(source, R.id.tv_exchange_doc, "field 'tvExchangeDoc' and method 'selectedDoc'");
    target.tvExchangeDoc = Utils.castView(view, R.id.tv_exchange_doc, "field 'tvExchangeDoc'", TextView.class);
    view2131296984 = view;
    view.setOnClickListener(new ExchangeRecordDocClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_exchange_video, "field 'tvExchangeVideo' and method 'selectedVideo'");
    target.tvExchangeVideo = Utils.castView(view, R.id.tv_exchange_video, "field 'tvExchangeVideo'", TextView.class);
    view2131296989 = view;
    view.setOnClickListener(new ExchangeRecordVideoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_exchange_member, "field 'tvExchangeMember' and method 'selectedMember'");
    target.tvExchangeMember = Utils.castView(view, R.id.tv_exchange_member, "field 'tvExchangeMember'", TextView.class);
    view2131296986 = view;
    view.setOnClickListener(new ExchangeRecordMemberClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_exchange_material, "field 'tvExchangeMaterial' and method 'selectedMaterial'");
    target.tvExchangeMaterial = Utils.castView(view, R.id.tv_exchange_material, "field 'tvExchangeMaterial'", TextView.class);
    view2131296985 = view;
    view.setOnClickListener(new ExchangeRecordMaterialClickListener(this, target));
    target.smarerefresh = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'smarerefresh'", SmartRefreshLayout.class);
    target.rvExchangeGoods = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rvExchangeGoods'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExchangeRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.search = null;
    target.tvExchangeDoc = null;
    target.tvExchangeVideo = null;
    target.tvExchangeMember = null;
    target.tvExchangeMaterial = null;
    target.smarerefresh = null;
    target.rvExchangeGoods = null;

    // Detaching the listeners stops later clicks on these views from reaching the fragment.
    view2131296984.setOnClickListener(null);
    view2131296984 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131296986.setOnClickListener(null);
    view2131296986 = null;
    view2131296985.setOnClickListener(null);
    view2131296985 = null;
  }
}
