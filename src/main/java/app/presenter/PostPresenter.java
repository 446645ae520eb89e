/*
 * Sends community post requests for a CommunityPostPresenter view: a paged post search, liking a
 * post and cancelling a like. Each method wraps a result observer in a ResultSubscriber, starts
 * the call through ShopRepository, and adds the subscriber to serviceHolder.client.
 */
package app.presenter;

import android.text.TextUtils;

import app.api.ShopRepository;
import app.college.view.CommunityPostPresenter;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class PostPresenter extends CommunityPostPresenter {

    public void searchPosts(String postTitle, String memberID, int page, int rows) {
        ServiceHolder holder = serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new PageRowsListObserver(this));
        // Replaces the shared params map on the repository singleton so keys from earlier requests
        // are not sent. postTitle and memberID are added only when non-empty; for example, a null
        // title searches by member, page and rows alone.
        repository.params = new HashMap<>();
        if (!TextUtils.isEmpty(postTitle)) {
            repository.params.put("postTitle", postTitle);
        }
        if (!TextUtils.isEmpty(memberID)) {
            repository.params.put("memberID", memberID);
        }
        repository.params.put("page", page);
        repository.params.put("rows", rows);
        // searchPost runs on Schedulers.io, and PageRowsListObserver handles the page result.
        CommonUtils.subscribe(repository.apiService.searchPost(repository.params).subscribeOn(Schedulers.io()), subscriber);
        holder.client.add(subscriber);
    }

    public void likePost(int postID, int postType, int isLike, String postMemberId) {
        ServiceHolder holder = serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        // StringTopicObserver receives the result.
        ResultSubscriber subscriber = new ResultSubscriber<>(new StringTopicObserver(this));
        repository.likePost(postID, postType, isLike, postMemberId, subscriber);
        holder.client.add(subscriber);
    }

    public void cancelPostLike(int postID, int postType) {
        ServiceHolder holder = serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        // TopicRefreshObserver handles the reply to the cancelled like.
        ResultSubscriber subscriber = new ResultSubscriber<>(new TopicRefreshObserver(this));
        repository.cancelPostLike(postID, postType, subscriber);
        holder.client.add(subscriber);
    }

}
