/*
 * Shows one course video with its player, a recommended-video list and a paged comment list, and
 * handles collecting, sharing, commenting and buying it. Loading starts in initData with
 * setResourceFlag; showDatum then sets purchase state, starts playback and requests
 * recommendations and details, showDatumList fills the recommendations and asks for comment page
 * pageIndex, and showComments fills the comments. Unpurchased paid videos play only up to
 * tryViewMillis, after which playback stops and a buy dialog opens; payType decides in showOrder
 * whether Alipay runs on a single worker thread or WeChat pay goes through the presenter.
 * clickedVideoPosition and clickedCommentPosition record which row a dialog acts on, with -1
 * meaning the page's own video. RxBus is registered in onInitView and unregistered in onDestroy;
 * event 1003 marks a purchase, and watch progress is sent as event 1005 on pause.
 */
package com.JALTANEX.kabayijia.ui.college;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.VideoAdapter;
import com.JALTANEX.kabayijia.adapter.VideoCommentAdapter;
import com.JALTANEX.kabayijia.bean.request.RxVideoProgressBean;
import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
import com.JALTANEX.kabayijia.bean.response.VideoCommentBean;
import com.JALTANEX.kabayijia.ui.member.PaySuccessActivity;
import com.JALTANEX.kabayijia.widget.LandLayoutVideo;
import com.JALTANEX.kabayijia.widget.MyScrollView;
import com.alipay.sdk.app.PayTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;

import app.api.ShopRepository;
import app.presenter.VideoDetailPresenter;
import app.presenter.ResListObserver;
import app.college.view.MemberView;
import app.jsbridge.PayResultHandler;
import app.college.ui.BuyVideoDialog;
import app.college.ui.DeleteCommentDialog;
import app.college.ui.ShareDialogListener;
import app.college.ui.SharePopupDialog;
import app.college.ui.SoftInputHandler;
import app.college.ui.VideoCollectionDialog;
import app.college.ui.VideoCommentPublishDialog;
import app.college.ui.VideoDetailPlayerListener;
import app.college.ui.VideoDismissListener;
import app.college.ui.VideoPayDialog;
import app.client.core.widget.guide.GuideBuilder;
import app.client.core.widget.guide.GuideHelper;
import app.client.core.widget.guide.GuideStep;
import app.thread.NamedThreadFactory;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.log.Logger;
import app.log.SpUtils;
import app.log.SpanBuilder;
import app.log.ToastUtils;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import app.recycler.CommonUtils;
import app.util.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import io.reactivex.schedulers.Schedulers;

/**
 * Video detail page.
 */
