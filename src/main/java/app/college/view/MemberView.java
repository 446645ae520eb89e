/*
 * Callbacks for a member screen. It receives order and payment info, a single DatumBean or a list
 * of them, and VideoCommentBean comments. It also gets end-of-list, refresh-done, error, message
 * and loading signals.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
import com.JALTANEX.kabayijia.bean.response.VideoCommentBean;

import java.util.List;

/**
 * desc   : Member View
 */
public interface MemberView {

    void showOrder(OrderAndPayInfoBean orderInfo);

    void showDatum(DatumBean datum);

    // 视频
    void showDatumList(List<DatumBean> datumBeans);

    void showComments(List<VideoCommentBean> commentBeans);

    /**
     * 到达底部
     */
    void showEmpty();

    /**
     * 停止刷新
     */
    void onRefreshDone();

    /**
     * 出错
     */
    void onError();

    void showMessage(String msg);

    void showLoading();

    void hideLoading();
}
