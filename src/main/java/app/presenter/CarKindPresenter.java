/*
 * Builds a paged car-kind query in the repository's params map, sends it through
 * apiService.getCarKindPosts on the IO scheduler, and routes the result to PageListCallback, which
 * passes the rows to the view.
 */
package app.presenter;

import android.text.TextUtils;

import app.net.callback.ResultSubscriber;
import app.api.ShopRepository;
import app.college.view.CommunityReplyPresenter;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CarKindPresenter extends CommunityReplyPresenter {

    public void loadCarKinds(String search, int page, int pageSize) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new PageListCallback(this));
        repository.params = new HashMap<>();
        // TextUtils.isEmpty is true for null or empty text, so carkindDesc is sent only for a real
        // search term and otherwise the query is filtered by paging alone.
        if (!TextUtils.isEmpty(search)) {
            repository.params.put("carkindDesc", search);
        }
        repository.params.put("page", page);
        repository.params.put("rows", pageSize);
        CommonUtils.subscribe(repository.apiService.getCarKindPosts(repository.params).subscribeOn(Schedulers.io()), subscriber);
        requestHelper.disposables.add(subscriber);
    }
}
