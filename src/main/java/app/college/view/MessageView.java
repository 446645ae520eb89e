/*
 * Shows one MessageBean detail, plus empty-state and loading-end signals.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.MessageBean;

/**
 * desc   : 消息
 */
public interface MessageView {

    void showMessageDetail(MessageBean datum);

    void showEmpty();

    void hideLoading();
}
