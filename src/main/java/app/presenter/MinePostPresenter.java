/*
 * Loads a page of a member's posts: the repository's params map gets the given member, the stored
 * user_id, page and rows, then getMemberPosts runs on the IO scheduler and MinePostCallback
 * delivers the result.
 */
package app.presenter;

import app.net.callback.ResultSubscriber;
import app.log.SpUtils;
import app.api.ShopRepository;
import app.college.view.NoticePresenter;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MinePostPresenter extends NoticePresenter {

    public void loadMinePosts(String memberId, int page, int rows) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new MinePostCallback(this));
        repository.params = new HashMap<>();
        repository.params.put("memberID", memberId);
        // postMemberID is always the signed-in user from SpUtils, while memberID is whatever id
        // the caller passes.
        repository.params.put("postMemberID", SpUtils.getString("user_id"));
        repository.params.put("page", page);
        repository.params.put("rows", rows);
        CommonUtils.subscribe(repository.apiService.getMemberPosts(repository.params).subscribeOn(Schedulers.io()), subscriber);
        requestHelper.disposables.add(subscriber);
    }
}
