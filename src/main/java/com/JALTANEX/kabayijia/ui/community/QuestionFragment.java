/*
 * Shows a searchable, paged list of community posts where each row lets the user follow or
 * unfollow the author, like or unlike the post, open details and preview images. Search,
 * pull-to-refresh and load-more all call presenter.searchPosts with the shared page and pageSize
 * fields. showPosts and hideLoading read that same page value to decide between replacing and
 * appending rows. Row taps store clickPosition before a request starts, and attentionSuccess,
 * delAttentionSuccess, showError and showEmpty read it back to find the row to change. initView
 * registers the fragment on RxBus and onDestroy unregisters it.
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

import app.college.view.CommunityPostView;
import app.presenter.PostAttentionObserver;
import app.presenter.DelAttentionObserver;
import app.presenter.PostPresenter;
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

public class QuestionFragment extends MvpFragment<PostPresenter> implements OnRefreshLoadMoreListener, CommunityPostView {
    @BindView(R.id.search)
    public SearchHeadView search;
    @BindView(R.id.layout_smarerefresh)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;
    public CommunityRecommendAdapter adapter;
    //用作按钮点击后键盘自动收回
    public InputMethodManager inputMethodManager;

    /**
     * One-based page of the latest list request: 1 means the result replaces the rows, higher
     * means it is appended. onLoadMore raises it before requesting and hideLoading lowers it again
     * on failure.
     */
    public int page = 1;
    /**
     * Rows asked for per request, and also the threshold showPosts uses to detect the last page.
     */
    public int pageSize = 10;

    /**
     * The list handed to the adapter at construction; showPosts swaps the adapter's data through
     * setNewData without writing back to this field.
     */
    public List<CommunityPostBean> posts;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    public void initView(View view) {
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        //点击搜索按钮之后的处理事件
        search.getBtSearch().setOnClickListener(v -> {
            // Blank search text only shows a toast and sends no request, so page stays unchanged.
            if (TextUtils.isEmpty(search.getSearchTxt())) {
                UiUtils.showToast(getString(R.string.search_please_enter_keyword));
            } else {
                searchPosts();
                hideKeyboard(v);
            }
        });

        //点击键盘的搜索键之后的监听
        search.getEtSearchtext().setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down of Enter with non-empty text starts a search. The key-up, other
            // keys and blank text return false, so the EditText keeps its default handling.
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN && !TextUtils.isEmpty(search.getSearchTxt())) {
                searchPosts();
                hideKeyboard(v);
                // Returning true consumes the Enter event, so the EditText does not also process
                // it.
                return true;
            }
            return false;
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // A transparent 10dp divider leaves a gap between cards rather than drawing a line.
        recyclerView.addItemDecoration(new DividerItemDecoration(androidx.core.content.ContextCompat.getColor(context, R.color.transparent),
                UiUtils.dp2px(10.0F)));
        posts = new ArrayList<>();
        // The adapter starts empty; rows arrive through showPosts.
        adapter = new CommunityRecommendAdapter(posts);
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener((quickAdapter, view1, position) ->
                PostDetailsActivity.open(activity, adapter.getData().get(position).getType(), adapter.getData().get(position).getPostID(), adapter.getData().get(position).getMemberID()));
        adapter.setOnItemChildClickListener((quickAdapter, view1, position) -> {
            // Saved before any request so the async callbacks can find the tapped row; a second
            // tap before a response arrives replaces it.
            clickPosition = position;
            switch (view1.getId()) {
                case R.id.iv_head:
                case R.id.tv_name:
                    MineDomainActivity.start(activity, adapter.getData().get(position).getMemberID());
                    break;
                case R.id.iv_attention:
                    LoadingDialog.show(context);
                    // An empty attentionID means the author is not followed: follow by memberID.
                    // Otherwise unfollow by the stored attentionID. Either subscriber is added to
                    // the presenter's rxManager disposables.
                    if (TextUtils.isEmpty(adapter.getData().get(position).getAttentionID())) {
                        PostPresenter postPresenter = presenter;
                        String memberID = adapter.getData().get(position).getMemberID();
                        ServiceHolder rxManager = postPresenter.rxManager;
                        ShopRepository repository = ShopRepository.getInstance();
                        ResultSubscriber subscriber = new ResultSubscriber<>(new PostAttentionObserver(postPresenter));
                        repository.followMember(memberID, subscriber);
                        rxManager.disposables.add(subscriber);
                    } else {
                        PostPresenter postPresenter = presenter;
                        String attentionID = adapter.getData().get(position).getAttentionID();
                        ServiceHolder rxManager = postPresenter.rxManager;
                        ShopRepository repository = ShopRepository.getInstance();
                        ResultSubscriber subscriber = new ResultSubscriber<>(new DelAttentionObserver(postPresenter));
                        repository.unfollowUser(attentionID, subscriber);
                        rxManager.disposables.add(subscriber);
                    }
                    break;
                case R.id.tv_like:
                    // Like toggle: an empty likePostID sends likePost with a fixed third argument
                    // of 1, otherwise cancelPostLike. showError and showEmpty then change the
                    // count on the row at clickPosition.
                    LoadingDialog.show(context);
                    //点赞
                    if (TextUtils.isEmpty(adapter.getData().get(position).getLikePostID())) {
                        presenter.likePost(adapter.getData().get(position).getPostID(), adapter.getData().get(position).getType(), 1, adapter.getData().get(position).getMemberID());
                    }
                    //取消点赞
                    else {
                        presenter.cancelPostLike(adapter.getData().get(position).getPostID(), adapter.getData().get(position).getType());
                    }
                    break;
                case R.id.iv_img1: {
                    // postImgs is split on ';', e.g. "a.jpg;b.jpg;c.jpg" gives three entries;
                    // iv_img1, iv_img2 and iv_img3 open the preview at index 0, 1 and 2 of that
                    // same list.
                    postImages = Arrays.asList(adapter.getData().get(position).getPostImgs().split(";"));
                    cc.shinichi.library.ImagePreview imagePreview = cc.shinichi.library.ImagePreview.getInstance();
                    imagePreview.setContext(activity);
                    imagePreview.setIndex(0); //设置显示的图片index
                    imagePreview.setImageList(postImages);//设置需要预览的数据集
                    imagePreview.setEnableDragClose(true);
                    imagePreview.setShowDownButton(false);
                    // The preview is a shared instance, so every setting is applied again before
                    // each start.
                    imagePreview.start();
                    break;
                }
                case R.id.iv_img2: {
                    postImages = Arrays.asList(adapter.getData().get(position).getPostImgs().split(";"));
                    cc.shinichi.library.ImagePreview imagePreview = cc.shinichi.library.ImagePreview.getInstance();
                    imagePreview.setContext(activity);
                    // Index 1, so with "a.jpg;b.jpg;c.jpg" the preview opens on b.jpg.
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
        // Activates the @Subscribe methods below; onDestroy undoes this.
        RxBus.get().register(this);

    }

    /**
     * Row index of the last child-view tap, read by the follow and like callbacks.
     */
    public int clickPosition;

    /**
     * Image list of the most recent preview.
     */
    public List<String> postImages;

    /**
     * Runs on the main thread for RxBus code 1022 and also as a view callback. Every row whose
     * memberID equals the clicked row's gets the new attentionID: if rows 0, 3 and 5 share an
     * author, all three change, which is why the whole list is redrawn.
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
     * Clears attentionID on every row by the clicked row's author; the null makes
     * TextUtils.isEmpty true, so the next tap on iv_attention follows again.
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
     * Resetting page to 1 makes showPosts replace the rows with results for the typed keyword.
     */
    public final void searchPosts() {
        LoadingDialog.show(context);
        page = 1;
        presenter.searchPosts(search.getSearchTxt(), null, page, pageSize);
    }

    /**
     * First load passes a null keyword and the current page, which is 1 unless paging already ran.
     */
    @Override
    public void loadFirstPage() {
        Logger.error("首次可见");
        LoadingDialog.show(context);
        presenter.searchPosts(null, null, page, pageSize);
    }

    /**
     * Matches the register call in initView, so no further bus events reach this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @Override
    public PostPresenter createPresenter() {
        return new PostPresenter();
    }

    // Pull-to-refresh: reload the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Keeps the current search text, so a refresh reloads the filtered first page.
        page = 1;
        presenter.searchPosts(search.getSearchTxt(), null, page, pageSize);
    }

    // Load more: request the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request; hideLoading lowers it again if the request fails.
        page++;
        presenter.searchPosts(search.getSearchTxt(), null, page, pageSize);
    }

    /**
     * Ends the spinner as failed. A failed load-more rolls page back: page 2 becomes 3, the
     * request fails, page returns to 2, and the next load-more asks for page 3 again.
     */
    @Override
    public void hideLoading() {
        LoadingDialog.dismiss();
        if (page == 1) {
            mRefreshLayout.finishRefresh(false);
        } else {
            mRefreshLayout.finishLoadMore(false);
            page--;
        }
    }

    /**
     * Adds one to the clicked row's like count and stores the given likePostID; once that ID is
     * non-empty, the next tv_like tap calls cancelPostLike.
     */
    @Override
    public void showError(String likePostID) {
        LoadingDialog.dismiss();
        adapter.getData().get(clickPosition).setLikePostCount(adapter.getData().get(clickPosition).getLikePostCount() + 1);
        adapter.getData().get(clickPosition).setLikePostID(likePostID);
        // Only the clicked row is redrawn.
        adapter.notifyItemChanged(clickPosition);
    }

    /**
     * Page 1 ends the refresh, replaces all rows and re-enables load-more; any later page ends the
     * load-more and appends.
     */
    @Override
    public void showPosts(List<CommunityPostBean> posts) {
        LoadingDialog.dismiss();
        if (page == 1) {
            mRefreshLayout.finishRefresh();
            adapter.setNewData(posts);
            mRefreshLayout.setNoMoreData(false);
        } else {
            mRefreshLayout.finishLoadMore();
            adapter.addData(posts);
        }
        // A page shorter than pageSize, e.g. 7 posts with pageSize 10, reaches setNoMoreData(true); a full
        // page of 10 skips it.
        if (posts.size() < pageSize) {
            mRefreshLayout.setNoMoreData(true);
        }
    }

    /**
     * Subtracts one from the clicked row's like count, e.g. 5 becomes 4, and clears likePostID, so
     * the next tv_like tap calls likePost again.
     */
    @Override
    public void showEmpty() {
        LoadingDialog.dismiss();
        adapter.getData().get(clickPosition).setLikePostCount(adapter.getData().get(clickPosition).getLikePostCount() - 1);
        adapter.getData().get(clickPosition).setLikePostID(null);
        adapter.notifyItemChanged(clickPosition);
    }

    //隐藏键盘的点击事件
    public void hideKeyboard(View v) {
        // Acts only when some view holds focus with a window token; the keyboard is then hidden
        // through the token of the view passed in.
        if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }

        }
    }
}
