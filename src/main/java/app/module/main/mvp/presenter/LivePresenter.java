/*
 * Presenter for the live room. It loads room info and creates orders through the shop API, with Rx
 * subscribers registered for disposal, and exchanges chat lines as JSON over the WebSocket held in
 * wsManager. Results reach the view through the callback classes and, for the socket, through
 * wsListener on the main thread.
 */
package app.module.main.mvp.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.ChatMessage;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.api.ShopRepository;
import app.base.presenter.Presenter;
import app.log.SpUtils;
import app.module.main.mvp.contract.LiveContract;
import app.module.main.socket.WsManager;
import app.net.callback.ResultSubscriber;
import app.recycler.CommonUtils;
import app.util.UiUtils;
import io.reactivex.schedulers.Schedulers;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 直播间: room info, the chat socket and buying the live.
 */
public class LivePresenter extends Presenter<LiveContract> {
    /**
     * While this is null, sendMessage shows the failure toast instead of sending.
     */
    public WsManager wsManager;
    /**
     * Chat address taken from the last successful room info by LiveRoomInfoCallback.
     */
    public String socketUrl;
    public Gson jsonParser = new Gson();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Chat lines arrive on the socket's thread and are handed to the view on the main thread. A
     * ban (30) or lift (31) aimed at this user switches the input; everything else is shown.
     */
    public WebSocketListener wsListener = new WebSocketListener() {
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            mainHandler.post(() -> {
                // The view may have detached between the post and the run.
                if (view == null) {
                    return;
                }
                // Each text frame is parsed as one ChatMessage, and Gson throws on text that is
                // not valid JSON.
                ChatMessage chatMessage = jsonParser.fromJson(text, ChatMessage.class);
                // A message counts as this user's when its srcid equals the stored user_id.
                boolean mine = TextUtils.equals(chatMessage.getSrcid(), SpUtils.getString("user_id"));
                if (ChatMessage.BANNED_POST_MESSAGE.equals(chatMessage.getMsgtype())) {
                    if (mine) {
                        view.onChatForbidden();
                    }
                } else if (ChatMessage.LIFT_BAN_MESSAGE.equals(chatMessage.getMsgtype())) {
                    if (mine) {
                        view.onChatAllowed();
                    }
                } else {
                    // Any other message type, including lines from this user, is passed to the
                    // view.
                    view.onMessageReceived(chatMessage);
                }
            });
        }
    };

    public void loadLiveRoomInfo(int liverecid) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new LiveRoomInfoCallback(this));
        Map<String, Object> params = new HashMap<>();
        params.put("liverecid", liverecid);
        // The call runs on the io scheduler, and the subscriber is kept in rxManager so it is
        // disposed with the presenter.
        CommonUtils.subscribe(repository.apiService.getLiveRoomInfo(params).subscribeOn(Schedulers.io()), subscriber);
        rxManager.disposables.add(subscriber);
    }

    public void sendMessage(ChatMessage chatMessage) {
        // The message is shown locally only when the socket accepted it; OkHttp's send returns
        // false once the socket is closing or closed.
        if (wsManager != null && wsManager.sendMessage(jsonParser.toJson(chatMessage))) {
            view.onMessageSent(chatMessage);
        } else {
            UiUtils.show(R.string.sys_submit_fail);
        }
    }

    public void createOrder(int liverecid, int payType) {
        ShopRepository repository = ShopRepository.getInstance();
        ResultSubscriber subscriber = new ResultSubscriber<>(new LiveOrderCallback(this));
        Map<String, Object> params = new HashMap<>();
        params.put("liverecid", liverecid);
        params.put("payType", payType);
        CommonUtils.subscribe(repository.apiService.createLiveOrder(params).subscribeOn(Schedulers.io()), subscriber);
        rxManager.disposables.add(subscriber);
    }

    //微信支付
    public void wxPay(IWXAPI wxApi, OrderAndPayInfoBean data) {
        UiUtils.wxPay(wxApi, data);
    }
}
