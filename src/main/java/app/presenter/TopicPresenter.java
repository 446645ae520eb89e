/*
 * Loads a page of topics, with an optional name filter. The page, rows and filter go into a new
 * ShopRepository params map sent to api.getTopicList on RxJava's io scheduler, and
 * TopicListObserver gets the result.
 */
package app.presenter;

import android.text.TextUtils;

import app.api.ShopRepository;
import app.college.view.MapPresenter;
import app.net.callback.ResultSubscriber;
import app.network.ServiceHolder;
import app.recycler.CommonUtils;
import com.JALTANEX.kabayijia.bean.response.PageBean;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class TopicPresenter extends MapPresenter {

    public void loadTopics(String topicName, int page, int limit) {
        ServiceHolder serviceHolder = this.requestHelper;
        ShopRepository productList = ShopRepository.getInstance();

        ResultSubscriber<PageBean> subscriber = new ResultSubscriber<PageBean>(new TopicListObserver(this));
        productList.params = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike, so loadTopics("", 1, 20) sends only page 1
        // and rows 20.
        if (!TextUtils.isEmpty(topicName)) {
            productList.params.put("topicName", topicName);
        }
        productList.params.put("page", page);
        // The limit argument is sent under the key rows.
        productList.params.put("rows", limit);

        CommonUtils.subscribe(productList.api.getTopicList(productList.params)
                .subscribeOn(Schedulers.io()), subscriber);
        serviceHolder.disposables.add(subscriber);
    }
}
