/*
 * Presenter for the live classroom screen. getLiveList fetches one page of videos for a tab
 * through LiveListCallback. cancelRequests restarts the banner and type requests, which are kept
 * in their own headerRequests group so that a new call can cancel the old pair without touching
 * list requests. Every subscriber runs on the io scheduler through CommonUtils.subscribe.
 */
package app.main.module.mvp.presenter;

import app.api.ShopRepository;
import app.base.presenter.Presenter;
import app.main.module.mvp.contract.LiveClassRoomView;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播课堂: the recommended (tab 0) or playback (tab 1) list, and the banner and types above them.
 */
public class LiveClassRoomPresenter extends Presenter<LiveClassRoomView> {
    /**
     * clear disposes the members but leaves the group usable for new ones, which dispose would
     * not.
     */
    public CompositeDisposable headerRequests = new CompositeDisposable();

    public void getLiveList(int tab, int page, int rows) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new LiveListCallback(this));
        Map<String, Object> params = new HashMap<>();
        // The tab index is sent as the type parameter.
        params.put("type", tab);
        params.put("page", page);
        params.put("rows", rows);
        CommonUtils.subscribe(repository.apiService.getLiveVideos(params).subscribeOn(Schedulers.io()), subscriber);
        requestHelper.disposables.add(subscriber);
    }

    /**
     * Drops the banner and type requests still under way and asks for both again.
     */
    public void cancelRequests() {
        // Cancelling first means answers from an earlier pair never reach the view after the new
        // pair starts.
        headerRequests.clear();
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber bannerSubscriber = new ResultSubscriber<>(new LiveBannerCallback(this));
        CommonUtils.subscribe(repository.apiService.getLiveBanner().subscribeOn(Schedulers.io()), bannerSubscriber);
        headerRequests.add(bannerSubscriber);
        ResultSubscriber typeSubscriber = new ResultSubscriber<>(new LiveTypeCallback(this));
        Map<String, Object> params = new HashMap<>();
        params.put("parentId", 0);
        CommonUtils.subscribe(repository.apiService.findVideoCatalogs(params).subscribeOn(Schedulers.io()), typeSubscriber);
        headerRequests.add(typeSubscriber);
        // Linking the group to requestHelper.disposables puts the header requests with the
        // presenter's other requests.
        requestHelper.disposables.add(headerRequests);
    }
}
