/*
 * Posts a new topic. The bean goes to postTopic on the io scheduler through CommonUtils.subscribe,
 * and the subscriber is kept with the presenter's other request disposables.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.ExpertPresenter;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import com.JALTANEX.kabayijia.bean.request.RequestTopicBean;
import io.reactivex.schedulers.Schedulers;

public class TopicSubmitPresenter extends ExpertPresenter {

    /**
     * 提交主题的触发方法
     */
    public void submitTopic(RequestTopicBean topicBean) {
        ShopRepository repository = ShopRepository.getInstance();
        // Success goes to TopicSubmitObserver, which needs the view to be an EditTopicFragment.
        ResultSubscriber subscriber = new ResultSubscriber<>(new TopicSubmitObserver(this));
        CommonUtils.subscribe(repository.apiService.postTopic(topicBean).subscribeOn(Schedulers.io()), subscriber);
        // Stored in requestHelper.disposables together with the presenter's other requests.
        requestHelper.disposables.add(subscriber);
    }
}
