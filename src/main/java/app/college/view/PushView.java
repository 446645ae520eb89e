/*
 * Declares the same single PushMessageTypeBean list callback as PushListView.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.PushMessageTypeBean;

import java.util.List;

/**
 * desc   : 轮播通知
 */
public interface PushView {

    void showPushMessages(List<PushMessageTypeBean> pushMessages);
}
