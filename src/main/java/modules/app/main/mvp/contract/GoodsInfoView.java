/*
 * Callbacks that the goods detail presenter and its listeners use to update the screen: goods
 * info, related videos, the default address, a created order, and the collect, uncollect or
 * collect-failure outcome for a video.
 */
package modules.app.main.mvp.contract;

import com.JALTANEX.kabayijia.bean.response.AddressBean;
import com.JALTANEX.kabayijia.bean.response.GoodOrderInfoBean;
import com.JALTANEX.kabayijia.bean.response.GoodsInfoBean;
import com.JALTANEX.kabayijia.bean.response.VideoListBean;

import java.util.List;

/**
 * 商品详情
 */
public interface GoodsInfoView {

    void showGoodsInfo(GoodsInfoBean goodsInfo);

    void showRelatedVideos(List<VideoListBean> relatedVideoList);

    void showAddress(AddressBean addressBean);

    void onOrderCreated(GoodOrderInfoBean orderInfoBean);

    void updateCollectionId(String collectionId);

    void onCollectionCleared();

    void onCollectionFailed();
}
