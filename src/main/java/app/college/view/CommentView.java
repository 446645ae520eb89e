package app.college.view;

import com.JALTANEX.kabayijia.bean.response.VideoCommentBean;

import java.util.List;

/**
 * 评论接口
 */
public interface CommentView {

    /**
     * 显示列表
     */
    void showComments(List<VideoCommentBean> data);

    /**
     * 显示到底
     */
    void showEmpty();

    /**
     * 停止刷新
     */
    void hideLoading();
}
