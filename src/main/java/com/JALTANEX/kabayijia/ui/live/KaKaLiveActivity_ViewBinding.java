/*
 * Binds the views of the live screen's layout to KaKaLiveActivity's fields and wires click
 * listeners for the full-screen, rotate, refresh and send buttons. Each listener is built with
 * this binding and the activity. The clickable views are kept so that unbind can detach their
 * listeners. unbind also clears every bound field.
 */
package com.JALTANEX.kabayijia.ui.live;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.talnelio.lib_common.widget.TitleBarView;
import com.talnelio.lib_common.widget.listenerRecyclerView.FeedRootRecyclerView;

import app.module.main.ui.live.FullScreenListener;
import app.module.main.ui.live.RotateListener;
import app.module.main.ui.live.RefreshListener;
import app.module.main.ui.live.SendListener;

public class KaKaLiveActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a second unbind then throws.
   */
  public KaKaLiveActivity target;

  /**
   * The four view fields hold the clickable views only so that unbind can remove their listeners.
   */
  public View viewTvFullScreen;

  public View viewIvRotate;

  public View viewTvRefresh;

  public View viewTvSend;

  public KaKaLiveActivity_ViewBinding(final KaKaLiveActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.titleBarView, "field 'titleBarView'", TitleBarView.class);
    target.videoFl = Utils.findRequiredViewAsType(source, R.id.video_fl, "field 'videoFl'", FrameLayout.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", PLVideoTextureView.class);
    // The result is not stored, so this only requires cl_chat to exist with that type.
    Utils.findRequiredViewAsType(source, R.id.cl_chat, "field 'clChat'", ConstraintLayout.class);
    target.rvChatList = Utils.findRequiredViewAsType(source, R.id.rv_chatList, "field 'rvChatList'", FeedRootRecyclerView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    // Uses findRequiredView and then castView because the same view needs both a typed field and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_full_screen, "field 'tvFullScreen' and method 'onViewClicked'");
    target.tvFullScreen = Utils.castView(view, R.id.tv_full_screen, "field 'tvFullScreen'", TextView.class);
    viewTvFullScreen = view;
    view.setOnClickListener(new FullScreenListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_rotate, "field 'ivRotate' and method 'onViewClicked'");
    target.ivRotate = Utils.castView(view, R.id.iv_rotate, "field 'ivRotate'", ImageView.class);
    viewIvRotate = view;
    view.setOnClickListener(new RotateListener(this, target));
    target.ivHeard = Utils.findRequiredViewAsType(source, R.id.iv_heard, "field 'ivHeard'", ImageView.class);
    target.clState = Utils.findRequiredViewAsType(source, R.id.cl_state, "field 'clState'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    viewTvRefresh = view;
    view.setOnClickListener(new RefreshListener(this, target));
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvLiveSum = Utils.findRequiredViewAsType(source, R.id.tv_live_sum, "field 'tvLiveSum'", TextView.class);
    // tv_send gets only a listener and no activity field.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    viewTvSend = view;
    view.setOnClickListener(new SendListener(this, target));
  }

  @Override
  public void unbind() {
    KaKaLiveActivity target = this.target;
    // Guards against a double unbind, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.videoFl = null;
    target.mVideoView = null;
    target.rvChatList = null;
    target.etMessage = null;
    target.tvFullScreen = null;
    target.ivRotate = null;
    target.ivHeard = null;
    target.clState = null;
    target.tvRefresh = null;
    target.ivState = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvLiveSum = null;

    // Removes each listener and drops each view reference, so nothing here keeps the views or the
    // activity reachable.
    viewTvFullScreen.setOnClickListener(null);
    viewTvFullScreen = null;
    viewIvRotate.setOnClickListener(null);
    viewIvRotate = null;
    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
  }
}
