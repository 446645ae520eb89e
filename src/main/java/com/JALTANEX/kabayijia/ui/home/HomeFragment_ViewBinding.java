/*
 * Connects HomeFragment's view fields to views in its inflated layout, and attaches click
 * listeners to the two tab labels and to a coin icon. The constructor must run on the layout root
 * before the fragment uses its fields. unbind reverses everything and may run only once. The
 * binding keeps its own references to the clicked views so it can still remove their listeners
 * after the fragment's fields are cleared.
 */
package com.JALTANEX.kabayijia.ui.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.SearchHeadView;

import app.home.listeners.HomeTextTabClickListener;
import app.home.listeners.HomeVideoTabClickListener;
import app.home.listeners.HomeKCenterClickListener;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  public View viewTextualGraphicDatum;

  public View viewVideoDatum;

  public View viewKCoin;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.searchHeadView = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchHeadView'", SearchHeadView.class);
    // findRequiredView throws if the id is missing from the layout; the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.tv_textual_graphic_datum, "field 'tvTextualGraphicDatum' and method 'selectedGraphicDatum'");
    target.tvTextualGraphicDatum = Utils.castView(view, R.id.tv_textual_graphic_datum, "field 'tvTextualGraphicDatum'", TextView.class);
    viewTextualGraphicDatum = view;
    // Each click listener is given both this binding and the fragment.
    view.setOnClickListener(new HomeTextTabClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_video_datum, "field 'tvVideoDatum' and method 'selectedVideoDatum'");
    target.tvVideoDatum = Utils.castView(view, R.id.tv_video_datum, "field 'tvVideoDatum'", TextView.class);
    viewVideoDatum = view;
    view.setOnClickListener(new HomeVideoTabClickListener(this,target));
    target.tvSubscript = Utils.findRequiredViewAsType(source, R.id.tv_subscript, "field 'tvSubscript'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The coin icon gets only a click listener; no fragment field holds it.
    view = Utils.findRequiredView(source, R.id.iv_k_coin, "method 'toKCoinCenter'");
    viewKCoin = view;
    view.setOnClickListener(new HomeKCenterClickListener(this,target));
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHeadView = null;
    target.tvTextualGraphicDatum = null;
    target.tvVideoDatum = null;
    target.tvSubscript = null;
    target.viewpager = null;

    // Listeners are removed through this binding's own view references, since the fragment fields
    // above are already null and the coin icon never had one.
    viewTextualGraphicDatum.setOnClickListener(null);
    viewTextualGraphicDatum = null;
    viewVideoDatum.setOnClickListener(null);
    viewVideoDatum = null;
    viewKCoin.setOnClickListener(null);
    viewKCoin = null;
  }
}
