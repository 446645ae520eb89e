/*
 * Presenter for live search: searchLive sends the keyword, page and rows to the same getLiveVideos
 * endpoint that the classroom list uses, with LiveSearchCallback delivering the rows to the view.
 */
package app.main.module.mvp.presenter;

import app.api.ShopRepository;
import app.base.presenter.Presenter;
import app.main.module.mvp.contract.LiveSearchView;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播搜索: one page of the live classroom videos whose title or keyword has the search text.
 */
public class LiveSearchPresenter extends Presenter<LiveSearchView> {

    public void searchLive(String keyword, int page, int rows) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new LiveSearchCallback(this));
        Map<String, Object> params = new HashMap<>();
        // No type key is sent, unlike getLiveList; a null keyword is still put, since HashMap
        // accepts null values.
        params.put("keyword", keyword);
        params.put("page", page);
        params.put("rows", rows);
        CommonUtils.subscribe(repository.apiService.getLiveVideos(params).subscribeOn(Schedulers.io()), subscriber);
        requestHelper.disposables.add(subscriber);
    }
}
