/*
 * Builds a ButtonCountDownTimer bound to this controller and button. start() disables the button
 * before starting the timer, and the timer's finish callback enables it again; progress in seconds
 * goes to the public listener field.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.Button;

public class CountDownController {
    public CountDownTimer timer;
    public Button button;
    public TickListener listener;

    @SuppressLint("ResourceAsColor")
    public CountDownController(Button button, String finishText, int limitSecond, int tickPeriod) {
        this.button = button;
        timer = new ButtonCountDownTimer(
                this,
                1000 * limitSecond,
                (tickPeriod * 1000) - 10,
                button,
                finishText
        );
    }

    public void start() {
        // Disable the button until the countdown finishes
        if (button != null) {
            button.setEnabled(false);
        }

        timer.start();
    }

    // Called when the countdown ends; nothing extra to do here
    @SuppressLint("ResourceAsColor")
    public final void onCountdownFinished() {
    }

    public interface TickListener {
        void onSecondsLeft(long leftSecond);
    }
}
