/*
 * Runs the SMS resend countdown on a CountDownTimer that ticks once a second. The callback given
 * to start receives whole seconds left and then the end. A shared instance comes from getInstance,
 * and cancel stops the timer made by the most recent start.
 */
package app.helpers;

import android.os.CountDownTimer;

/**
 * 短信发送后等待重发倒计时
 */
public class SmsCountdown {

    /**
     * Length of the countdown in seconds; start multiplies it by 1000 for the timer.
     */
    private long seconds = 60;

    private static SmsCountdown instance;
    private CountDownTimer timer;
    private CountdownListener listener;

    public interface CountdownListener {

        void onTick2(long seconds);

        void onFinish2();
    }

    public SmsCountdown(long seconds) {
        this.seconds = seconds;
    }

    /**
     * Only the first call's seconds value is used; later calls return the existing instance
     * unchanged.
     */
    public static SmsCountdown getInstance(long seconds) {
        if (instance == null) {
            synchronized (SmsCountdown.class) {
                if (instance == null) {
                    instance = new SmsCountdown(seconds);
                }
            }
        }
        return instance;
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public void start(CountdownListener callback) {
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onFinish2();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 59999 ms reports 59. Anything under 1000
                // ms reports 0, which goes to onFinish2 instead of onTick2.
                long seconds = millisUntilFinished / 1000;
                if (seconds >= 1) {
                    if (callback != null) {
                        callback.onTick2(seconds);
                    }
                } else {
                    if (callback != null) {
                        callback.onFinish2();
                    }
                }
            }
        }.start();
    }
}
