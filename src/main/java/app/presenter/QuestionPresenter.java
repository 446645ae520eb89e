/*
 * Sends question requests through the ShopRepository singleton: loading a paper by problem id and
 * type, an isLoggedIn call whose Boolean RefreshBusObserver broadcasts, creating a question and
 * evaluating one. Each call pairs a ResultSubscriber with an observer that reports to this
 * presenter's view or the bus. Every subscriber is added to the inherited requestHelper's
 * disposables.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.QuestionDetailPresenter;
import app.net.callback.ResultSubscriber;
import com.JALTANEX.kabayijia.bean.request.RequestQuestionBean;
import io.reactivex.schedulers.Schedulers;
import app.recycler.CommonUtils;

import java.util.HashMap;

public class QuestionPresenter extends QuestionDetailPresenter {
    public void loadQuestionAnswer(String questionID, int type) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber(new QuestionAnswerObserver(this));
        // The shared params field gets a fresh map, and questionID is sent under the key
        // problemID.
        repository.params = new HashMap<>();
        repository.params.put("problemID", questionID);
        repository.params.put("type", type);
        CommonUtils.subscribe(repository.api.getPaper(repository.params).subscribeOn(Schedulers.io()), subscriber);
        this.requestHelper.disposables.add(subscriber);
    }

    public void loadQuestionTypes() {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber(new RefreshBusObserver(this));
        repository.isLoggedIn(subscriber);
        this.requestHelper.disposables.add(subscriber);
    }

    public void submitQuestion(RequestQuestionBean question) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber(new QuestionUpdateObserver(this));
        // The bean is sent as given and no params map is built, so the shared params field keeps
        // whatever the previous request set.
        CommonUtils.subscribe(repository.api.createQuestion(question).subscribeOn(Schedulers.io()), subscriber);
        this.requestHelper.disposables.add(subscriber);
    }

    public void evaluateQuestion(String questionID, int type, int evaluate) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber(new QuestionClearObserver(this));
        repository.params = new HashMap<>();
        repository.params.put("problemID", questionID);
        repository.params.put("type", type);
        repository.params.put("evaluate", evaluate);
        CommonUtils.subscribe(repository.api.evaluateQuestion(repository.params).subscribeOn(Schedulers.io()), subscriber);
        this.requestHelper.disposables.add(subscriber);
    }
}
