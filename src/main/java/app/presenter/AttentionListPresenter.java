/*
 * Loads a page of followed entries. The query values go into the repository's shared params map,
 * and the list request runs on the io scheduler through CommonUtils.subscribe.
 * AttentionPageObserver receives the result.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.InvitePresenter;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AttentionListPresenter extends InvitePresenter {

    public void queryAttentionList(int moduleid, String content, int page, int rows) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new AttentionPageObserver(this));
        // Clears the shared params first so keys from earlier queries are not sent.
        repository.params = new HashMap<>();
        // The moduleid argument is sent under the key "type".
        repository.params.put("type", moduleid);
        // The content argument is sent as memberID.
        repository.params.put("memberID", content);
        repository.params.put("page", page);
        repository.params.put("rows", rows);
        CommonUtils.subscribe(repository.apiService.getAttentionList(repository.params).subscribeOn(Schedulers.io()), subscriber);
        // Keeps the subscriber with the presenter's other request disposables.
        requestHelper.disposables.add(subscriber);

    }
}
