/*
 * Same six callbacks as the fan and follow views: a CommunityPostBean list, error text, empty
 * state, loading end and follow results.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.CommunityPostBean;

import java.util.List;

public interface CommunityPostView {

    void showPosts(List<CommunityPostBean> posts);

    void showError(String error);

    void showEmpty();

    void hideLoading();

    void attentionSuccess(String msg);
    void delAttentionSuccess();
}
