/*
 * Callbacks a comment list screen implements: show the whole current list, signal that no more
 * pages exist, or report a failed load.
 */
package app.client.main.mvp.contract;

import com.JALTANEX.kabayijia.bean.response.DiagnoseCommentBean;

import java.util.List;

public interface CommentListView {

    void showComments(List<DiagnoseCommentBean> commentList);

    void showNoMoreData();

    void showLoadFailure();
}
