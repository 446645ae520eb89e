/*
 * Shows a list of MessageBean messages and signals that loading has ended.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.MessageBean;

import java.util.List;

/**
 * desc   : 系统消息
 */
public interface MessageListView {

    void showMessages(List<MessageBean> messages);

    void hideLoading();
}
