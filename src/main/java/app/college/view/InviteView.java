/*
 * Callbacks for a list of AttentionBean entries and for the results of adding or removing a
 * follow.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.AttentionBean;

import java.util.List;

/**
 * desc   : 邀请码
 */
public interface InviteView {
    void showAttentionList(List<AttentionBean> attentionBeans);

    void attentionSuccess(String attentionID);

    void delAttentionSuccess();
}
