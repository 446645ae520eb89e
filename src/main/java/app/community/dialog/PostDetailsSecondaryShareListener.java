/*
 * Handles a ShareSDK share result for a post. When a share completes, it reports the forward
 * through the activity's answer presenter instead of the comment presenter. Errors and
 * cancellations trigger nothing.
 */
package app.community.dialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.JALTANEX.kabayijia.ui.community.PostDetailsActivity;

import app.presenter.CommentPresenter;

import java.util.HashMap;

public class PostDetailsSecondaryShareListener implements PlatformActionListener {
    public final PostDetailsActivity activity;

    public PostDetailsSecondaryShareListener(PostDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // Post type and post id are turned into strings for addPostForward, while the member id is
        // passed as it is. For example, type 2 and id 7 become "2" and "7".
        PostDetailsActivity.getPresenterForAnswer(activity).addPostForward(String.valueOf(PostDetailsActivity.getPostType(activity)),
                String.valueOf(PostDetailsActivity.getPostId(activity)),
                PostDetailsActivity.getPostMemberId(activity));
    }

    /**
     * An error or a cancel sends no forward request. Only a completed share reaches the presenter.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
