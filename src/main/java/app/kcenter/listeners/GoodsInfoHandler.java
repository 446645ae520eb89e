/*
 * Handles GoodsInfoActivity messages. Message 1 starts a background thread that runs
 * reloadProvinces, but only while no thread is stored; message 2 sets the static debugMode flag
 * that ChooseAddressDialog reads to open its picker. Other codes are ignored.
 */
package app.kcenter.listeners;

import android.os.Handler;
import android.os.Message;

import com.JALTANEX.kabayijia.ui.kcenter.GoodsInfoActivity;

/**
 * 解析省-地-区，在工作线程中处理再返回主线程
 */
public class GoodsInfoHandler extends Handler {

    public final GoodsInfoActivity activity;

    public GoodsInfoHandler(GoodsInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (GoodsInfoActivity.getWorkerThread(activity) == null) {
                    GoodsInfoActivity.setWorkerThread(activity, new Thread(() -> GoodsInfoActivity.reloadProvinces(activity)));
                    GoodsInfoActivity.getWorkerThread(activity).start();
                }
                break;
            case 2:
                GoodsInfoActivity.debugMode = true;
                break;
        }
    }
}
