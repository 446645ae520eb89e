/*
 * Shows a countdown on a button: each tick writes the whole seconds left plus a string resource on
 * the button and reports the same count to the controller's listener. On finish it notifies the
 * controller first, then re-enables the button and shows the finish text.
 */
package app.ui;

import android.os.CountDownTimer;
import android.widget.Button;

import com.talnelio.lib_common.R;

import app.log.SpUtils;

public class ButtonCountDownTimer extends CountDownTimer {
    public final Button button;
    public final String finishText;
    public final CountDownController host;

    public ButtonCountDownTimer(CountDownController controller, long millisInFuture, long countDownInterval, Button button, String finishText) {
        super(millisInFuture, countDownInterval);
        this.host = controller;
        this.button = button;
        this.finishText = finishText;
    }

    @Override
    public void onFinish() {
        host.onCountdownFinished();
        if (button != null) {
            button.setEnabled(true);
            button.setText(finishText);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (button != null) {
            // The 15 ms added before integer division keeps a slightly early tick from losing a
            // second, e.g. 2990 ms left gives 3005 / 1000 = 3.
            button.setText(((millisUntilFinished + 15) / 1000) + "s" + SpUtils.getContext().getApplicationContext().getString(R.string.tautology));
        }

        // 对外回调
        if (host.listener != null) {

            // 加十五毫秒后再换算成秒
            host.listener.onSecondsLeft((millisUntilFinished + 15) / 1000);
        }
    }
}
