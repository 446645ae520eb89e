/*
 * Issues the goods detail screen's requests through the ShopRepository singleton, pairing each
 * with a listener that reports back to the view. Each subscriber is tracked in model.disposables.
 */
package modules.app.main.mvp.presenter;

import com.JALTANEX.kabayijia.bean.request.RequestCollectionBean;

import app.api.ShopRepository;
import app.base.presenter.Presenter;
import app.log.SpUtils;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;
import modules.app.main.mvp.contract.GoodsInfoView;

/**
 * 商品详情：收藏相关视频、取消收藏、查询默认收货地址
 */
public class GoodsInfoPresenter extends Presenter<GoodsInfoView> {

    /**
     * Builds the collection request from the stored user_id and the three resource fields; the
     * result arrives in GoodsCollectListener.
     */
    public void collect(String resName, String resType, String resId) {
        RequestCollectionBean requestCollectionBean = new RequestCollectionBean();
        requestCollectionBean.setMemberID(SpUtils.getString("user_id"));
        requestCollectionBean.setResID(resId);
        requestCollectionBean.setResName(resName);
        requestCollectionBean.setResType(resType);
        ResultSubscriber<String> subscriber = new ResultSubscriber<>(new GoodsCollectListener(this));
        ShopRepository.getInstance().addCollection(requestCollectionBean, subscriber);
        model.disposables.add(subscriber);
    }

    public void cancelCollect(String collectionId) {
        ResultSubscriber<String> subscriber = new ResultSubscriber<>(new GoodsCollectCancelListener(this));
        ShopRepository.getInstance().cancelCollection(collectionId, subscriber);
        model.disposables.add(subscriber);
    }

    /**
     * Queries the default address on the io scheduler. BuyCountsDialog calls this after showing
     * the loading dialog, and GoodsAddressListener passes the result to showAddress.
     */
    public void loadAddress() {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new GoodsAddressListener(this));
        CommonUtils.subscribe(repository.apiService.findDefaultAddress().subscribeOn(Schedulers.io()), subscriber);
        model.disposables.add(subscriber);
    }
}
