/*
 * Binds eighteen views of VideoDetailActivity by id into its fields and gives seven clickable
 * views their own listener objects. The binding keeps each clickable view so unbind can remove its
 * listener. unbind nulls every bound field on the activity, then clears and drops those seven
 * views; a second call throws IllegalStateException.
 */
package com.JALTANEX.kabayijia.ui.college;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.widget.LandLayoutVideo;
import com.JALTANEX.kabayijia.widget.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.college.ui.VideoBuyClickListener;
import app.college.ui.VideoCollectClickListener;
import app.college.ui.VideoCommentClickListener;
import app.college.ui.VideoInputDialogClickListener;
import app.college.ui.VideoRecommendClickListener;
import app.college.ui.VideoSelectCommentClickListener;
import app.college.ui.VideoShareClickListener;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  public VideoDetailActivity target;

  /**
   * Each of the seven View fields holds a clickable view only so unbind can detach its listener;
   * tvComment and txComment are two different ids.
   */
  public View tvCommentView;

  public View tvRecommendVideoView;

  public View tvVideoCommentView;

  public View ivCollectView;

  public View ivBuyView;

  public View ivShareView;

  public View txCommentView;

  /**
   * Every lookup is a required one and fails with its description string when the id is missing
   * from the layout.
   */
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    target.backActivity = Utils.findRequiredViewAsType(source, R.id.back_activity, "field 'backActivity'", ImageView.class);
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.detail_player, "field 'detailPlayer'", LandLayoutVideo.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_smarerefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvVideoContent = Utils.findRequiredViewAsType(source, R.id.tv_video_content, "field 'tvVideoContent'", TextView.class);
    target.tvVideoHour = Utils.findRequiredViewAsType(source, R.id.tv_video_hour, "field 'tvVideoHour'", TextView.class);
    // For views that are both fields and click targets, the view is found once, cast to its field
    // type and then given its listener; the description names the handler method.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'showCommentFragment'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    // Each listener is built with this binding and the activity.
    view.setOnClickListener(new VideoCommentClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_recommend_video, "field 'tvRecommendVideo' and method 'selectRecommendVideo'");
    target.tvRecommendVideo = Utils.castView(view, R.id.tv_recommend_video, "field 'tvRecommendVideo'", TextView.class);
    tvRecommendVideoView = view;
    view.setOnClickListener(new VideoRecommendClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_video_comment, "field 'tvVideoComment' and method 'selectVideoComment'");
    target.tvVideoComment = Utils.castView(view, R.id.tv_video_comment, "field 'tvVideoComment'", TextView.class);
    tvVideoCommentView = view;
    view.setOnClickListener(new VideoSelectCommentClickListener(this,target));
    // The two line views are stored as plain View, with no cast.
    target.vRecommendLine = Utils.findRequiredView(source, R.id.v_recommend_line, "field 'vRecommendLine'");
    target.vCommentLine = Utils.findRequiredView(source, R.id.v_comment_line, "field 'vCommentLine'");
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'collect'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new VideoCollectClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_buy, "field 'ivBuy' and method 'buy'");
    target.ivBuy = Utils.castView(view, R.id.iv_buy, "field 'ivBuy'", ImageView.class);
    ivBuyView = view;
    view.setOnClickListener(new VideoBuyClickListener(this,target));
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.rvVideoList = Utils.findRequiredViewAsType(source, R.id.rv_videoList, "field 'rvVideoList'", RecyclerView.class);
    target.txVideoComment = Utils.findRequiredViewAsType(source, R.id.tx_video_comment, "field 'txVideoComment'", TextView.class);
    target.rvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_commentList, "field 'rvCommentList'", RecyclerView.class);
    target.cvTabview = Utils.findRequiredViewAsType(source, R.id.cv_tabview, "field 'cvTabview'", ConstraintLayout.class);
    target.clShare = Utils.findRequiredViewAsType(source, R.id.cl_share, "field 'clShare'", ConstraintLayout.class);
    // iv_share and tx_comment get click listeners only; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'share'");
    ivShareView = view;
    view.setOnClickListener(new VideoShareClickListener(this,target));
    // This tx_comment handler is separate from the one on tv_comment.
    view = Utils.findRequiredView(source, R.id.tx_comment, "method 'showInputDialog'");
    txCommentView = view;
    view.setOnClickListener(new VideoInputDialogClickListener(this,target));
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backActivity = null;
    target.detailPlayer = null;
    target.mRefreshLayout = null;
    target.tvVideoContent = null;
    target.tvVideoHour = null;
    target.tvComment = null;
    target.tvRecommendVideo = null;
    target.tvVideoComment = null;
    target.vRecommendLine = null;
    target.vCommentLine = null;
    target.ivCollect = null;
    target.ivBuy = null;
    target.scrollView = null;
    target.rvVideoList = null;
    target.txVideoComment = null;
    target.rvCommentList = null;
    target.cvTabview = null;
    target.clShare = null;

    // Listeners are removed before the views are dropped, so none of the seven views keeps a
    // reference to the activity through its listener.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvRecommendVideoView.setOnClickListener(null);
    tvRecommendVideoView = null;
    tvVideoCommentView.setOnClickListener(null);
    tvVideoCommentView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivBuyView.setOnClickListener(null);
    ivBuyView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    txCommentView.setOnClickListener(null);
    txCommentView = null;
  }
}
