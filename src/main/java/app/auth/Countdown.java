/*
 * Counts down in one-second steps on one shared static Handler and reports each new value to a
 * listener. startCountdown creates the handler or clears its queued ticks, stores the count and
 * listener, and posts the first tick at once. Each tick decrements the count, calls onTick and
 * reposts itself a second later. A tick that finds zero calls cancelCountdown, which drops the
 * handler and listener.
 */
package app.auth;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

public class Countdown {
    public static int remainingSeconds;
    public static Handler handler;
    public static TickListener tickListener;

    public static int getRemainingSeconds() {
        return remainingSeconds;
    }

    public static int decrementRemaining() {
        // Returns the value before the decrement; the tick ignores the result and reads
        // getRemainingSeconds afterwards.
        return remainingSeconds--;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static void cancelCountdown() {
        if (handler != null) {
            handler.removeMessages(110);
            handler = null;
        }
        tickListener = null;
    }

    public static void startCountdown(int duration, final TickListener listener) {
        if (handler == null) {
            handler = new Handler() {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 110) {
                        // With startCountdown(3, l) the listener hears 2 at once, 1 after a second
                        // and 0 after two, and the tick at three seconds cancels.
                        if (getRemainingSeconds() > 0) {
                            decrementRemaining();
                            tickListener.onTick(getRemainingSeconds());
                            // The listener may have cancelled or restarted the countdown from onTick.
                            if (getHandler() != this) return;
                            Message message = getHandler().obtainMessage();
                            message.what = 110;
                            getHandler().sendMessageDelayed(message, 1000);
                        } else {
                            cancelCountdown();
                        }
                    }
                }
            };
        } else {
            handler.removeMessages(110);
        }
        remainingSeconds = duration;
        tickListener = listener;
        Message message = handler.obtainMessage();
        message.what = 110;
        handler.sendMessage(message);
    }

    public interface TickListener {
        void onTick(int seconds);
    }
}
