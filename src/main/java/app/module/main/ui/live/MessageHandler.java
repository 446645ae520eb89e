package app.module.main.ui.live;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.JALTANEX.kabayijia.ui.live.KaKaLiveActivity;

/**
 * Message 0 comes when the trial time is over and asks the viewer to buy.
 */
public class MessageHandler extends Handler {
    public final KaKaLiveActivity activity;

    public MessageHandler(KaKaLiveActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0 && !activity.isFinishing()) {
            activity.showVipDialog();
        }
    }
}
