/*
 * Fills LiveClassRoomActivity's view fields from the inflated layout and attaches click listeners
 * to the two tab titles, passing each listener this binding and the activity. Every lookup is
 * required, so a missing id or a wrong view type fails at bind time. unbind clears the activity's
 * fields and the two listeners, and it may run only once.
 */
package com.JALTANEX.kabayijia.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.widget.NoScrollViewPager;

import app.main.module.ui.listener.PlaybackClickListener;
import app.main.module.ui.listener.RecommendClickListener;

public class LiveClassRoomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public LiveClassRoomActivity target;

  /**
   * Kept so unbind can detach the listener from the recommended title; playbackView does the same
   * for the playback title.
   */
  public View recommendView;

  public View playbackView;

  public LiveClassRoomActivity_ViewBinding(final LiveClassRoomActivity target, View source) {
    this.target = target;

    View view;
    target.searchHeadView = Utils.findRequiredViewAsType(source, R.id.search, "field 'searchHeadView'", SearchHeadView.class);
    target.ivNoLiveBanner = Utils.findRequiredViewAsType(source, R.id.iv_no_live_banner, "field 'ivNoLiveBanner'", ImageView.class);
    // One lookup serves both the field, after the cast to TextView, and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_live_class_recommend, "field 'tvLiveClassRecommend' and method 'viewClick'");
    target.tvLiveClassRecommend = Utils.castView(view, R.id.tv_live_class_recommend, "field 'tvLiveClassRecommend'", TextView.class);
    recommendView = view;
    view.setOnClickListener(new RecommendClickListener(this, target));
    target.vLiveClassRecommend = Utils.findRequiredView(source, R.id.v_live_class_recommend, "field 'vLiveClassRecommend'");
    view = Utils.findRequiredView(source, R.id.tv_live_playback, "field 'tvLivePlayback' and method 'viewClick'");
    target.tvLivePlayback = Utils.castView(view, R.id.tv_live_playback, "field 'tvLivePlayback'", TextView.class);
    playbackView = view;
    view.setOnClickListener(new PlaybackClickListener(this, target));
    target.vLivePlayback = Utils.findRequiredView(source, R.id.v_live_playback, "field 'vLivePlayback'");
    target.rvLives = Utils.findRequiredViewAsType(source, R.id.rv_lives, "field 'rvLives'", RecyclerView.class);
    // These two ids must exist in the layout, because required lookups throw when a view is
    // missing. The views are held only in locals.
    ImageView backLastLive = Utils.findRequiredViewAsType(source, R.id.back_last_live, "field 'backLastLive'", ImageView.class);
    ImageView toNextLive = Utils.findRequiredViewAsType(source, R.id.to_next_live, "field 'toNextLive'", ImageView.class);
    target.rvLiveType = Utils.findRequiredViewAsType(source, R.id.rv_live_type, "field 'rvLiveType'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoScrollViewPager.class);
    target.smarerefresh = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'smarerefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LiveClassRoomActivity target = this.target;
    // target is read and then nulled first, so a second call throws before anything else is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHeadView = null;
    target.ivNoLiveBanner = null;
    target.tvLiveClassRecommend = null;
    target.vLiveClassRecommend = null;
    target.tvLivePlayback = null;
    target.vLivePlayback = null;
    target.rvLives = null;
    target.rvLiveType = null;
    target.viewPager = null;
    target.smarerefresh = null;

    // Removing the listeners means the views stop holding the listeners built with this binding
    // and the activity.
    recommendView.setOnClickListener(null);
    recommendView = null;
    playbackView.setOnClickListener(null);
    playbackView = null;
  }
}
