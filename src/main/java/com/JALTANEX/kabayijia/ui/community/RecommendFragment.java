/*
 * Shows a paged feed of recommended community posts; each row can follow or unfollow its author,
 * like or unlike the post, open its topic, open details or preview images. Every list request is
 * presenter.loadList(page, pageSize) with no keyword. onRefresh, onLoadMore, showPosts and
 * hideLoading all share the page counter. Row taps save clickPosition, which the follow and like
 * callbacks read to find the row to update. Like and unlike requests are built here on
 * ShopRepository, with each subscriber added to the presenter's rxManager disposables.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.CommunityRecommendAdapter;
import com.JALTANEX.kabayijia.bean.response.CommunityPostBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;
import com.talnelio.lib_common.utils.RxBus.ThreadMode;

import app.college.view.CommunityFanView;
import app.presenter.AttentionSuccessObserver;
import app.presenter.CancelAttentionObserver;
import app.presenter.CollectionCountObserver;
import app.presenter.KeywordObserver;
import app.presenter.PagedPresenter;
import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.base.fragment.MvpFragment;
import app.log.Logger;
import app.ui.dialog.LoadingDialog;
import app.ui.decoration.DividerItemDecoration;
import app.util.UiUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecommendFragment extends MvpFragment<PagedPresenter> implements OnRefreshLoadMoreListener, CommunityFanView {
    /**
     * One-based page of the latest request: 1 replaces the rows, higher appends. onLoadMore raises
     * it first and hideLoading lowers it on failure.
     */
    public int page = 1;
    /**
     * Rows per request, and the threshold showPosts uses to detect the last page.
     */
    public int pageSize = 10;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout smarerefresh;
    @BindView(R.id.rv)
    public RecyclerView rvRecommend;

    public CommunityRecommendAdapter adapter;

    /**
     * Starts as the list given to the adapter. showPosts keeps it as the running list of all
     * loaded posts.
     */
    public List<CommunityPostBean> posts;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void initView(View view) {
        smarerefresh.setOnRefreshLoadMoreListener(this);
        rvRecommend.setHasFixedSize(true);
        rvRecommend.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // A transparent 10dp divider leaves a gap between cards.
        rvRecommend.addItemDecoration(new DividerItemDecoration(androidx.core.content.ContextCompat.getColor(context, R.color.transparent),
                UiUtils.dp2px(10.0F)));
        posts = new ArrayList<>();
        adapter = new CommunityRecommendAdapter(posts);
        adapter.bindToRecyclerView(rvRecommend);
        adapter.setOnItemClickListener((quickAdapter, view1, position) ->
                PostDetailsActivity.open(activity, adapter.getData().get(position).getType(), adapter.getData().get(position).getPostID(), adapter.getData().get(position).getMemberID()));
        adapter.setOnItemChildClickListener((quickAdapter, view1, position) -> {
            // Saved before any request so the async callbacks can find the tapped row.
            clickPosition = position;
            switch (view1.getId()) {
                case R.id.iv_head:
                case R.id.tv_name:
                    MineDomainActivity.start(activity, adapter.getData().get(position).getMemberID());
                    break;
                case R.id.iv_attention:
                    LoadingDialog.show(context);
                    // An empty attentionID means the author is not followed: follow by memberID.
                    // Otherwise unfollow by the stored attentionID.
                    if (TextUtils.isEmpty(adapter.getData().get(position).getAttentionID())) {
                        PagedPresenter pagedPresenter = presenter;
                        String memberID = adapter.getData().get(position).getMemberID();
                        ServiceHolder rxManager = pagedPresenter.rxManager;
                        ShopRepository repository = ShopRepository.getInstance();
                        ResultSubscriber subscriber = new ResultSubscriber<>(new AttentionSuccessObserver(pagedPresenter));
                        repository.followMember(memberID, subscriber);
                        rxManager.disposables.add(subscriber);
                    } else {
                        PagedPresenter pagedPresenter = presenter;
                        String attentionID = adapter.getData().get(position).getAttentionID();
                        ServiceHolder rxManager = pagedPresenter.rxManager;
                        ShopRepository repository = ShopRepository.getInstance();
                        ResultSubscriber subscriber = new ResultSubscriber<>(new CancelAttentionObserver(pagedPresenter));
                        repository.unfollowUser(attentionID, subscriber);
                        rxManager.disposables.add(subscriber);
                    }
                    break;
                case R.id.tv_like:
                    // Like toggle: an empty likePostID sends likePost with a fixed 1 through a
                    // KeywordObserver, otherwise cancelPostLike through a CollectionCountObserver.
                    LoadingDialog.show(context);
                    //点赞
                    if (TextUtils.isEmpty(adapter.getData().get(position).getLikePostID())) {
                        PagedPresenter pagedPresenter = presenter;
                        int postID = adapter.getData().get(position).getPostID();
                        int type = adapter.getData().get(position).getType();
                        String memberID = adapter.getData().get(position).getMemberID();
                        ServiceHolder rxManager = pagedPresenter.rxManager;
                        ShopRepository repository = ShopRepository.getInstance();
                        ResultSubscriber subscriber = new ResultSubscriber<>(new KeywordObserver(pagedPresenter));
                        repository.likePost(postID, type, 1, memberID, subscriber);
                        rxManager.disposables.add(subscriber);
                    }
                    //取消点赞
                    else {
                        PagedPresenter pagedPresenter = presenter;
                        int postID = adapter.getData().get(position).getPostID();
                        int type = adapter.getData().get(position).getType();
                        ServiceHolder rxManager = pagedPresenter.rxManager;
                        ShopRepository repository = ShopRepository.getInstance();
                        ResultSubscriber subscriber = new ResultSubscriber<>(new CollectionCountObserver(pagedPresenter));
                        repository.cancelPostLike(postID, type, subscriber);
                        rxManager.disposables.add(subscriber);
                    }
                    break;
                // Opens the topic page with the row's topicName and topicID.
                case R.id.bt_check_topic:
                    TopicPostActivity.start(activity, adapter.getData().get(position).getTopicName(), adapter.getData().get(position).getTopicID());
                    break;
                case R.id.iv_img1: {
                    // postImgs is split on ';', e.g. "a.jpg;b.jpg;c.jpg" gives three entries;
                    // iv_img1, iv_img2 and iv_img3 start the preview at index 0, 1 and 2.
                    postImages = Arrays.asList(adapter.getData().get(position).getPostImgs().split(";"));
                    cc.shinichi.library.ImagePreview imagePreview = cc.shinichi.library.ImagePreview.getInstance();
                    imagePreview.setContext(activity);
                    imagePreview.setIndex(0); //设置显示的图片index
                    imagePreview.setImageList(postImages);//设置需要预览的数据集
                    imagePreview.setEnableDragClose(true);
                    imagePreview.setShowDownButton(false);
                    imagePreview.start();
                    break;
                }
                case R.id.iv_img2: {
                    postImages = Arrays.asList(adapter.getData().get(position).getPostImgs().split(";"));
                    cc.shinichi.library.ImagePreview imagePreview = cc.shinichi.library.ImagePreview.getInstance();
                    imagePreview.setContext(activity);
                    imagePreview.setIndex(1); //设置显示的图片index
                    imagePreview.setImageList(postImages);//设置需要预览的数据集
                    imagePreview.setEnableDragClose(true);
                    imagePreview.setShowDownButton(false);
                    imagePreview.start();
                    break;
                }
                case R.id.iv_img3: {
                    postImages = Arrays.asList(adapter.getData().get(position).getPostImgs().split(";"));
                    cc.shinichi.library.ImagePreview imagePreview = cc.shinichi.library.ImagePreview.getInstance();
                    imagePreview.setContext(activity);
                    imagePreview.setIndex(2); //设置显示的图片index
                    imagePreview.setImageList(postImages);//设置需要预览的数据集
                    imagePreview.setEnableDragClose(true);
                    imagePreview.setShowDownButton(false);
                    imagePreview.start();
                    break;
                }
            }
        });
        // Activates the @Subscribe methods; onDestroy unregisters.
        RxBus.get().register(this);
    }

    public int clickPosition;//修改点赞时需要的地址
    public List<String> postImages;//缩略图

    /**
     * Runs on the main thread for RxBus code 1022 and also as a view callback. The new attentionID
     * goes to every row by the clicked row's author, so the whole list is redrawn.
     */
    @Override
    @Subscribe(code = 1022, threadMode = ThreadMode.MAIN)
    public void attentionSuccess(String attentionID) {
        LoadingDialog.dismiss();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (TextUtils.equals(adapter.getData().get(i).getMemberID(), adapter.getData().get(clickPosition).getMemberID())) {
                adapter.getData().get(i).setAttentionID(attentionID);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets attentionID to null on every row by that author, so the next iv_attention tap follows
     * again.
     */
    @Override
    @Subscribe(code = 1023, threadMode = ThreadMode.MAIN)
    public void delAttentionSuccess() {
        LoadingDialog.dismiss();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (TextUtils.equals(adapter.getData().get(i).getMemberID(), adapter.getData().get(clickPosition).getMemberID())) {
                adapter.getData().get(i).setAttentionID(null);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds one to the clicked row's like count and stores likePostID, so the next tv_like tap
     * cancels.
     */
    @Override
    public void showError(String likePostID) {
        LoadingDialog.dismiss();
        adapter.getData().get(clickPosition).setLikePostCount(adapter.getData().get(clickPosition).getLikePostCount() + 1);
        adapter.getData().get(clickPosition).setLikePostID(likePostID);
        adapter.notifyItemChanged(clickPosition);
    }

    /**
     * Subtracts one from the clicked row's like count and clears likePostID, so the next tv_like
     * tap likes again.
     */
    @Override
    public void showEmpty() {
        LoadingDialog.dismiss();
        adapter.getData().get(clickPosition).setLikePostCount(adapter.getData().get(clickPosition).getLikePostCount() - 1);
        adapter.getData().get(clickPosition).setLikePostID(null);
        adapter.notifyItemChanged(clickPosition);
    }

    /**
     * On page 1, a null result keeps the previous this.posts instead of clearing the rows, and
     * load-more is re-enabled. Later pages are appended to this.posts and the adapter gets the
     * combined list.
     */
    @Override
    public void showPosts(List<CommunityPostBean> posts) {
        LoadingDialog.dismiss();
        if (page == 1) {
            smarerefresh.finishRefresh();
            this.posts = posts == null ? this.posts : posts;
            adapter.setNewData(this.posts);
            smarerefresh.setNoMoreData(false);
        } else {
            smarerefresh.finishLoadMore();
            this.posts.addAll(posts);
            adapter.replaceData(this.posts);
        }
        // Checks the incoming page, not this.posts. A page of 7 with pageSize 10 reaches setNoMoreData(true).
        if (posts == null || posts.size() < pageSize) {
            smarerefresh.setNoMoreData(true);
        }
    }

    /**
     * The first load uses the current page, 1 unless paging already ran.
     */
    @Override
    public void loadFirstPage() {
        Logger.error("首次可见");
        LoadingDialog.show(context);
        presenter.loadList(page, pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @Override
    public PagedPresenter createPresenter() {
        return new PagedPresenter();
    }

    /**
     * Ends the spinner as failed. On a load-more failure, page goes from 3 back to 2, so the next
     * load-more asks for page 3 again.
     */
    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
        if (page == 1) {
            smarerefresh.finishRefresh(false);
        } else {
            smarerefresh.finishLoadMore(false);
            page--;
        }
    }

    // Load more: request the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; hideLoading undoes it on failure.
        page++;
        presenter.loadList(page, pageSize);
    }

    // Pull-to-refresh: reload the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes showPosts replace the rows.
        page = 1;
        presenter.loadList(page, pageSize);
    }
}
