/*
 * Callbacks that LivePresenter and its result classes make on the live room view: room data, a
 * checked room state or refreshed play address, created orders, sent and received chat lines, and
 * chat bans or lifts aimed at this user.
 */
package app.module.main.mvp.contract;

import com.JALTANEX.kabayijia.bean.response.ChatMessage;
import com.JALTANEX.kabayijia.bean.response.LiveRoomInfoBean;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;

/**
 * desc   : 直播间
 */
public interface LiveContract {

    void onChatForbidden();

    void onChatAllowed();

    void onLiveStateChecked(LiveRoomInfoBean roomInfo);

    void onLiveUrlRefreshed(LiveRoomInfoBean roomInfo);

    void onLiveRoomInfo(LiveRoomInfoBean liveRoomInfo);

    void onMessageSent(ChatMessage chatMessage);

    void onMessageReceived(ChatMessage chatMessage);

    void onOrderCreated(OrderAndPayInfoBean infoBean);
}
