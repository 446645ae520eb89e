/*
 * Shows a searchable, paged list of community posts, with like, follow, profile and image-preview
 * actions on each row. Loads go through CarKindPresenter.loadCarKinds with the search text, page
 * and pageSize. showPosts replaces the list on page 1 and appends otherwise, and hideLoading rolls
 * the page back when a load-more fails. Row actions store the tapped index in position and start a
 * ShopRepository request; showError, showEmpty, attentionSuccess and delAttentionSuccess then
 * update rows through that index. The fragment registers with RxBus in initView and unregisters in
 * onDestroy, so bus codes 1022 and 1023 can also call attentionSuccess and delAttentionSuccess.
 */
package com.JALTANEX.kabayijia.ui.community;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.adapter.CommunityRecommendAdapter;
import com.JALTANEX.kabayijia.bean.response.CommunityPostBean;
import com.JALTANEX.kabayijia.widget.SearchHeadView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelio.lib_common.utils.RxBus.RxBus;
import com.talnelio.lib_common.utils.RxBus.Subscribe;
import com.talnelio.lib_common.utils.RxBus.ThreadMode;

import androidx.core.content.ContextCompat;

import app.api.ShopRepository;
import app.base.fragment.MvpFragment;
import app.college.view.CommunityReplyView;
import app.log.Logger;
import app.net.callback.ResultSubscriber;
import app.network.ServiceHolder;
import app.presenter.AttentionCallback;
import app.presenter.RefreshCallback;
import app.presenter.CarKindPresenter;
import app.presenter.SearchCallback;
import app.presenter.UnattentionCallback;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.LoadingDialog;
import app.util.UiUtils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CaseFragment extends MvpFragment<CarKindPresenter> implements CommunityReplyView, OnRefreshLoadMoreListener {
    @BindView(R.id.search)
    public SearchHeadView search;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;
    public CommunityRecommendAdapter adapter;
    /**
     * An empty list handed to the adapter at construction; it backs the adapter until showPosts
     * first calls setNewData.
     */
    public List<CommunityPostBean> posts;
    /**
     * Fetched in initView; hideKeyboard does nothing while it is null.
     */
    public InputMethodManager inputMethodManager;
    /**
     * Current page; 1 means the next result replaces the list. onLoadMore raises it before the
     * request, and hideLoading lowers it again when a load-more fails.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Index of the row tapped last; every result method reads it to find the row to update.
     */
    public int position;
    /**
     * Image URLs of the post previewed last, split from its ';'-separated string.
     */
    public List<String> postImgs;

    @Override
    public void initView(View view) {

        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // An empty search box shows a toast instead of searching.
        search.getBtSearch().setOnClickListener(v -> {
            if (TextUtils.isEmpty(search.getSearchTxt())) UiUtils.showToast(getString(R.string.search_please_enter_keyword));
            else {
                searchPosts();
                hideKeyboard(v);
            }
        });

        search.getEtSearchtext().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down half of Enter, with text present, starts a search, and returning
            // true consumes it. Returning false lets other keys through, and an Enter on an empty
            // box does nothing, with no toast.
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN && !TextUtils.isEmpty(search.getSearchTxt())) {
                searchPosts();
                hideKeyboard(v);
                return true;
            }
            return false;
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getColor(context, R.color.transparent), UiUtils.dp2px(10.0F)));
        posts = new ArrayList<>();
        adapter = new CommunityRecommendAdapter(posts);
        adapter.bindToRecyclerView(recyclerView);
        // A row tap opens post details with that row's type, post ID and author memberID.
        adapter.setOnItemClickListener((adapter, view1, position) -> PostDetailsActivity.open(activity, this.adapter.getData().get(position).getType(), this.adapter.getData().get(position).getPostID(),this.adapter.getData().get(position).getMemberID()));
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            this.position = position;
            switch (view1.getId()) {
                case R.id.tv_like:
                    LoadingDialog.show(context);
                    // An empty likePostID means the post is not liked, so the tap likes it,
                    // passing 1 and the author's memberID. Otherwise it cancels the like by post
                    // ID and type.
                    if (TextUtils.isEmpty(this.adapter.getData().get(position).getLikePostID())) {
                        CarKindPresenter carKindPresenter = presenter;
                        int postID = this.adapter.getData().get(position).getPostID();
                        int type = this.adapter.getData().get(position).getType();
                        String memberID = this.adapter.getData().get(position).getMemberID();
                        ServiceHolder serviceHolder = carKindPresenter.serviceHolder;
                        ShopRepository repository = ShopRepository.getInstance();
                        ResultSubscriber subscriber = new ResultSubscriber<>(new SearchCallback(carKindPresenter));
                        repository.likePost(postID, type, 1, memberID, subscriber);
                        serviceHolder.subscriptions.add(subscriber);
                    } else {
                        CarKindPresenter carKindPresenter = presenter;
                        int postID = this.adapter.getData().get(position).getPostID();
                        int type = this.adapter.getData().get(position).getType();
                        ServiceHolder serviceHolder = carKindPresenter.serviceHolder;
                        ShopRepository repository = ShopRepository.getInstance();
                        ResultSubscriber subscriber = new ResultSubscriber<>(new RefreshCallback(carKindPresenter));
                        repository.cancelPostLike(postID, type, subscriber);
                        serviceHolder.subscriptions.add(subscriber);
                    }
                    break;
                case R.id.iv_head:
                case R.id.tv_name:
                    MineDomainActivity.start(activity, this.adapter.getData().get(position).getMemberID());
                    break;
                case R.id.iv_attention:
                    LoadingDialog.show(context);
                    // Same rule as likes: an empty attentionID follows the author by memberID,
                    // otherwise the tap unfollows by attentionID.
                    if (TextUtils.isEmpty(this.adapter.getData().get(position).getAttentionID())) {
                        CarKindPresenter carKindPresenter = presenter;
                        String memberID = this.adapter.getData().get(position).getMemberID();
                        ServiceHolder serviceHolder = carKindPresenter.serviceHolder;
                        ShopRepository repository = ShopRepository.getInstance();
                        ResultSubscriber subscriber = new ResultSubscriber<>(new AttentionCallback(carKindPresenter));
                        repository.followMember(memberID, subscriber);
                        serviceHolder.subscriptions.add(subscriber);
                    } else {
                        CarKindPresenter carKindPresenter = presenter;
                        String attentionID = this.adapter.getData().get(position).getAttentionID();
                        ServiceHolder serviceHolder = carKindPresenter.serviceHolder;
                        ShopRepository repository = ShopRepository.getInstance();
                        ResultSubscriber subscriber = new ResultSubscriber<>(new UnattentionCallback(carKindPresenter));
                        repository.unfollowUser(attentionID, subscriber);
                        serviceHolder.subscriptions.add(subscriber);
                    }
                    break;
                case R.id.iv_img1: {
                    // Splitting on ';' turns "a.jpg;b.jpg;c.jpg" into three entries, and
                    // String.split drops trailing empty pieces. The three image cases differ only
                    // in the start index: 0, 1 or 2.
                    postImgs = Arrays.asList(this.adapter.getData().get(position).getPostImgs().split(";"));
                    // ImagePreview is a shared instance, so every setting is applied again before
                    // each start.
                    cc.shinichi.library.ImagePreview imagePreview = cc.shinichi.library.ImagePreview.getInstance();
                    imagePreview.setContext(activity);
                    imagePreview.setIndex(0);
                    imagePreview.setImageList(postImgs);
                    imagePreview.setEnableDragClose(true);
                    imagePreview.setShowDownButton(false);
                    imagePreview.start();
                    break;
                }
                case R.id.iv_img2: {
                    postImgs = Arrays.asList(this.adapter.getData().get(position).getPostImgs().split(";"));
                    cc.shinichi.library.ImagePreview imagePreview = cc.shinichi.library.ImagePreview.getInstance();
                    imagePreview.setContext(activity);
                    imagePreview.setIndex(1);
                    imagePreview.setImageList(postImgs);
                    imagePreview.setEnableDragClose(true);
                    imagePreview.setShowDownButton(false);
                    imagePreview.start();
                    break;
                }
                case R.id.iv_img3: {
                    postImgs = Arrays.asList(this.adapter.getData().get(position).getPostImgs().split(";"));
                    cc.shinichi.library.ImagePreview imagePreview = cc.shinichi.library.ImagePreview.getInstance();
                    imagePreview.setContext(activity);
                    imagePreview.setIndex(2);
                    imagePreview.setImageList(postImgs);
                    imagePreview.setEnableDragClose(true);
                    imagePreview.setShowDownButton(false);
                    imagePreview.start();
                    break;
                }
            }
        });
        // Registers the @Subscribe methods; onDestroy unregisters them.
        RxBus.get().register(this);
    }

    @Override
    public CarKindPresenter createPresenter() {
        return new CarKindPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    public void onFirstVisible() {

        Logger.error("首次可见");

        LoadingDialog.show(context);
        // The first load has no keyword (null) and uses the current page value.
        presenter.loadCarKinds(null,page, pageSize);
    }

    @Override
    public void showPosts(List<CommunityPostBean> posts) {
        LoadingDialog.hide();
        // Page 1 replaces the list and re-enables load-more; later pages are appended.
        if (page == 1) {
            mRefreshLayout.finishRefresh();
            adapter.setNewData(posts);
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMore();
            adapter.addData(posts);
        }
        // A page shorter than pageSize, e.g. 3 of 10, calls setNoMoreData(true). A full page keeps the state
        // set above.
        if (posts.size() < pageSize) mRefreshLayout.setNoMoreData(true);
    }

    @Override
    public void hideLoading() {
        LoadingDialog.hide();
        // This is the failure path. A failed refresh finishes in a failed state. A failed
        // load-more also lowers page, so the next attempt asks for the same page; for example, if
        // page 3 fails, page drops to 2 and the next pull asks for 3 again.
        if (page == 1) {
            mRefreshLayout.finishRefresh(false);
        } else {
            page--;
            mRefreshLayout.finishLoadMore(false);
        }
    }

    // 下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        // Refresh and load-more keep the current search text, so paging stays within the search
        // results.
        presenter.loadCarKinds(search.getSearchTxt(),page, pageSize);
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        presenter.loadCarKinds(search.getSearchTxt(),page, pageSize);
    }

    @Override
    public void showError(String postID) {
        LoadingDialog.hide();
        // Adds one like to the tapped row and stores the returned postID, so the next tap on
        // tv_like takes the cancel branch; only that item is redrawn.
        adapter.getData().get(position).setLikePostCount(adapter.getData().get(position).getLikePostCount() + 1);
        adapter.getData().get(position).setLikePostID(postID);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void showEmpty() {
        LoadingDialog.hide();
        // Reverses showError: one fewer like and a cleared likePostID, so the next tap likes the
        // post again.
        adapter.getData().get(position).setLikePostCount(adapter.getData().get(position).getLikePostCount() - 1);
        adapter.getData().get(position).setLikePostID(null);
        adapter.notifyItemChanged(position);
    }

    @Override
    @Subscribe(code = 1022, threadMode = ThreadMode.MAIN)
    public void attentionSuccess(String attentionID) {
        LoadingDialog.hide();
        // Every row by the tapped row's author gets the attentionID, because one member can have
        // several posts listed; for example, rows 0, 3 and 5 by one member all change.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (TextUtils.equals(adapter.getData().get(i).getMemberID(), adapter.getData().get(position).getMemberID()))
                adapter.getData().get(i).setAttentionID(attentionID);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    @Subscribe(code = 1023, threadMode = ThreadMode.MAIN)
    public void delAttentionSuccess() {
        LoadingDialog.hide();
        // Clears attentionID on every row by the tapped row's author, matching attentionSuccess.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (TextUtils.equals(adapter.getData().get(i).getMemberID(), adapter.getData().get(position).getMemberID()))
                adapter.getData().get(i).setAttentionID(null);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops RxBus delivery to this fragment once it is destroyed.
        RxBus.get().unRegister(this);
    }

    /**
     * Starts a new keyword search from page 1, so showPosts replaces the list.
     */
    public final void searchPosts() {
        LoadingDialog.show(context);
        page = 1;
        presenter.loadCarKinds(search.getSearchTxt(),page, pageSize);
    }

    public void hideKeyboard(View v) {
        // Hides the keyboard only while some view holds focus with a window token and the manager
        // was obtained; it uses the token of the view passed in.
        if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null && inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
