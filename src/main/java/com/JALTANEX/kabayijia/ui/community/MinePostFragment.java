/*
 * Lists one member's posts in a pull-to-refresh RecyclerView, loading them in pages of pageSize
 * through a MinePostPresenter for memberId. The first load, a refresh and a load-more all call
 * loadMinePosts. Results come back through the public methods: onDomainLoaded for data,
 * finishLoading for failure, onLikeSuccess and onLikeCancelled for likes, and attentionSuccess and
 * delAttentionSuccess for follow changes. A tap on a like or image child records clickedPosition,
 * which the like handlers later read. The host sets memberId and callback before the fragment is
 * first visible, and callback receives the first page's bean and each attention change.
 */
package com.JALTANEX.kabayijia.ui.community;

import app.util.UiUtils;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.CommunityRecommendAdapter;
import com.JALTANEX.kabayijia.bean.response.CommunityPostBean;
import com.JALTANEX.kabayijia.bean.response.MineDomainBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import app.base.fragment.MvpFragment;
import app.base.presenter.Presenter;
import app.log.Logger;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.LoadingDialog;
import app.api.ShopRepository;
import app.presenter.MinePostRefreshCallback;
import app.presenter.MinePostSearchCallback;
import app.presenter.MinePostPresenter;
import app.college.view.NoticeView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MinePostFragment extends MvpFragment implements OnRefreshLoadMoreListener, NoticeView {

    /**
     * One-based page number. It is raised before a load-more request and lowered again by
     * finishLoading if that request fails.
     */
    public int page = 1;
    public int pageSize = 10;
    public List<CommunityPostBean> posts;
    public CommunityRecommendAdapter adapter;
    /**
     * Set on each child tap and read by the like result handlers. If a second row is tapped before
     * a reply arrives, the reply is applied to the second row.
     */
    public int clickedPosition;
    public List<String> imageUrls;
    public String memberId;
    /**
     * Taken from the first page's bean, replaced on attentionSuccess, and set to an empty string
     * on delAttentionSuccess.
     */
    public String attentionId;

    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout smarerefresh;

    @BindView(R.id.rv)
    public RecyclerView rvRecommend;

    @Override
    public int getLayoutId() {
        return R.layout.view_refreshandload_recyclerview;
    }

    @Override
    public void initView(View view) {
        // The fragment handles both pull-to-refresh and load-more itself, through onRefresh and
        // onLoadMore below.
        smarerefresh.setOnRefreshLoadMoreListener(this);

        rvRecommend.setHasFixedSize(true);
        rvRecommend.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        rvRecommend.addItemDecoration(new DividerItemDecoration(androidx.core.content.ContextCompat.getColor(context, R.color.transparent),
                UiUtils.dp2px(10f)));

        // The adapter starts with this list, but onDomainLoaded may later replace posts with the
        // list from the server.
        posts = new ArrayList<>();
        adapter = new CommunityRecommendAdapter(posts);
        adapter.bindToRecyclerView(rvRecommend);
        // The adapter's own load-more is turned off because paging is driven by the
        // SmartRefreshLayout callbacks.
        adapter.setEnableLoadMore(false);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Posts whose status is -1 do not open the detail screen. All other statuses pass
            // type, post id and member id to PostDetailsActivity.
            if (((CommunityPostBean)adapter1.getData().get(position)).getPostStatu() != -1){
                PostDetailsActivity.open(activity,
                        ((CommunityPostBean)adapter1.getData().get(position)).getType(),
                        ((CommunityPostBean)adapter1.getData().get(position)).getPostID(),
                        ((CommunityPostBean)adapter1.getData().get(position)).getMemberID());
            }

        });

        adapter.setOnItemChildClickListener((adapter12, view12, position) -> {
            clickedPosition = position;
            switch (view12.getId()) {
                case R.id.tv_like:
                    LoadingDialog.show(context);
                    // An empty likePostID means the post is not liked yet, so a like request is
                    // sent (with the value 1 and the author's member id). Otherwise the existing
                    // like is cancelled. The loading dialog stays up until a result handler
                    // dismisses it.
                    if (TextUtils.isEmpty(((CommunityPostBean)adapter12.getData().get(position)).getLikePostID())){
                        MinePostPresenter minePostPresenter = (MinePostPresenter)presenter;
                        int postID = ((CommunityPostBean)adapter12.getData().get(position)).getPostID();
                        int type = ((CommunityPostBean)adapter12.getData().get(position)).getType();
                        String memberID = ((CommunityPostBean)adapter12.getData().get(position)).getMemberID();
                        ServiceHolder rxManager = minePostPresenter.rxManager;
                        ShopRepository repository = ShopRepository.getInstance();
                        // The request's subscriber is added to the presenter's rxManager
                        // disposables, next to the presenter's own requests.
                        ResultSubscriber subscriber = new ResultSubscriber<>(new MinePostSearchCallback(minePostPresenter));
                        repository.likePost(postID, type, 1, memberID, subscriber);
                        rxManager.disposables.add(subscriber);
                    }else {
                        MinePostPresenter minePostPresenter = (MinePostPresenter)presenter;
                        int postID = ((CommunityPostBean)adapter12.getData().get(position)).getPostID();
                        int type = ((CommunityPostBean)adapter12.getData().get(position)).getType();
                        ServiceHolder rxManager = minePostPresenter.rxManager;
                        ShopRepository repository = ShopRepository.getInstance();
                        ResultSubscriber subscriber = new ResultSubscriber<>(new MinePostRefreshCallback(minePostPresenter));
                        repository.cancelPostLike(postID, type, subscriber);
                        rxManager.disposables.add(subscriber);
                    }
                    break;
                case R.id.iv_img1: {
                    // The ';'-separated image string becomes the preview list, and the tapped view
                    // picks the start index. For example "a;b;c" with iv_img2 tapped opens at
                    // index 1, showing "b".
                    imageUrls = Arrays.asList(((CommunityPostBean)adapter12.getData().get(position)).getPostImgs().split(";"));
                    // open the image preview at the clicked image
                    cc.shinichi.library.ImagePreview preview = cc.shinichi.library.ImagePreview.getInstance();
                    preview.setContext(activity);
                    preview.setIndex(0);
                    preview.setImageList(imageUrls);
                    preview.setEnableDragClose(true);
                    preview.setShowDownButton(false);
                    preview.start();
                    break;
                }
                case R.id.iv_img2: {
                    imageUrls = Arrays.asList(((CommunityPostBean)adapter12.getData().get(position)).getPostImgs().split(";"));
                    cc.shinichi.library.ImagePreview preview = cc.shinichi.library.ImagePreview.getInstance();
                    preview.setContext(activity);
                    preview.setIndex(1);
                    preview.setImageList(imageUrls);
                    preview.setEnableDragClose(true);
                    preview.setShowDownButton(false);
                    preview.start();
                    break;
                }
                case R.id.iv_img3: {
                    imageUrls = Arrays.asList(((CommunityPostBean)adapter12.getData().get(position)).getPostImgs().split(";"));
                    cc.shinichi.library.ImagePreview preview = cc.shinichi.library.ImagePreview.getInstance();
                    preview.setContext(activity);
                    preview.setIndex(2);
                    preview.setImageList(imageUrls);
                    preview.setEnableDragClose(true);
                    preview.setShowDownButton(false);
                    preview.start();
                    break;
                }
                default:
                    break;
            }
        });
    }

    /**
     * 创建Presenter
     */
    @Override
    public Presenter createPresenter() {
        return new MinePostPresenter();
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts from the first page, and onDomainLoaded then replaces the list
        // instead of appending.
        page = 1;
        ((MinePostPresenter)presenter).loadMinePosts(memberId,page,pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request, so the result handlers already see the new value.
        page ++;
        ((MinePostPresenter)presenter).loadMinePosts(memberId,page,pageSize);
    }

    /**
     * Failure handler. On page 1 it ends the refresh as failed. Otherwise it ends the load-more as
     * failed and steps the page back, so a failure while loading page 3 leaves page at 2 and the
     * next load-more asks for page 3 again.
     */
    public void finishLoading() {
        LoadingDialog.dismiss();
        if (page == 1){
            smarerefresh.finishRefresh(false);
        }else {
            smarerefresh.finishLoadMore(false);
            page --;
        }
    }

    /**
     * Adds one to the tapped row's like count and stores the returned like id, so the next tap on
     * that row goes to the cancel branch.
     */
    public void onLikeSuccess(String likeId) {
        LoadingDialog.dismiss();
        adapter.getData().get(clickedPosition).setLikePostCount(adapter.getData().get(clickedPosition).getLikePostCount()
                + 1);
        adapter.getData().get(clickedPosition).setLikePostID(likeId);
        adapter.notifyItemChanged(clickedPosition);
    }

    /**
     * Subtracts one and clears the like id, so the next tap sends a like request again.
     */
    public void onLikeCancelled() {
        LoadingDialog.dismiss();
        adapter.getData().get(clickedPosition).setLikePostCount(adapter.getData().get(clickedPosition).getLikePostCount()
                - 1);
        adapter.getData().get(clickedPosition).setLikePostID(null);
        adapter.notifyItemChanged(clickedPosition);
    }

    public void attentionSuccess(String attentionId) {
        LoadingDialog.dismiss();
        // Event 1022 carries the new attention id. The removal below sends 1023 with no payload.
        RxBus.get().send(1022,attentionId);
        this.attentionId = attentionId;
        if (callback != null){
            callback.onAttentionChanged(true);
        }
    }

    public void delAttentionSuccess() {
        LoadingDialog.dismiss();
        RxBus.get().send(1023);
        attentionId = "";
        if (callback != null){
            callback.onAttentionChanged(false);
        }
    }

    @Override
    public void onFirstVisible() {
        Logger.error("首次可见");
        LoadingDialog.show(context);
        ((MinePostPresenter)presenter).loadMinePosts(memberId,page,pageSize);
    }

    public void onDomainLoaded(MineDomainBean domainBean){
        if (domainBean == null){
            return;
        }
        LoadingDialog.dismiss();
        // Rows are read once here for both the append and the last-page check below.
        List<CommunityPostBean> rows = domainBean.getPostList().getRows();
        if (page == 1){
            smarerefresh.finishRefresh();
            // A null row list on page 1 keeps the previous list. Otherwise posts becomes the
            // server's list object, and later pages append into that same list.
            posts = domainBean.getPostList().getRows() == null?posts:  domainBean.getPostList().getRows();
            adapter.setNewData(posts);
            // Paired with setNoMoreData(true) below. A full page leaves the false setting, and a short one
            // (e.g. 7 rows with pageSize 10) switches it to true.
            smarerefresh.setNoMoreData(false);
            // Attention id and the host callback are updated only from the first page. Later pages
            // leave them as they were.
            attentionId = domainBean.getAttentionID();
            if(callback != null){
                callback.onDomainLoaded(domainBean);
            }
        }else{
            smarerefresh.finishLoadMore();
            // Later pages append to posts, and the whole list is handed back to the adapter.
            if (rows != null) posts.addAll(rows);
            adapter.replaceData(posts);
        }
        // A null row list also counts as the last page. Once set, no further load-more is offered
        // until a first-page load resets it to false.
        if (rows == null || rows.size() < pageSize){
            smarerefresh.setNoMoreData(true);
        }
    }

    /**
     * Set by the host and checked for null before every use, so the fragment works without one.
     */
    public PostCallback callback;

    /**
     * Lets the host react to the first page's domain data and to follow or unfollow results, where
     * true means now following.
     */
    public interface PostCallback{
        void onDomainLoaded(MineDomainBean domainBean);
        void onAttentionChanged(boolean isLike);
    }
}
