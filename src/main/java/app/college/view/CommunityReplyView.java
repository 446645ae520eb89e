/*
 * Reply screens get the same post-list, error, empty, loading-end and follow add/remove callbacks
 * as the other community views.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.CommunityPostBean;

import java.util.List;

public interface CommunityReplyView {

    void showPosts(List<CommunityPostBean> posts);

    void showError(String error);

    void showEmpty();

    void hideLoading();

    void attentionSuccess(String msg);
    void delAttentionSuccess();
}
