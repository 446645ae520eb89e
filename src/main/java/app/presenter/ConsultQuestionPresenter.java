/*
 * Sends question requests for a RetryPresenter view. submitQuestion posts a question bean and
 * loadQuestionDetail requests details. Each call runs on Schedulers.io and adds its subscriber to
 * serviceHolder.client. Both end in the view's onRetry, through QuestionObserver or
 * CollectObserver.
 */
package app.presenter;

import com.JALTANEX.kabayijia.bean.request.RequestQuestionBean;

import app.api.ShopRepository;
import app.college.view.RetryPresenter;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;

public class ConsultQuestionPresenter extends RetryPresenter {

    /**
     * 提交提问
     *
     * @param questionBean
     */
    public void submitQuestion(RequestQuestionBean questionBean) {
        ServiceHolder holder = serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        // QuestionObserver ignores the reply text, so the view gets the same onRetry call that a
        // detail load would produce.
        ResultSubscriber subscriber = new ResultSubscriber<>(new QuestionObserver(this));
        CommonUtils.subscribe(repository.apiService.sendQuestion(questionBean).subscribeOn(Schedulers.io()), subscriber);
        holder.client.add(subscriber);
    }

    /**
     * Success goes to CollectObserver, which calls onRetry just like submitQuestion.
     */
    public void loadQuestionDetail(RequestQuestionBean requestQuestionLazy) {
        ServiceHolder holder = serviceHolder;
        ShopRepository repository = ShopRepository.getInstance();
        // The detail payload is not passed on; CollectObserver only triggers onRetry.
        ResultSubscriber subscriber = new ResultSubscriber<>(new CollectObserver(this));
        CommonUtils.subscribe(repository.apiService.getQuestionDetail(requestQuestionLazy).subscribeOn(Schedulers.io()), subscriber);
        holder.client.add(subscriber);
    }

}
