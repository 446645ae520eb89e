/*
 * Submits a repair question together with its solution. The bean is posted on the io scheduler,
 * and the subscriber is kept with the presenter's other requests.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.CartPresenter;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import com.JALTANEX.kabayijia.bean.request.RequestQuestionPostBean;
import io.reactivex.schedulers.Schedulers;

public class QuestionPostPresenter extends CartPresenter {

    /**
     * 提交维修问题和解决方案的触发方法
     */
    public void submitQuestion(RequestQuestionPostBean questionBean) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new QuestionSubmitObserver(this));
        // Calls the API service directly and hands the stream to CommonUtils.subscribe.
        // QuestionSubmitObserver handles success.
        CommonUtils.subscribe(repository.apiService.postQuestion(questionBean).subscribeOn(Schedulers.io()), subscriber);
        // Adding the subscriber to requestHelper.disposables groups this request with the
        // presenter's other requests.
        requestHelper.disposables.add(subscriber);
    }
}
