package app.presenter;

import app.api.ShopRepository;
import app.college.view.CommentPresenter;
import app.net.callback.ResultSubscriber;
import com.JALTANEX.kabayijia.bean.request.RequestVideoBean;

public class VideoUploadTask extends CommentPresenter {
    public RequestVideoBean requestVideoBean;

    /**
     * page and rows pass straight to getVideoComments; VideoCommentPageObserver shows the returned rows
     * on the view.
     */
    public void loadVideo(String evaluateID, int page, int rows) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber(new VideoCommentPageObserver(this));
        repository.getVideoComments(evaluateID, page, rows, subscriber);
        this.requestHelper.disposables.add(subscriber);
    }
}
