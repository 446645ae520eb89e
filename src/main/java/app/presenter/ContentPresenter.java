/*
 * Loads a page of content items of one type, optionally filtered by title. Parameters go into the
 * repository's params map, getContents runs on the IO scheduler, and ContentListCallback passes
 * the rows to the view.
 */
package app.presenter;

import android.text.TextUtils;

import app.net.callback.ResultSubscriber;
import app.api.ShopRepository;
import app.college.view.MessageListPresenter;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ContentPresenter extends MessageListPresenter {

    public void loadContents(String messageKey, int messageType, int page, int pageSize) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new ContentListCallback(this));
        repository.params = new HashMap<>();
        // A null or empty key omits contentTitle entirely, so the query is filtered by type and
        // paging only.
        if (!TextUtils.isEmpty(messageKey)) {
            repository.params.put("contentTitle", messageKey);
        }
        repository.params.put("contentType", messageType);
        repository.params.put("page", page);
        repository.params.put("rows", pageSize);
        CommonUtils.subscribe(repository.apiService.getContents(repository.params).subscribeOn(Schedulers.io()), subscriber);
        requestHelper.disposables.add(subscriber);
    }
}
