/*
 * Sends a filled evaluation request to addComment on an io thread and lets
 * EvaluationSubmitCallback handle the reply. The subscriber goes into requestHelper's disposables.
 */
package shared.app.module.mvp.presenter;

import com.JALTANEX.kabayijia.bean.request.RequestGoodEvaluation;

import app.api.ShopRepository;
import app.base.presenter.Presenter;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;
import shared.app.module.mvp.view.GoodEvaluationView;

/**
 * 提交商品评价
 */
public class GoodEvaluationPresenter extends Presenter<GoodEvaluationView> {

    public void submitEvaluation(RequestGoodEvaluation request) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new EvaluationSubmitCallback(this));
        // The request object is sent as given, so the repository's shared params map is not
        // touched, unlike the map-based calls.
        CommonUtils.subscribe(repository.apiService.addComment(request).subscribeOn(Schedulers.io()), subscriber);
        requestHelper.disposables.add(subscriber);
    }
}
