/*
 * Single callback delivering a list of PushMessageTypeBean push messages.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.PushMessageTypeBean;

import java.util.List;

/**
 * desc   : 消息列表
 */
public interface PushListView {

    void showPushMessages(List<PushMessageTypeBean> pushMessages);
}
