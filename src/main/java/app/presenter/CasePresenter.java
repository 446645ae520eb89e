/*
 * Submits a repair case. submitCase sends the request bean through the repository's setIssue API
 * and routes the result to CaseSubmitObserver, which notifies the edit view.
 */
package app.presenter;

import app.api.ShopRepository;
import app.college.view.ActivityPresenter;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import com.JALTANEX.kabayijia.bean.request.RequestCaseBean;
import io.reactivex.schedulers.Schedulers;

public class CasePresenter extends ActivityPresenter {

    /**
     * 提交维修案例的触发方法
     */
    public void submitCase(RequestCaseBean caseBean) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new CaseSubmitObserver(this));
        // subscribeOn(Schedulers.io()) moves the network call off the calling thread before
        // CommonUtils.subscribe attaches the subscriber.
        CommonUtils.subscribe(repository.apiService.setIssue(caseBean).subscribeOn(Schedulers.io()), subscriber);
        // The subscriber is kept in requestHelper.disposables together with the presenter's other
        // requests.
        requestHelper.disposables.add(subscriber);
    }
}
