/*
 * Handler for AddressInfoActivity that acts on two message codes and ignores any others.
 */
package modules.app.main.ui.member;

import android.os.Handler;
import android.os.Message;

import com.JALTANEX.kabayijia.ui.member.AddressInfoActivity;

/**
 * 解析省-市-区，在工作线程中处理再返回主线程
 */
public class ActivityHandler extends Handler {

    public final AddressInfoActivity activity;

    public ActivityHandler(AddressInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // Message 1 starts the loader thread only if none has been created yet, so
                // repeated messages do not start a second load.
                if (AddressInfoActivity.getLoadThread(activity) == null) {
                    AddressInfoActivity.setLoadThread(activity, new Thread(() -> AddressInfoActivity.callLoadProvinceData(activity))).start();
                }
                break;
            case 2:
                // Message 2 only sets the activity's static pickerEnabled flag to true.
                AddressInfoActivity.pickerEnabled = true;
                break;
        }
    }
}
