/*
 * Receives JSON messages that a web page sends through a JavaScript interface and turns each one
 * into an RxBus event for native code. The message's funType chooses the event code, and three of
 * the cases also send an id taken from the message.
 */
package app.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.JALTANEX.kabayijia.bean.response.JsMessage;
import com.just.agentweb.AgentWeb;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import app.log.Logger;
import com.google.gson.Gson;

public class JsBridge {

    public JsBridge(AgentWeb agentWeb, Context context) {
        new Handler(Looper.getMainLooper());
    }

    /**
     * The annotation lets page script call this method; WebView runs such calls on a background
     * thread rather than the main thread, so the events are sent from that thread.
     */
    @JavascriptInterface
    public void postMessage(final String msg) {
        Logger.debug(msg);
        JsMessage message = new Gson().fromJson(msg, JsMessage.class);
        // A funType matching no case sends nothing; a null funType makes the string switch throw a
        // NullPointerException, as does a message Gson parses to null.
        switch (message.getFunType()) {
            case "wechatFriendShip":
                RxBus.get().send(1014);
                break;
            case "wechatFriends":
                RxBus.get().send(1015);
                break;
            case "addComment":
                RxBus.get().send(1016);
                break;
            case "addPostReplyAnswer":
                // Both reply cases forward the postreply id as the event payload; only
                // addPostReplyAnswer logs it first.
                String question = message.getPostreplyID();
                Logger.debug(question);
                RxBus.get().send(1017, question);
                break;
            case "addPostReplyQuestion":
                RxBus.get().send(1018, message.getPostreplyID());
                break;
            case "joinPost":  //发帖
                RxBus.get().send(1019);
                break;
            case "addAnswer":
                RxBus.get().send(1020);
                break;
            case "goPersonalCenter":
                RxBus.get().send(1021, message.getMemberID());
                break;
        }
    }
}
