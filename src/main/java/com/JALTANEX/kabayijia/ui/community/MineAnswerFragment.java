/*
 * Lists one member's posts in a pull-to-refresh, load-more list and lets the user open a post,
 * preview its images or toggle a like. Refresh and load-more both call PostPresenter.searchPosts
 * with the shared pageIndex. The presenter answers through the CommunityPostView callbacks:
 * showPosts on success and hideLoading on failure. Child clicks record selectedPosition first, and
 * the like and follow result callbacks later apply their result to the row at that index, so a
 * result always lands on whichever row was tapped last.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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

import preview.ImagePreviewBuilder;
import app.presenter.PostPresenter;
import app.college.view.CommunityPostView;
import app.base.fragment.MvpFragment;
import app.base.presenter.Presenter;
import app.log.Logger;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineAnswerFragment extends MvpFragment implements OnRefreshLoadMoreListener, CommunityPostView {

    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;
    /**
     * 页索引
     */
    public int pageIndex = 1;
    /**
     * 每页大小
     */
    public int pageSize = 10;

    /**
     * Callbacks read rows through adapter.getData() rather than postList, which only seeds the
     * adapter in initView.
     */
    public CommunityRecommendAdapter adapter;
    public List<CommunityPostBean> postList;
    public String memberId;
    public List<String> imageUrls;
    /**
     * Adapter position of the latest child click, whether an image or the like button; showError,
     * showEmpty and the follow callbacks update this row.
     */
    public int selectedPosition;

    @Override
    public void showPosts(List<CommunityPostBean> data) {
        LoadingDialog.dismiss();
        // Page 1 is a first load or a refresh, so the rows are replaced and any no-more-data flag
        // left from earlier scrolling is cleared; later pages are appended instead.
        if (pageIndex == 1) {
            mRefreshLayout.finishRefresh();
            adapter.setNewData(data);
            mRefreshLayout.setNoMoreData(false);//恢复没有更多数据的原始状态
        } else {
            mRefreshLayout.finishLoadMore();
            adapter.addData(data);
        }
        // A short page ends paging. With pageSize 10, a page of 7 rows turns load-more off, while
        // a full page of 10 leaves it on until a later page comes back short or empty.
        if (data.size() < pageSize) {
            mRefreshLayout.setNoMoreData(true);//设置没有更多数据的状态
        }
    }

    @Override
    public void onFirstVisible() {
        Logger.error("首次可见");
        LoadingDialog.show(context);
        ((PostPresenter) presenter).searchPosts(null, memberId, pageIndex, pageSize);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_refreshandload_recyclerview;
    }

    @Override
    public Presenter createPresenter() {
        return new PostPresenter();
    }

    @Override
    public void initView(View view) {
        // The owning activity passes the id under the key memberID; without arguments memberId
        // stays null and the search runs with null.
        Bundle arg = getArguments();
        if (arg != null) {
            memberId = arg.getString("memberID");
        }
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(context, R.color.transparent), UiUtils.dp2px(10.0F)));

        postList = new ArrayList<>();
        adapter = new CommunityRecommendAdapter(postList);
        adapter.bindToRecyclerView(recyclerView);
        // The adapter's own load-more stays off because SmartRefreshLayout drives paging through
        // onLoadMore.
        adapter.setEnableLoadMore(false);

        adapter.setOnItemClickListener((quickAdapter, view1, position) -> {
            PostDetailsActivity.open(activity, adapter.getData().get(position).getType(), adapter.getData().get(position).getPostID(), adapter.getData().get(position).getMemberID());
        });

        adapter.setOnItemChildClickListener((quickAdapter, view1, position) -> {
            selectedPosition = position;
            switch (view1.getId()) {
                case R.id.iv_img1: {
                    // All three thumbnails split the post's postImgs on ';' and open the preview
                    // at the thumbnail's index. For "a;b;c", tapping iv_img2 starts at "b", with
                    // the indicator shown and saving disabled.
                    imageUrls = Arrays.asList(adapter.getData().get(position).getPostImgs().split(";"));
                    ImagePreviewBuilder builder = ImagePreviewBuilder.create();
                    builder.from(activity);
                    builder.index = 0;
                    builder.setImages(imageUrls);
                    builder.showIndicator = true;
                    builder.saveEnabled = false;
                    builder.start();
                    break;
                }
                case R.id.iv_img2: {
                    imageUrls = Arrays.asList(adapter.getData().get(position).getPostImgs().split(";"));
                    ImagePreviewBuilder builder = ImagePreviewBuilder.create();
                    builder.from(activity);
                    builder.index = 1;
                    builder.setImages(imageUrls);
                    builder.showIndicator = true;
                    builder.saveEnabled = false;
                    builder.start();
                    break;
                }
                case R.id.iv_img3: {
                    imageUrls = Arrays.asList(adapter.getData().get(position).getPostImgs().split(";"));
                    ImagePreviewBuilder builder = ImagePreviewBuilder.create();
                    builder.from(activity);
                    builder.index = 2;
                    builder.setImages(imageUrls);
                    builder.showIndicator = true;
                    builder.saveEnabled = false;
                    builder.start();
                    break;
                }
                case R.id.tv_like:
                    LoadingDialog.show(context);
                    // An empty likePostID means the post is not liked yet, so the tap likes it;
                    // otherwise it cancels the existing like.
                    if (TextUtils.isEmpty(adapter.getData().get(position).getLikePostID())) {
                        ((PostPresenter) presenter).likePost(adapter.getData().get(position).getPostID(), adapter.getData().get(position).getType(), 1, adapter.getData().get(position).getMemberID());
                    } else {
                        ((PostPresenter) presenter).cancelPostLike(adapter.getData().get(position).getPostID(), adapter.getData().get(position).getType());
                    }
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes showPosts replace the rows rather than append.
        pageIndex = 1;
        ((PostPresenter) presenter).searchPosts(null, memberId, pageIndex, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The index advances before the request is sent; hideLoading steps it back if the request
        // fails.
        pageIndex++;
        ((PostPresenter) presenter).searchPosts(null, memberId, pageIndex, pageSize);
    }

    @Override
    public void showError(String likePostId) {
        // Applies a like to the tapped row: the count rises by one and the returned id is stored,
        // so the next tv_like tap cancels instead of liking.
        LoadingDialog.dismiss();
        adapter.getData().get(selectedPosition).setLikePostCount(adapter.getData().get(selectedPosition).getLikePostCount() + 1);
        adapter.getData().get(selectedPosition).setLikePostID(likePostId);
        adapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public void showEmpty() {
        // Reverses a like on the tapped row: the count drops by one and likePostID is cleared, so
        // the next tap likes again.
        LoadingDialog.dismiss();
        adapter.getData().get(selectedPosition).setLikePostCount(adapter.getData().get(selectedPosition).getLikePostCount() - 1);
        adapter.getData().get(selectedPosition).setLikePostID(null);
        adapter.notifyItemChanged(selectedPosition);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
        // A failed refresh stays on page 1, and a failed load-more rolls pageIndex back. If page 3
        // fails, the index returns to 2 and the next pull asks for page 3 again.
        if (pageIndex == 1) {
            mRefreshLayout.finishRefresh(false);
        } else {
            mRefreshLayout.finishLoadMore(false);
            pageIndex--;
        }
    }

    @Override
    public void delAttentionSuccess() {
        LoadingDialog.dismiss();
        // One author can own several rows, so every loaded post whose author matches the tapped
        // row loses its follow id, and the whole list is redrawn.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (TextUtils.equals(adapter.getData().get(i).getMemberID(), adapter.getData().get(selectedPosition).getMemberID())) {
                adapter.getData().get(i).setAttentionID(null);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void attentionSuccess(String attentionID) {
        LoadingDialog.dismiss();
        // Stores the new follow id on every row by the tapped row's author.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (TextUtils.equals(adapter.getData().get(i).getMemberID(), adapter.getData().get(selectedPosition).getMemberID())) {
                adapter.getData().get(i).setAttentionID(attentionID);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
