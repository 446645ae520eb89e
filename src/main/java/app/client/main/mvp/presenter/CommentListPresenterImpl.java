/*
 * Loads pages of comments for the store id held in shared preferences through the shared
 * repository. A successful page replaces the list when it is page 1 and appends to it otherwise,
 * and the view gets a copy of the whole list. A page shorter than rows also signals that there is
 * no more data. The page counter moves only on success, so a failed load-more asks for the same
 * page next time.
 */
package app.client.main.mvp.presenter;

import com.JALTANEX.kabayijia.bean.response.DiagnoseCommentBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.ShopRepository;
import app.client.main.mvp.contract.CommentListPresenter;
import app.log.SpUtils;
import app.net.callback.ResultCallback;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;

/**
 * 门店评价分页：每页追加到已加载的列表，整份列表交给界面
 */
public class CommentListPresenterImpl extends CommentListPresenter {

    public final List<DiagnoseCommentBean> comments = new ArrayList<>();
    /**
     * Last page loaded successfully, starting at 1; loadMoreComments asks for page + 1.
     */
    public int page = 1;
    public int rows = 10;

    @Override
    public void refreshComments() {
        loadComments(1);
    }

    @Override
    public void loadMoreComments() {
        loadComments(page + 1);
    }

    public void loadComments(int pageIndex) {
        ShopRepository repository = ShopRepository.getInstance();
        // The repository is a shared singleton with a public params field, so a fresh map keeps
        // keys from an earlier request out of this one.
        repository.params = new HashMap<>();
        repository.params.put("providerId", SpUtils.getString("Store_id"));
        repository.params.put("page", pageIndex);
        repository.params.put("rows", rows);
        ResultSubscriber<List<DiagnoseCommentBean>> subscriber = new ResultSubscriber<>(new ResultCallback<List<DiagnoseCommentBean>>() {
            @Override
            public void onSuccess(List<DiagnoseCommentBean> data) {
                // After pages 1 and 2 load, loadMore requests 3; if that fails, page stays 2.
                page = pageIndex;
                if (pageIndex == 1)
                    comments.clear();
                comments.addAll(data);
                // A copy, so later appends do not change the list the view holds.
                view.showComments(new ArrayList<>(comments));
                // With rows 10, a page of 7 ends the list; a last page of exactly 10 needs one
                // more request, which returns 0 items and then signals the end.
                if (data.size() < rows)
                    view.showNoMoreData();
            }

            @Override
            public void showToast(String msg) {
                // Failures arrive through this showToast hook; the super call keeps the toast, and
                // the view is told to show its failure state.
                super.showToast(msg);
                view.showLoadFailure();
            }
        });
        CommonUtils.subscribe(repository.api.getDiagnoseComments(repository.params).subscribeOn(Schedulers.io()), subscriber);
        // Kept with the base presenter's disposables so the request can be disposed along with the
        // presenter.
        requestHelper.disposables.add(subscriber);
    }
}
