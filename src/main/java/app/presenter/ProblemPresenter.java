/*
 * Builds the query for a paged problem search and sends it through the repository's getProblems
 * API. ProblemPageObserver shows the returned rows.
 */
package app.presenter;

import android.text.TextUtils;
import app.api.ShopRepository;
import app.college.view.QuestionPresenter;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ProblemPresenter extends QuestionPresenter {
    /**
     * 分页查询问题的触发方法
     */
    public void queryProblems(String problemDesc,int status, int page,int rows) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new ProblemPageObserver(this));
        // params is a field of the shared repository instance and is replaced on every call, so
        // filters from an earlier query are not carried over.
        repository.params = new HashMap<>();
        // A null or empty description adds no problemDesc key, so the query is not filtered by
        // text.
        if (!TextUtils.isEmpty(problemDesc)) {
            repository.params.put("problemDesc", problemDesc);
        }
        // 状态为3时不按状态过滤
        if (status != 3) {
            repository.params.put("status", status);
        }
        // Example: queryProblems(null, 3, 2, 20) sends only page=2 and rows=20, because both the
        // text filter and the status filter are skipped.
        repository.params.put("page", page);
        repository.params.put("rows", rows);
        // subscribeOn(Schedulers.io()) moves the request off the calling thread before the
        // subscriber is attached.
        CommonUtils.subscribe(repository.apiService.getProblems(repository.params).subscribeOn(Schedulers.io()), subscriber);
        requestHelper.disposables.add(subscriber);

    }

}
