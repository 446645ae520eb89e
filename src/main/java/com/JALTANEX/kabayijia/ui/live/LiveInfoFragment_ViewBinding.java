package com.JALTANEX.kabayijia.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;

import app.main.module.ui.listener.RootInfoClickListener;

/**
 * Looks up the info views as required, so the layout must contain every id, but only root_info is
 * kept, and a click listener is attached to it. unbind removes the listener and throws if called again.
 */
public class LiveInfoFragment_ViewBinding implements Unbinder {

  public View rootInfoView;

  public LiveInfoFragment_ViewBinding(LiveInfoFragment target, View source) {
    TextView  tvLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvLiveTime'", TextView.class);
    ImageView  ivLiveBanner = Utils.findRequiredViewAsType(source, R.id.iv_live_banner, "field 'ivLiveBanner'", ImageView.class);
    TextView tvLiveTeacher = Utils.findRequiredViewAsType(source, R.id.tv_live_teacher, "field 'tvLiveTeacher'", TextView.class);
    TextView  tvAttentionCount = Utils.findRequiredViewAsType(source, R.id.tv_attention_count, "field 'tvAttentionCount'", TextView.class);
    TextView  tvLiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_status, "field 'tvLiveStatus'", TextView.class);
    TextView  tvPrice= Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    rootInfoView = Utils.findRequiredView(source, R.id.root_info, "method 'viewChlick'");
    rootInfoView.setOnClickListener(new RootInfoClickListener(this));
  }

  @Override
  public void unbind() {
    if (rootInfoView == null) throw new IllegalStateException("Bindings already cleared.");
    rootInfoView.setOnClickListener(null);
    rootInfoView = null;
  }
}
