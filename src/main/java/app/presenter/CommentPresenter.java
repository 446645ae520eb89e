/*
 * Sends comments, replies and forwards for a post. addComment and addReply fill the one
 * commentRequest object and post it to addPostComment and addPostProblem, with CommentObserver and
 * CommentReplyObserver reporting back to the view. addPostForward fills the shared ShopRepository
 * params map instead. Each call subscribes on RxJava's io scheduler and adds its subscriber to
 * requestHelper.disposables.
 */
package app.presenter;

import android.text.TextUtils;

import app.api.ShopRepository;
import app.college.view.PayPresenter;
import app.log.SpUtils;
import app.net.callback.ResultSubscriber;
import app.network.ServiceHolder;
import app.recycler.CommonUtils;
import com.JALTANEX.kabayijia.bean.request.RequestAddPostComment;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;

import java.util.HashMap;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;

public class CommentPresenter extends PayPresenter {

    /**
     * Created once and reused by both addComment and addReply. addComment clears the reply-only
     * fields; other fields set by one call stay for the next.
     */
    public RequestAddPostComment commentRequest;

    /**
     * Builds a top-level comment from the text, post id and type as strings, and the stored
     * nickname. For example, addComment(2, 15, "nice", null) sends postID "15", postType "2" and
     * commentTxt "nice", with parentID and the other reply fields null.
     */
    public void addComment(int postType, int requestPostId, String addProblemDesc, String problemPic) {
        // Lazy creation lets either method run first; addReply has the same guard.
        if (this.commentRequest == null) {
            this.commentRequest = new RequestAddPostComment();
        }
        this.commentRequest.setParentID(null);
        this.commentRequest.setRequestPostID(null);
        this.commentRequest.setAddProblemDesc(null);
        this.commentRequest.setProblemPic(null);
        this.commentRequest.setCommentTxt(addProblemDesc);
        // Throws NullPointerException if no user_info object is stored; by then the reply fields
        // above are already cleared.
        this.commentRequest.setNickname(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getNickname());
        this.commentRequest.setPostID(String.valueOf(requestPostId));
        this.commentRequest.setPostType(String.valueOf(postType));
        // postMemberID is written only for a non-empty value, so a null or empty argument keeps
        // whatever an earlier call left there.
        if (!TextUtils.isEmpty(problemPic)) {
            this.commentRequest.setPostMemberID(problemPic);
        }

        ServiceHolder serviceHolder = this.requestHelper;
        ShopRepository productList = ShopRepository.getInstance();

        ResultSubscriber<String> subscriber = new ResultSubscriber<String>(new CommentObserver(this));
        CommonUtils.subscribe(productList.api.addPostComment(commentRequest)
                .subscribeOn(Schedulers.io()), subscriber);
        serviceHolder.disposables.add(subscriber);
    }

    /**
     * Fills the reply fields without clearing commentTxt, postID or postMemberID. So after
     * addComment(2, 15, "nice", null), a following addReply still sends postID "15" and commentTxt
     * "nice" along with the new parentID.
     */
    public void addReply(int postType, int requestPostId, String addProblemDesc, String problemPic, String parentId) {
        if (this.commentRequest == null) {
            this.commentRequest = new RequestAddPostComment();
        }
        this.commentRequest.setPostType(String.valueOf(postType));
        this.commentRequest.setRequestPostID(String.valueOf(requestPostId));
        this.commentRequest.setAddProblemDesc(addProblemDesc);
        this.commentRequest.setProblemPic(problemPic);
        this.commentRequest.setNickname(((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getNickname());
        this.commentRequest.setParentID(parentId);

        ServiceHolder serviceHolder = this.requestHelper;
        ShopRepository productList = ShopRepository.getInstance();

        ResultSubscriber<String> subscriber = new ResultSubscriber<String>(new CommentReplyObserver(this));
        CommonUtils.subscribe(productList.api.addPostProblem(commentRequest)
                .subscribeOn(Schedulers.io()), subscriber);
        serviceHolder.disposables.add(subscriber);
    }

    public void addPostForward(String postType, String postId, String postMemberId) {
        ServiceHolder serviceHolder = this.requestHelper;
        ShopRepository productList = ShopRepository.getInstance();

        // PostForwardObserver ignores the success response.
        ResultSubscriber<String> subscriber = new ResultSubscriber<String>(new PostForwardObserver(this));
        productList.params = new HashMap<>();

        productList.params.put("postType", postType);
        productList.params.put("postID", postId);
        productList.params.put("nickname", ((UserInfoBean) Objects.requireNonNull(SpUtils.getObject("user_info"))).getNickname());
        // forwardTo is sent as the Integer 0 and memberID as the stored user_id string. The
        // nickname comes from user_info, which must be present or requireNonNull throws.
        productList.params.put("forwardTo", 0);
        productList.params.put("postMemberID", postMemberId);
        productList.params.put("memberID", SpUtils.getString("user_id"));

        CommonUtils.subscribe(productList.api.forwardPost(productList.params)
                .subscribeOn(Schedulers.io()), subscriber);
        serviceHolder.disposables.add(subscriber);
    }
}
