/*
 * Loads one page of replies for a topic. The topic id, page and row count go into the repository's
 * shared params, and the request runs on the io scheduler. TopicReplyPageCallback then hands only
 * the page rows to the view.
 */
package app.presenter;

import app.net.callback.ResultSubscriber;
import app.api.ShopRepository;
import app.college.view.CommunityFollowPresenter;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TopicPostPresenter extends CommunityFollowPresenter {

    public void loadTopicReplies(int topicId, int page, int pageSize) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new TopicReplyPageCallback(this));
        // Clears the shared repository params so no key from an earlier request leaks into this
        // topic query.
        repository.params = new HashMap<>();
        repository.params.put("topicID", topicId);
        // Page and size go out as ints; page 3 with pageSize 20 asks for rows 41 to 60 under usual
        // paging.
        repository.params.put("page", page);
        repository.params.put("rows", pageSize);
        CommonUtils.subscribe(repository.apiService.getTopicPosts(repository.params).subscribeOn(Schedulers.io()), subscriber);
        // The subscriber joins the presenter's request disposables.
        requestHelper.disposables.add(subscriber);
    }
}
