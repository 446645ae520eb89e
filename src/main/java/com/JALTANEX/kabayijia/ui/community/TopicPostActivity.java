/*
 * Shows the paged posts of one topic and lets the user open a post, like it, follow its author or
 * preview its images from each row, plus drag a floating button that opens the post editor when
 * tapped. start puts the topic name and id into the intent, initData reads them and requests the
 * first page, and refresh and load-more go through TopicPostPresenter.loadTopicReplies. showPosts
 * consumes the pages, while hideLoading ends the indicators as unsuccessful. Like and follow taps
 * call ShopRepository directly and add their subscribers to the presenter's disposables. Their
 * result handlers update the row stored in clickedPosition. The activity also registers with the
 * event bus in initView and unregisters in onDestroy.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.CommunityRecommendAdapter;
import com.JALTANEX.kabayijia.bean.response.CommunityPostBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;
import com.talnelio.lib_common.utils.RxBus.ThreadMode;
import com.talnelio.lib_common.widget.TitleBarView;

import app.api.ShopRepository;
import app.college.view.CommunityFollowView;
import app.recycler.CommonUtils;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import preview.ImagePreviewBuilder;
import app.presenter.TopicAttentionCallback;
import app.presenter.TopicDeleteCallback;
import app.presenter.TopicTextCallback;
import app.presenter.TopicRefreshCallback;
import app.presenter.TopicPostPresenter;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TopicPostActivity extends BaseMVPActivity<TopicPostPresenter> implements OnRefreshLoadMoreListener, CommunityFollowView {
    @BindView(R.id.titleBarView)
    public TitleBarView titleBarView;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout smarerefresh;
    @BindView(R.id.rv)
    public RecyclerView rvRecommend;
    @BindView(R.id.tv_issue_post)
    public TextView tvIssuePost;

    public String topicName;//话题名称
    public int topicId;//话题id
    public CommunityRecommendAdapter recommendAdapter;
    /**
     * Set on every child click before any request starts. The like and follow handlers apply their
     * results to whichever row was clicked last.
     */
    public int clickedPosition;//点击的位置
    /**
     * Raw Y of the previous touch event during a drag; each move shifts the button by the
     * difference from it.
     */
    public int downY;
    /**
     * Raw Y at touch-down, kept unchanged during the drag so ACTION_UP can measure the total
     * travel for the tap test.
     */
    public int downRawY;
    /**
     * URLs of the post previewed last, split from its ';'-separated image string.
     */
    public List<String> imageUrls;
    public int pageNum = 1;
    public int pageSize = 10;
    /**
     * Backing list for the adapter. A non-null page 1 replaces it, and later pages are appended to
     * it.
     */
    public List<CommunityPostBean> postList;

    /**
     * The extras use the keys "topicName" and "topicID", which initData reads back.
     */
    public static void start(Activity activity, String topicName, int topicId) {
        Intent intent = new Intent(activity, TopicPostActivity.class);
        intent.putExtra("topicName", topicName);
        intent.putExtra("topicID", topicId);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        topicName = getIntent().getStringExtra("topicName");
        // Defaults to 0 when the extra is missing.
        topicId = getIntent().getIntExtra("topicID", 0);
        LoadingDialog.show(this);
        // Requests the first page; showPosts or hideLoading dismisses this dialog.
        presenter.loadTopicReplies(topicId, pageNum, pageSize);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topicpost;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(Bundle savedInstanceState) {
        // Uses topicName as read in initData, so the extras must already be loaded when this runs.
        titleBarView.setTitle(topicName);
        smarerefresh.setOnRefreshLoadMoreListener(this);
        rvRecommend.setHasFixedSize(true);
        CommonUtils.setLinearLayout(this, LinearLayoutManager.VERTICAL, false, rvRecommend);
        rvRecommend.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getColor(this, R.color.transparent), UiUtils.dp2px(10.0F)));
        // The adapter starts on this empty list; showPosts may later swap in the list returned for
        // page 1.
        postList = new ArrayList<>();
        recommendAdapter = new CommunityRecommendAdapter(postList);
        recommendAdapter.bindToRecyclerView(rvRecommend);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> PostDetailsActivity.open(TopicPostActivity.this, recommendAdapter.getData().get(position).getType(), recommendAdapter.getData().get(position).getPostID(), recommendAdapter.getData().get(position).getMemberID()));
        recommendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Recorded before the switch so the asynchronous like and follow handlers know which
            // row to update.
            clickedPosition = position;
            switch (view.getId()) {
                case R.id.iv_head:
                case R.id.tv_name:
                    MineDomainActivity.start(TopicPostActivity.this, recommendAdapter.getData().get(position).getMemberID());
                    break;
                case R.id.tv_like:
                    LoadingDialog.show(TopicPostActivity.this);
                    // An empty likePostID means the post is not liked yet, so this sends a like
                    // (the 1 argument) with the author's member id. Otherwise it cancels the like.
                    // Each subscriber is added to the presenter's disposables alongside its other
                    // requests.
                    if (TextUtils.isEmpty(recommendAdapter.getData().get(position).getLikePostID())) {
                        int postID = recommendAdapter.getData().get(position).getPostID();
                        int type = recommendAdapter.getData().get(position).getType();
                        String memberID = recommendAdapter.getData().get(position).getMemberID();
                        ServiceHolder serviceHolder = presenter.serviceHolder;
                        ShopRepository repository = ShopRepository.getInstance();
                        ResultSubscriber subscriber = new ResultSubscriber<>(new TopicTextCallback(presenter));
                        repository.likePost(postID, type, 1, memberID, subscriber);
                        serviceHolder.disposables.add(subscriber);
                    } else {
                        int postID = recommendAdapter.getData().get(position).getPostID();
                        int type = recommendAdapter.getData().get(position).getType();
                        ServiceHolder serviceHolder = presenter.serviceHolder;
                        ShopRepository repository = ShopRepository.getInstance();
                        ResultSubscriber subscriber = new ResultSubscriber<>(new TopicRefreshCallback(presenter));
                        repository.cancelPostLike(postID, type, subscriber);
                        serviceHolder.disposables.add(subscriber);
                    }
                    break;
                case R.id.iv_attention:
                    LoadingDialog.show(TopicPostActivity.this);
                    // An empty attentionID means the author is not followed yet, so this follows
                    // by member id. Otherwise it unfollows using the stored attentionID.
                    if (TextUtils.isEmpty(recommendAdapter.getData().get(position).getAttentionID())) {
                        String memberID = recommendAdapter.getData().get(position).getMemberID();
                        ServiceHolder serviceHolder = presenter.serviceHolder;
                        ShopRepository repository = ShopRepository.getInstance();
                        ResultSubscriber subscriber = new ResultSubscriber<>(new TopicAttentionCallback(presenter));
                        repository.followMember(memberID, subscriber);
                        serviceHolder.disposables.add(subscriber);
                    } else {
                        String attentionID = recommendAdapter.getData().get(position).getAttentionID();
                        ServiceHolder serviceHolder = presenter.serviceHolder;
                        ShopRepository repository = ShopRepository.getInstance();
                        ResultSubscriber subscriber = new ResultSubscriber<>(new TopicDeleteCallback(presenter));
                        repository.unfollowUser(attentionID, subscriber);
                        serviceHolder.disposables.add(subscriber);
                    }
                    break;
                case R.id.iv_img1: {
                    // Splits the image string on ';', so "a;b;c" gives three URLs; a null string
                    // gives an empty list. The preview opens at the first image without a save
                    // option.
                    imageUrls = recommendAdapter.getData().get(position).getPostImgs() != null ? Arrays.asList(recommendAdapter.getData().get(position).getPostImgs().split(";")) : new ArrayList<>();
                    ImagePreviewBuilder preview = ImagePreviewBuilder.create();
                    preview.from(TopicPostActivity.this);
                    preview.startIndex = 0;
                    preview.setUrls(imageUrls);
                    preview.showLocationIndicator = true;
                    preview.allowSave = false;
                    preview.show();
                    break;
                }
                case R.id.iv_img2: {
                    imageUrls = recommendAdapter.getData().get(position).getPostImgs() != null ? Arrays.asList(recommendAdapter.getData().get(position).getPostImgs().split(";")) : new ArrayList<>();
                    ImagePreviewBuilder preview = ImagePreviewBuilder.create();
                    preview.from(TopicPostActivity.this);
                    // Same preview, opening at index 1, the second URL; iv_img3 below opens at
                    // index 2.
                    preview.startIndex = 1;
                    preview.setUrls(imageUrls);
                    preview.showLocationIndicator = true;
                    preview.allowSave = false;
                    preview.show();
                    break;
                }
                case R.id.iv_img3: {
                    imageUrls = recommendAdapter.getData().get(position).getPostImgs() != null ? Arrays.asList(recommendAdapter.getData().get(position).getPostImgs().split(";")) : new ArrayList<>();
                    ImagePreviewBuilder preview = ImagePreviewBuilder.create();
                    preview.from(TopicPostActivity.this);
                    preview.startIndex = 2;
                    preview.setUrls(imageUrls);
                    preview.showLocationIndicator = true;
                    preview.allowSave = false;
                    preview.show();
                    break;
                }
            }
        });
        // Handles both drag and tap on the floating post button. It always returns true so the
        // listener receives every move and the final up event.
        tvIssuePost.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = (int) event.getRawY();
                    downRawY = downY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int moveY = (int) event.getRawY();
                    //偏移量
                    int offset = moveY - downY;
                    //获取按钮本身上下左右的坐标
                    int top = tvIssuePost.getTop();
                    // The button moves down only while its top is at or above the refresh layout's
                    // bottom minus its own height, and it can always move up, clamped to the
                    // layout's top. For example, with top 800, bottom 1000 and height 150, 800 <=
                    // 850, so a +100 move puts top at 900, and the next downward move is blocked
                    // because 900 > 850.
                    if (top <= smarerefresh.getBottom() - tvIssuePost.getHeight() || offset < 0) {
                        top += offset;
                        if (top < smarerefresh.getTop()) {
                            top = smarerefresh.getTop();
                        }
                    }
                    //获取下坐标
                    int bottom = top + tvIssuePost.getHeight();
                    // Moves the view directly through layout() without changing its layout params.
                    tvIssuePost.layout(tvIssuePost.getLeft(), top, tvIssuePost.getRight(), bottom);
                    // Resetting downY makes each move relative to the previous event rather than
                    // to the touch-down point.
                    downY = moveY;
                    break;
                case MotionEvent.ACTION_UP:
                    // 这里判断滑动在10个像素点内不动视为点击事件
                    float distance = Math.abs(downRawY - event.getRawY());
                    // Release within 10px of the touch-down counts as a tap. Down at 600 and up at
                    // 606 opens the editor; a drag to 650 does not.
                    if (distance <= 10)  EditPostActivity.start(this, topicId);
                    break;
            }
            return true;
        });
        // Registers for the event bus subscribers below; onDestroy unregisters.
        RxBus.get().register(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
        // Same rule as in the topic list: a failed page 1 only ends the refresh, while a failed
        // load-more also steps pageNum back so the same page is retried.
        if (pageNum == 1) {
            smarerefresh.finishRefresh(false);
        } else {
            smarerefresh.finishLoadMore(false);
            pageNum--;
        }
    }

    @Override
    public void showPosts(List<CommunityPostBean> list) {
        LoadingDialog.dismiss();
        if (pageNum == 1) {
            smarerefresh.finishRefresh();
            // A null list keeps the current postList, while a non-null one becomes the list that
            // later pages are appended to.
            if (list != null) postList = list;
            recommendAdapter.setNewData(postList);
            smarerefresh.setNoMoreData(false);
        } else {
            smarerefresh.finishLoadMore();
            if (list != null) postList.addAll(list);
            recommendAdapter.replaceData(postList);
        }
        // A null or short page ends paging; with pageSize 10, a page of 4 turns load-more off.
        if (list == null || list.size() < pageSize) smarerefresh.setNoMoreData(true);
    }

    @Override
    public void showEmpty() {
        LoadingDialog.dismiss();
        // Reverses a like on the clicked row: the count drops by one and likePostID is cleared, so
        // the next tap sends a new like.
        recommendAdapter.getData().get(clickedPosition).setLikePostCount(recommendAdapter.getData().get(clickedPosition).getLikePostCount() - 1);
        recommendAdapter.getData().get(clickedPosition).setLikePostID(null);
        recommendAdapter.notifyItemChanged(clickedPosition);
    }

    @Override
    public void showError(String likePostID) {
        LoadingDialog.dismiss();
        // Records a like on the clicked row: the count rises by one and the returned likePostID is
        // stored, so the next tap cancels it.
        recommendAdapter.getData().get(clickedPosition).setLikePostCount(recommendAdapter.getData().get(clickedPosition).getLikePostCount() + 1);
        recommendAdapter.getData().get(clickedPosition).setLikePostID(likePostID);
        recommendAdapter.notifyItemChanged(clickedPosition);
    }

    /**
     * Runs both as a view callback and as the event bus subscriber for code 1022, delivered on the
     * main thread.
     */
    @Override
    @Subscribe(code = 1022, threadMode = ThreadMode.MAIN)
    public void attentionSuccess(String attentionID) {
        LoadingDialog.dismiss();
        // Every row by the clicked row's author gets the new attentionID, because a follow applies
        // to the member and not to a single post.
        for (int i = 0; i < recommendAdapter.getData().size(); i++) {
            if (TextUtils.equals(recommendAdapter.getData().get(i).getMemberID(), recommendAdapter.getData().get(clickedPosition).getMemberID()))
                recommendAdapter.getData().get(i).setAttentionID(attentionID);
        }
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    @Subscribe(code = 1023, threadMode = ThreadMode.MAIN)
    public void delAttentionSuccess() {
        LoadingDialog.dismiss();
        for (int i = 0; i < recommendAdapter.getData().size(); i++) {
            if (TextUtils.equals(recommendAdapter.getData().get(i).getMemberID(), recommendAdapter.getData().get(clickedPosition).getMemberID()))
                recommendAdapter.getData().get(i).setAttentionID(null);
        }
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Bumped before the request so showPosts appends; hideLoading steps it back if the page
        // fails.
        pageNum++;
        presenter.loadTopicReplies(topicId, pageNum, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Refresh restarts at page 1 so showPosts replaces the list.
        pageNum = 1;
        presenter.loadTopicReplies(topicId, pageNum, pageSize);
    }


    @Override
    public TopicPostPresenter createPresenter() {
        return new TopicPostPresenter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the bus subscription made in initView so that no events reach the destroyed
        // activity.
        RxBus.get().unRegister(this);
    }
}
