/*
 * Submits fault-code feedback once every image upload has finished. onUploadComplete counts
 * successful uploads against uploadCount, and when the two match, submitFeedback sends the member
 * id, fault code, vehicle fields and collected image list. uploadCount and imageUrls must be set
 * before uploads start, and submitFeedback resets them. A failed upload or a failed submission is
 * reported through showSubmitFailed.
 */
package lib.app.feature.mvp.presenter;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

import app.api.ShopRepository;
import app.base.presenter.Presenter;
import app.log.SpUtils;
import app.net.callback.ResultCallback;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import io.reactivex.schedulers.Schedulers;
import lib.app.feature.mvp.view.FaultCodeFeedBackView;

import java.util.HashMap;

/**
 * 故障码反馈：图片全部上传成功后提交
 */
public class FaultCodeFeedBackPresenter extends Presenter<FaultCodeFeedBackView> {
    public String faultCode;
    public String modelBrand;
    public String electronicSystem;
    public String engineBrand;
    public UploadManager uploadManager;
    public UpCompletionHandler uploadHandler;
    public int uploadCount;
    public int uploadedCount;
    public String imageUrls = "";

    public void onUploadComplete(String key, ResponseInfo info, JSONObject response) {
        if (info.isOK()) {
            uploadedCount++;
            // Submission happens only on exact equality, so with uploadCount 3 the third
            // successful callback submits. A failed upload reports failure without incrementing
            // the count.
            if (uploadedCount == uploadCount) {
                submitFeedback();
            }
        } else {
            view.showSubmitFailed();
        }
    }

    public void submitFeedback() {
        // Drops one trailing separator; for example "a;b;" becomes "a;b".
        String imgs = imageUrls.endsWith(";") ? imageUrls.substring(0, imageUrls.length() - 1) : imageUrls;
        // The counters and the list are cleared before the request, so the next round of uploads
        // starts from zero.
        uploadCount = 0;
        uploadedCount = 0;
        imageUrls = "";
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                view.onSubmitSuccess();
            }

            // The failure path shows the submit-failed state and does not call super.showToast.
            @Override
            public void showToast(String msg) {
                view.showSubmitFailed();
            }
        });
        repository.params = new HashMap<>();
        repository.params.put("memberid", SpUtils.getString("user_id"));
        repository.params.put("faultCode", faultCode);
        repository.params.put("modelBrand", modelBrand);
        repository.params.put("electronicSystem", electronicSystem);
        repository.params.put("engineBrand", engineBrand);
        repository.params.put("imgs", imgs);
        CommonUtils.subscribe(repository.api.addFaultCodeFeedback(repository.params).subscribeOn(Schedulers.io()), subscriber);
        requestHelper.disposables.add(subscriber);
    }
}