public class VideoDetailActivity extends BaseMVPActivity<VideoDetailPresenter>
        implements MemberView, OnLoadMoreListener {
    /**
     * Intent extra keys read back in initData; start and startWithFlag put both, and startWithFlag
     * also adds the "flag" extra.
     */
    public static final String DATUM_ID = "id";
    public static final String VIDEO_URL = "videoUrl";

    /**
     * Created in onInitView with auto-rotation disabled, used for fullscreen toggling and the back
     * key, and released in onDestroy.
     */
    public OrientationUtils orientationUtils;

    /**
     * Built once in onInitView with the shared options and listeners, then rebuilt with the URL in
     * showDatum, so the listeners carry over to each new video.
     */
    public GSYVideoOptionBuilder playerBuilder;
    /**
     * isPlaying and isPlayerReady are only written from outside through setPlaying and
     * setPlayerReady; isPaused is set by onPause and cleared by onResume, and
     * onConfigurationChanged reads it.
     */
    public boolean isPlaying, isPlayerReady, isPaused;
    /**
     * Last duration reported by the progress listener, in milliseconds; onPause divides by it to
     * get the watch percentage.
     */
    public long videoDuration;
    /**
     * Chosen payment method, set through setPayType; showOrder treats 1 as Alipay and 2 as WeChat
     * pay, and any other value starts no payment.
     */
    public int payType;
    public PayResultHandler payResultHandler;
    /**
     * Created lazily on the first Alipay order and shut down in onDestroy.
     */
    public ExecutorService payExecutor;
    public InputMethodManager inputMethodManager;
    /**
     * WeChat API object, used both for the installed check before sharing and for WeChat pay.
     */
    public IWXAPI shareHelper;
    /**
     * Comment paging: pageIndex starts at 1, load-more raises it, a failed load rolls it back and
     * a new comment resets it to 1.
     */
    public int pageIndex = 1;
    public int pageSize = 10;
    /**
     * -1 means the page's own video is the collection target; otherwise it is the recommended row
     * whose collection state the callbacks update.
     */
    public int clickedVideoPosition = -1;
    /**
     * Row of the comment being deleted; showEmpty removes this index once deletion succeeds.
     */
    public int clickedCommentPosition = 0;

    /**
     * True when the server reports the video as viewable (isView == 1) or after purchase event
     * 1003; it lifts the trial limit and enables progress upload.
     */
    public boolean isPurchased = false;
    @BindView(R.id.back_activity)
    public ImageView backActivity;
    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.detail_player)
    public LandLayoutVideo detailPlayer;
    @BindView(R.id.iv_buy)
    public ImageView ivBuy;
    @BindView(R.id.tv_video_content)
    public TextView tvVideoContent;
    @BindView(R.id.tv_video_hour)
    public TextView tvVideoHour;
    @BindView(R.id.tv_video_comment)
    public TextView tvVideoComment;
    @BindView(R.id.tv_comment)
    public TextView tvComment;
    @BindView(R.id.cl_share)
    public ConstraintLayout clShare;
    @BindView(R.id.scrollView)
    public MyScrollView scrollView;
    @BindView(R.id.tv_recommend_video)
    public TextView tvRecommendVideo;
    @BindView(R.id.v_recommend_line)
    public View vRecommendLine;
    @BindView(R.id.v_comment_line)
    public View vCommentLine;
    @BindView(R.id.cv_tabview)
    public ConstraintLayout cvTabview;
    @BindView(R.id.rv_videoList)
    public RecyclerView rvVideoList;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tx_video_comment)
    public TextView txVideoComment;
    @BindView(R.id.rv_commentList)
    public RecyclerView rvCommentList;
    public VideoAdapter videoAdapter;
    /**
     * Dialogs are created on first use and reused; each field stays null until its dialog is first
     * opened.
     */
    public BaseDialog vipDialog, payTypeDialog, shareDialog, commentInputDialog, commentDeleteDialog;
    /**
     * Resource flag from the launching intent, default 0, passed to setResourceFlag for the first
     * load and again after purchase.
     */
    public int flag = 0;
    public BaseDialog vipPermissionDialog;
    public VideoCommentAdapter commentAdapter;
    public String videoId, videoUrl;
    public GuideHelper recommendTooltip;
    public GuideHelper shareTooltip;
    /**
     * Null until showDatum receives data; share and the progress listener return early while it is
     * null.
     */
    public DatumBean videoInfo;//视频基本信息

    @Override
    public boolean shouldShowTitleBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public VideoDetailPresenter createPresenter() {
        return new VideoDetailPresenter();
    }

    public static void start(Activity activity, String id, String url) {
        Intent intent = new Intent(activity, VideoDetailActivity.class);
        intent.putExtra(DATUM_ID, id);
        intent.putExtra(VIDEO_URL, url);
        activity.startActivity(intent);
    }

    public static void startWithFlag(Activity activity, String id, String url, int flag) {
        Intent intent = new Intent(activity, VideoDetailActivity.class);
        intent.putExtra(DATUM_ID, id);
        intent.putExtra(VIDEO_URL, url);
        intent.putExtra("flag", flag);
        activity.startActivity(intent);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onInitView(Bundle savedInstanceState) {
        // The second argument is passed as null; the result is only used for the installed check
        // and WeChat pay.
        shareHelper = UiUtils.createWxApi(this, null);
        // The tab bar appears once the scroll passes the top of tvComment, and the highlighted tab
        // follows the scroll position.
        scrollView.setOnScrollListener(scrollY -> {
            if (scrollY >= tvComment.getTop()) {
                cvTabview.setVisibility(View.VISIBLE);
            }else{
                cvTabview.setVisibility(View.GONE);
            }
            // Switches to the comment tab 55dp before the comment header reaches the top, the same
            // offset the tab click handlers scroll to, so tapping a tab and scrolling agree.
            if (scrollY >= txVideoComment.getTop()-UiUtils.dp2px(55.0f)) {
                tvRecommendVideo.setTextColor(ContextCompat.getColor(this, R.color.white));
                vRecommendLine.setVisibility(View.GONE);
                tvVideoComment.setTextColor(ContextCompat.getColor(this, R.color.selected_text_color));
                vCommentLine.setVisibility(View.VISIBLE);
            }else{
                tvRecommendVideo.setTextColor(ContextCompat.getColor(this, R.color.selected_text_color));
                vRecommendLine.setVisibility(View.VISIBLE);
                tvVideoComment.setTextColor(ContextCompat.getColor(this, R.color.white));
                vCommentLine.setVisibility(View.GONE);
            }
        });
        // Sets the ijk player's native log level; the value is passed through unchanged.
        IjkPlayerManager.setLogLevel(8);
        backActivity.setOnClickListener(v -> finish());
        orientationUtils = new OrientationUtils(this, detailPlayer);
        //设置旋转
        orientationUtils.setEnable(false);
        playerBuilder = new GSYVideoOptionBuilder();
        playerBuilder.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setIsTouchWiget(false)
                .setIsTouchWigetFull(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(true)
                .setVideoAllCallBack(new VideoDetailPlayerListener(this)).setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            // Progress ticks can arrive before showDatum stores the video info; they are ignored
            // until then.
            if (videoInfo==null)return;
            videoDuration = duration;
            // Trial limit check: for an unpurchased priced video, once the position reaches
            // tryViewMillis (e.g. tryviewlen 30 gives 30000 ms), the start button is clicked to
            // stop playback and the buy dialog opens.
            if (!isPurchased && videoInfo.getPrice() > 0) {
                if (detailPlayer.getGSYVideoManager().getCurrentPosition() >= tryViewMillis) {
                    // When isPlaying is false the button is clicked without checking; when it is
                    // true the click happens only if the manager really is playing, so a paused
                    // player is not started again by the toggle.
                    if (!isPlaying) {
                        detailPlayer.getStartButton().callOnClick();
                        showBuyVipDialog();
                    } else {
                        if (detailPlayer.getGSYVideoManager().isPlaying()) {
                            detailPlayer.getStartButton().callOnClick();
                            showBuyVipDialog();
                        }
                    }
                }
            }
        }).build(detailPlayer);
        //全屏按钮还原
        detailPlayer.getFullscreenButton().setOnClickListener(v -> {
            orientationUtils.resolveByClick();
            detailPlayer.startWindowFullscreen(this, true, true);
        });
        //推荐视频列表
        CommonUtils.setLinearLayout(this, LinearLayoutManager.VERTICAL, false, rvVideoList);
        rvVideoList.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this, R.color.transparent), UiUtils.dp2px(10.0f)));
        rvVideoList.setHasFixedSize(true);
        videoAdapter = new VideoAdapter();
        videoAdapter.bindToRecyclerView(rvVideoList);
        // Tapping a recommended video reloads the page for that id; multi-part videos (videoqty
        // above 1, e.g. 3) use resource flag 1, single ones flag 0.
        videoAdapter.setOnItemClickListener((adapter, view, position) -> {
            LoadingDialog.show(this);
            if (!TextUtils.isEmpty(videoAdapter.getData().get(position).getInfoid())) {
                videoId = videoAdapter.getData().get(position).getInfoid();
                // videoId is replaced first so later comment loads and progress use the new video.
                presenter.setResourceFlag(videoAdapter.getData().get(position).getInfoid(), videoAdapter.getData().get(position).getVideoqty() <= 1 ? 0 : 1);
            }
        });
        // The collect icon on a row toggles collection. An uncollected row is added under type "5"
        // and marked with the placeholder id "1" at once so the icon updates before the reply;
        // showMessage later stores the real id. A collected row asks for confirmation instead.
        videoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            clickedVideoPosition = position;
            if (TextUtils.isEmpty(videoAdapter.getData().get(position).getCollectionID())) {
                presenter.addCollection(videoAdapter.getData().get(position).getTitle(), "5", videoAdapter.getData().get(position).getInfoid());
                videoAdapter.getData().get(position).setCollectionID("1");
                videoAdapter.notifyItemChanged(position);
            } else {
                showVipPermissionDialog();
            }
        });
        //评论列表
        mRefreshLayout.setOnLoadMoreListener(this);
        mRefreshLayout.setNoMoreData(false);
        CommonUtils.setLinearLayout(this, LinearLayoutManager.VERTICAL, false, rvCommentList);
        rvCommentList.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(this, R.color.transparent), UiUtils.dp2px(10.0f)));
        rvCommentList.setHasFixedSize(true);
        commentAdapter = new VideoCommentAdapter();
        commentAdapter.bindToRecyclerView(rvCommentList);
        // The child click on a comment opens the delete confirmation, and the recorded position is
        // what showEmpty removes after it succeeds.
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            clickedCommentPosition = position;
            if (commentDeleteDialog == null) {
                commentDeleteDialog = new DeleteCommentDialog(this, this, R.layout.dialog_vip_permission);
                commentDeleteDialog.show();
                commentDeleteDialog.setCenterWidth();
                commentDeleteDialog.dialog.setCanceledOnTouchOutside(false);
            } else {
                commentDeleteDialog.show();
            }
        });
        // Registers the @Subscribe methods such as rxBusEvent; the matching unRegister is in
        // onDestroy.
        RxBus.get().register(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is ignored until the player reports ready and while the activity is paused, so
        // it never acts on an unprepared or backgrounded player.
        if (!isPlayerReady || isPaused) return;
        //如果旋转了就全屏
        detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
    }

    @Override
    public void onDestroy() {
        // getPlayer returns the fullscreen copy when one exists, so that player is released
        // instead of the hidden inline view.
        if (isPlayerReady) {
            getPlayer().release();
        }

        if (orientationUtils != null) orientationUtils.releaseListener();
        RxBus.get().unRegister(this);
        // shutdown lets a queued Alipay task finish but accepts no new ones.
        if (payExecutor != null) {
            payExecutor.shutdown();
        }
        super.onDestroy();
    }

    @OnClick(R.id.iv_collect)
    public void collect() {
        // Collects the page's own video with the same optimistic placeholder as the list rows; if
        // it is already collected, clickedVideoPosition is set to -1 so the removal callbacks
        // update the header icon rather than a list row.
        if (TextUtils.isEmpty(videoInfo.getCollectionID())) {
            presenter.addCollection(videoInfo.getTitle(), "5", videoInfo.getInfoid());
            videoInfo.setCollectionID("1");
            ivCollect.setImageResource(R.mipmap.icon_collect);
        } else {
            clickedVideoPosition = -1;
            showVipPermissionDialog();
        }
    }

    @OnClick(R.id.iv_buy)
    public void buy() {
        choosePayType();
    }

    /**
     * Scrolls so the recommended list sits 55dp below the top, under the floating tab bar, and
     * marks that tab active.
     */
    @OnClick(R.id.tv_recommend_video)
    public void selectRecommendVideo (){
        scrollView.scrollTo(0,rvVideoList.getTop()-UiUtils.dp2px(55.0f));
        tvRecommendVideo.setTextColor(ContextCompat.getColor(this, R.color.selected_text_color));
        vRecommendLine.setVisibility(View.VISIBLE);
        tvVideoComment.setTextColor(ContextCompat.getColor(this, R.color.white));
        vCommentLine.setVisibility(View.GONE);
    }
    /**
     * Scrolls to the comment list with the same 55dp offset and marks the comment tab active.
     */
    @OnClick(R.id.tv_video_comment)
    public void selectVideoComment (){
        scrollView.scrollTo(0,rvCommentList.getTop()-UiUtils.dp2px(55.0f));
        tvRecommendVideo.setTextColor(ContextCompat.getColor(this, R.color.white));
        vRecommendLine.setVisibility(View.GONE);
        tvVideoComment.setTextColor(ContextCompat.getColor(this, R.color.selected_text_color));
        vCommentLine.setVisibility(View.VISIBLE);
    }
    /**
     * Same scroll and tab state as selectVideoComment, triggered from the header's comment label.
     */
    @OnClick(R.id.tv_comment)
    public void showCommentFragment (){
        scrollView.scrollTo(0,rvCommentList.getTop()-UiUtils.dp2px(55.0f));
        tvRecommendVideo.setTextColor(ContextCompat.getColor(this, R.color.white));
        vRecommendLine.setVisibility(View.GONE);
        tvVideoComment.setTextColor(ContextCompat.getColor(this, R.color.selected_text_color));
        vCommentLine.setVisibility(View.VISIBLE);
    }
    /**
     * 分享
     */
    @OnClick(R.id.iv_share)
    public void share() {
        // Sharing needs the loaded video info and an installed WeChat app; without WeChat a toast
        // is shown and no dialog opens.
        if (null == videoInfo) {
            return;
        }
        if (!shareHelper.isWXAppInstalled()) {
            ToastUtils.show(getString(R.string.sys_no_wx));
            return;
        }
        if (shareDialog == null) {
            shareDialog = new SharePopupDialog(this, this, R.layout.dialog_share);
            shareDialog.show();
            shareDialog.setFullWidth();
            shareDialog.window.setGravity(Gravity.BOTTOM);
            shareDialog.dialog.setCanceledOnTouchOutside(true);
        } else {
            shareDialog.show();
        }
    }

    /**
     * The input manager is fetched only on first open. Later opens also post message 1 to the
     * handler after 100 ms, which the first open does not.
     */
    @OnClick(R.id.iv_input_comment)
    public void showInputDialog() {
        if (null == commentInputDialog) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            commentInputDialog = new VideoCommentPublishDialog(this, this, R.layout.dialog_input_comment, R.style.transparentdialog);
            commentInputDialog.show();
            commentInputDialog.setFullWidth();
            commentInputDialog.window.setGravity(Gravity.BOTTOM);
            commentInputDialog.dialog.setCanceledOnTouchOutside(true);
        } else {
            commentInputDialog.show();
            handler.sendEmptyMessageDelayed(1, 100L);
        }
    }

    /**
     * Displays the message dialog
     */
    public final void showVipPermissionDialog() {
        // Confirmation dialog for removing a collection; the row it acts on comes from
        // clickedVideoPosition.
        if (null == vipPermissionDialog) {
            vipPermissionDialog = new VideoCollectionDialog(this, this, R.layout.dialog_vip_permission);
            vipPermissionDialog.show();
            vipPermissionDialog.setCenterWidth();
            vipPermissionDialog.dialog.setCanceledOnTouchOutside(false);
        } else {
            vipPermissionDialog.show();
        }
    }

    /**
     * One-off guide that highlights tvComment with a translucent overlay; its single step
     * dismisses the guide, and the visibility listener receives this activity.
     */
    public final void showRecommendTooltip() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(tvComment);
        builder.setAlpha(150);
        builder.setCorner(10);
        builder.setPadding(15);
        builder.setOverlayTarget(false);
        builder.setOnVisibilityChangedListener(new VideoDismissListener(this));
        builder.addComponent(new GuideStep("first_show_video_info1", () -> {
            if (recommendTooltip != null) {
                recommendTooltip.dismiss();
            }
        }));
        recommendTooltip = builder.createGuide();
        recommendTooltip.show(this);
    }
    /**
     * Second guide, highlighting the share area, built the same way as showRecommendTooltip and
     * reachable through callShowShareTooltip.
     */
    public final void showShareTooltip() {
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(clShare);
        builder.setAlpha(150);
        builder.setCorner(10);
        builder.setPadding(15);
        builder.setOverlayTarget(false);
        builder.setOnVisibilityChangedListener(new ShareDialogListener(this));
        builder.addComponent(new GuideStep("first_show_video_info2", () -> {
            if (shareTooltip != null) {
                shareTooltip.dismiss();
            }
        }));
        shareTooltip = builder.createGuide();
        shareTooltip.show(this);
    }
    /**
     * Displays the message dialog
     */
    public final void showBuyVipDialog() {
        // Opened when the trial limit is hit; locked is set to true before every show, and the
        // width is set again on reuse as well as on the first show.
        if (null == vipDialog) {
            vipDialog = new BuyVideoDialog(this, this, R.layout.dialog_vip_permission);
            vipDialog.locked = true;
            vipDialog.show();
            vipDialog.setCenterWidth();
            vipDialog.dialog.setCanceledOnTouchOutside(false);
        } else {
            vipDialog.locked = true;
            vipDialog.show();
            vipDialog.setCenterWidth();
        }
    }

    /**
     * While in fullscreen the playing view is a separate full-window player, so callers that
     * pause, resume or release must go through this.
     */
    public final GSYVideoPlayer getPlayer() {
        return detailPlayer.getFullWindowPlayer() != null ? detailPlayer.getFullWindowPlayer() : detailPlayer;
    }

    @Override
    public void initData() {
        super.initData();
        // The id is also put into progressBean here, so progress sent on pause carries the id the
        // page opened with.
        videoId = getIntent().getStringExtra(DATUM_ID);
        progressBean = new RxVideoProgressBean();
        progressBean.setVideoInfoId(videoId);
        videoUrl = getIntent().getStringExtra(VIDEO_URL);
        flag = getIntent().getIntExtra("flag", 0);
        // With no id nothing is requested and the page stays empty.
        if (!TextUtils.isEmpty(videoId)) {
            LoadingDialog.show(this);
            presenter.setResourceFlag(videoId, flag);
        }
    }

    /**
     * Displays paytype dialog
     */
    public final void choosePayType() {
        // Bottom sheet for choosing Alipay or WeChat; the choice is stored through setPayType
        // before showOrder runs.
        if (null == payTypeDialog) {
            payTypeDialog = new VideoPayDialog(this, this, R.layout.dialog_selecte_paytype);
            payTypeDialog.show();
            payTypeDialog.setFullWidth();
            payTypeDialog.window.setGravity(Gravity.BOTTOM);
            payTypeDialog.dialog.setCanceledOnTouchOutside(true);
        } else {
            payTypeDialog.show();
        }
    }

    @Override
    public void showLoading() {
        // Clears the collection after a removal: for the page's own video (-1) the header icon is
        // reset and event 1010 is sent on RxBus; for a list row only that row is cleared and
        // redrawn.
        if (clickedVideoPosition == -1) {
            LoadingDialog.dismiss();
            videoInfo.setCollectionID("");
            ivCollect.setImageResource(R.mipmap.icon_no_collect);
            RxBus.get().send(1010);
        } else {
            LoadingDialog.dismiss();
            videoAdapter.getData().get(clickedVideoPosition).setCollectionID("");
            videoAdapter.notifyItemChanged(clickedVideoPosition);
        }
    }

    @Override
    public void hideLoading() {
        // Same reset as showLoading, but it neither closes the loading dialog nor sends event
        // 1010.
        if (clickedVideoPosition == -1) {
            videoInfo.setCollectionID("");
            ivCollect.setImageResource(R.mipmap.icon_no_collect);

        } else {
            videoAdapter.getData().get(clickedVideoPosition).setCollectionID("");
            videoAdapter.notifyItemChanged(clickedVideoPosition);
        }
    }

    /**
     * Stores the collection id from the server over the placeholder "1"; only the page's own video
     * sends event 1011 with the id.
     */
    @Override
    public void showMessage(String collectionId) {
        if (clickedVideoPosition == -1) {
            videoInfo.setCollectionID(collectionId);

            RxBus.get().send(1011, collectionId);
        } else {
            videoAdapter.getData().get(clickedVideoPosition).setCollectionID(collectionId);

        }
    }

    @Override
    public void onError() {
        // A failed load-more puts pageIndex back, e.g. a failed page 3 resets it to 2, so the next
        // pull asks for page 3 again; page 1 is never lowered.
        mRefreshLayout.finishLoadMore(false);
        if (pageIndex > 1) pageIndex--;
    }

    @Override
    public void showDatumList(List<DatumBean> datumBeans) {
        // Comments are requested only after recommendations arrive, starting at the current
        // pageIndex.
        videoAdapter.setNewData(datumBeans);
        presenter.loadVideoPage(videoId, pageIndex, pageSize);
    }

    @Override
    public void showEmpty() {
        LoadingDialog.dismiss();
        // Removes the row recorded when the delete dialog was opened; it assumes the list has not
        // shifted since then.
        commentAdapter.getData().remove(clickedCommentPosition);
        commentAdapter.notifyItemRemoved(clickedCommentPosition);
    }

    /**
     * Static, so it is shared by every instance; -1 until showDatum sets a trial length, in
     * milliseconds.
     */
    public static long tryViewMillis = -1L;

    @Override
    public void showDatum(DatumBean datum) {
        LoadingDialog.dismiss();
        if (null == datum) {
            return;
        }
        videoInfo = datum;
        // Purchase state and trial limit are reset on every load, so switching to another video
        // never keeps the old limit.
        isPurchased = videoInfo.getIsView() == 1;
        tryViewMillis = -1L;
        if (!isPurchased && videoInfo.getPrice() > 0) {
            //试看时间毫秒
            tryViewMillis = videoInfo.getTryviewlen() * 1000;
            ivBuy.setVisibility(View.VISIBLE);
        } else {
            ivBuy.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(videoInfo.getContent())) {
            // Line breaks are stripped so the description shows as one paragraph.
            tvVideoContent.setText(videoInfo.getContent().replace("\n", ""));
        }

        // Builds the info line in this order: total count and view count in the marked color, with
        // the "already have" and "take course" strings in the default color between and after
        // them.
        SpanBuilder builder = UiUtils.newSpan("");
        String qtyTotal = getString(R.string.commercial_qty_total, videoInfo.getVideoqty());
        builder.applyPending();
        builder.text = qtyTotal;
        builder.foregroundColor = ContextCompat.getColor(this, R.color.marked_text_color);
        String alreadyHave = getString(R.string.commercial_already_have);
        builder.applyPending();
        builder.text = alreadyHave;
        String viewCount = String.valueOf(videoInfo.getViewcount());
        builder.applyPending();
        builder.text = viewCount;
        builder.foregroundColor = ContextCompat.getColor(this, R.color.marked_text_color);
        String takeCourse = getString(R.string.commercial_take_course);
        builder.applyPending();
        builder.text = takeCourse;
        builder.applyTo(tvVideoHour);

        // The icon follows the server's collection id: empty means not collected.
        if (TextUtils.isEmpty(datum.getCollectionID())) {
            ivCollect.setImageResource(R.mipmap.icon_no_collect);
        } else {
            ivCollect.setImageResource(R.mipmap.icon_collect);
        }
        // 按关键字加载推荐视频
        VideoDetailPresenter collectionPresenter = presenter;
        String keyword = datum.getKeyword();
        // The search result goes to a ResListObserver on the presenter, and the subscriber is
        // added to the presenter's request disposables.
        ServiceHolder requestManager = collectionPresenter.requestManager;
        ShopRepository apiClient = ShopRepository.getInstance();
        ResultSubscriber observer = new ResultSubscriber<>(new ResListObserver(collectionPresenter));
        // A fresh map is used for each request so keys from an earlier search do not carry over; a
        // blank keyword sends no keyword parameter.
        apiClient.params = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            apiClient.params.put("keyword", keyword);
        }
        CommonUtils.subscribe(apiClient.service.searchVideos(apiClient.params).subscribeOn(Schedulers.io()), observer);
        requestManager.disposables.add(observer);
        videoUrl = datum.getPath();
        // Backslashes are removed from the path, e.g. escaped "\/" becomes "/", and the builder is
        // rebuilt so the new URL keeps the options and listeners set in onInitView.
        playerBuilder
                .setUrl(videoUrl.replace("\\", ""))
                .build(detailPlayer);
        detailPlayer.startPlayLogic();

        //第一次背景色显示的提示
        if (!SpUtils.getBoolean("first_show_video_info1", false)) {
            tvComment.post(this::showRecommendTooltip);
            SpUtils.putBoolean("first_show_video_info1", true);
        }
        presenter.loadVideoDetail(videoId, "1", "5");
    }

    @Override
    public void showComments(List<VideoCommentBean> commentList) {
        // Page 1 replaces the list and resets the no-more state; later pages are appended, and a
        // short page, e.g. 7 items when pageSize is 10, marks the end.
        if (pageIndex == 1) {
            commentAdapter.setNewData(commentList);
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMore();
            commentAdapter.addData(commentList);
            if (commentList.size() < pageSize) {
                //没有更多数据的时候，不允许上拉加载
                mRefreshLayout.setNoMoreData(true);
            }
        }
        mRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void showOrder(OrderAndPayInfoBean order) {
        LoadingDialog.dismiss();
        // 订单信息更新回调
        boolean isBackPay = true;
        // Alipay's payV2 blocks until the payment finishes, so it runs on a worker thread and the
        // result map is passed back as a Message to payResultHandler. The pool has one thread and
        // a queue of 100, and with AbortPolicy any task beyond that throws
        // RejectedExecutionException.
        switch (payType) {
            case 1:// alipay
                if (payResultHandler == null) {
                    payResultHandler = new PayResultHandler();
                }
                final String alipayInfo = order.getPrePayin();
                Runnable payRun = () -> {
                    Map<String, String> result = new PayTask(VideoDetailActivity.this).payV2(alipayInfo, isBackPay);
                    Message msg = new Message();
                    msg.obj = result;
                    payResultHandler.sendMessage(msg);
                };
                if (payExecutor == null) {
                    payExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
                            new LinkedBlockingQueue<>(100),
                            new NamedThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
                }
                payExecutor.execute(payRun);
                break;
            // WeChat pay is handed to the presenter with the same WeChat API object used for
            // sharing.
            case 2:// wechat pay
                presenter.payWithWechat(shareHelper, order);
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        presenter.loadVideoPage(videoId, pageIndex, pageSize);
    }

    @Override
    public void onRefreshDone() {
        LoadingDialog.dismiss();
        UiUtils.showToast(R.string.commercial_publish_success);
        commentInputDialog.dismiss();
        ((EditText) commentInputDialog.getView(R.id.et_comment)).setText("");
        pageIndex = 1;
        presenter.loadVideoPage(videoId, pageIndex, pageSize);
    }

    public RxVideoProgressBean progressBean;

    /***
     * Purchase completed
     */
    @Subscribe(code = 1003)
    public void rxBusEvent() {
        isPurchased = true;
        if (vipDialog != null) vipDialog.dismiss();
        presenter.setResourceFlag(videoId, flag);
        PaySuccessActivity.start(this, videoInfo.getPrice(), payType);
    }

    @Override
    public void onPause() {
        // Progress is sent only for purchased, loaded videos that are not yet at 100 percent, and
        // it is read before the player is paused.
        if (null != videoInfo && isPlayerReady && isPurchased) {
            if (detailPlayer.getGSYVideoManager() == null) return;
            //如果这个视频的进度还没有完成，就上传这个视频的学习进度
            if (progressBean!=null&&videoInfo.getProgress()!=100d) {
                try {
                    // Example: position 45000 ms of 60000 ms gives 75.0; 59200 ms gives 98.666,
                    // rounded to 98.7, which is above 98.5 and counts as 100. A duration of 0
                    // gives a non-finite value, which BigDecimal rejects; the catch logs it and
                    // nothing is sent.
                    double progress = detailPlayer.getGSYVideoManager().getCurrentPosition() * 1.0d / videoDuration * 100d;
                    progress = new BigDecimal(progress).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                    if (progress > 98.5) {
                        progress = 100;
                    }
                    progressBean.setProgress(progress);
                    // The cast applies to the position before the division, so whole seconds are
                    // sent, e.g. 45999 ms becomes 45.
                    progressBean.setPlayTimeLen((int) detailPlayer.getGSYVideoManager().getCurrentPosition() / 1000);
                    RxBus.get().send(1005, progressBean);
                } catch (Exception e) {
                    Logger.debug("上传异常");
                }
            }
        }
        // Pauses whichever player is showing; isPaused is set last so onConfigurationChanged
        // ignores rotations from here on.
        getPlayer().onVideoPause();
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        // Resumes the view from getPlayer, so a fullscreen copy is resumed in place.
        getPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hidden back arrow is read as the fullscreen state, where back returns to portrait
        // instead of leaving the page. The key counts as handled when GSYVideoManager reports it
        // did not leave a full window; other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //先返回正常状态
            if (backActivity.getVisibility() == View.GONE) {
                if (null!=orientationUtils) orientationUtils.backToProtVideo();
            } else {
                finish();
            }
            return !GSYVideoManager.backFromWindowFull(this);
        }
        return false;
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new SoftInputHandler(this);

    /**
     * Static accessors that read or write this activity's fields for the helper classes, all of
     * which are built with the activity. Each getPresenter variant returns the same presenter.
     */
    public static void callChoosePayType(VideoDetailActivity activity) {
        activity.choosePayType();
    }

    public static void callShowShareTooltip(VideoDetailActivity activity) {
        activity.showShareTooltip();
    }

    public static int getClickedCommentPosition(VideoDetailActivity activity) {
        return activity.clickedCommentPosition;
    }

    public static int getClickedVideoPosition(VideoDetailActivity activity) {
        return activity.clickedVideoPosition;
    }

    public static VideoCommentAdapter getCommentAdapter(VideoDetailActivity activity) {
        return activity.commentAdapter;
    }

    public static VideoAdapter getVideoAdapter(VideoDetailActivity activity) {
        return activity.videoAdapter;
    }

    public static int getFlag(VideoDetailActivity activity) {
        return activity.flag;
    }

    public static Handler getHandler(VideoDetailActivity activity) {
        return activity.handler;
    }

    public static InputMethodManager getInputMethodManager(VideoDetailActivity activity) {
        return activity.inputMethodManager;
    }

    public static OrientationUtils getOrientationUtils(VideoDetailActivity activity) {
        return activity.orientationUtils;
    }

    public static int getPayType(VideoDetailActivity activity) {
        return activity.payType;
    }

    public static void setPayType(VideoDetailActivity activity, int payType) {
        activity.payType = payType;
    }

    public static void setPlayerReady(VideoDetailActivity activity, boolean playerReady) {
        activity.isPlayerReady = playerReady;
    }

    public static void setPlaying(VideoDetailActivity activity, boolean playing) {
        activity.isPlaying = playing;
    }

    public static String getVideoId(VideoDetailActivity activity) {
        return activity.videoId;
    }

    public static DatumBean getVideoInfo(VideoDetailActivity activity) {
        return activity.videoInfo;
    }

    public static VideoDetailPresenter getPresenter(VideoDetailActivity activity) {
        return activity.presenter;
    }

    public static VideoDetailPresenter getPresenterForCollect(VideoDetailActivity activity) {
        return activity.presenter;
    }

    public static VideoDetailPresenter getPresenterForComment(VideoDetailActivity activity) {
        return activity.presenter;
    }

    public static VideoDetailPresenter getPresenterForDetail(VideoDetailActivity activity) {
        return activity.presenter;
    }

    public static VideoDetailPresenter getPresenterForOrder(VideoDetailActivity activity) {
        return activity.presenter;
    }

    public static VideoDetailPresenter getPresenterForPlay(VideoDetailActivity activity) {
        return activity.presenter;
    }

    public static VideoDetailPresenter getPresenterForShare(VideoDetailActivity activity) {
        return activity.presenter;
    }

    public static VideoDetailPresenter getPresenterForVip(VideoDetailActivity activity) {
        return activity.presenter;
    }
}
