/*
 * Base observer for network calls. On error it logs the message, shows a toast for timeouts,
 * stores the message in errorMessage, passes it to the handleErrorMessage hook and posts
 * BusEvent(8) on the default EventBus. Subclasses supply onNext, and completion is ignored.
 */
package app.network;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import common.event.BusEvent;

import io.reactivex.observers.DisposableObserver;

import org.greenrobot.eventbus.EventBus;

public abstract class ErrorObserver<T> extends DisposableObserver<T> {

    public String errorMessage;
    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

        Log.d("okhttp_onError", " \r\n\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\r\n" +
                "|=↓=↓=↓=↓=请求Error=↓=↓=↓=↓=|\r\n   Error= " + e.getMessage() +
                "\r\n|=↑=↑=↑=↑=请求Error=↑=↑=↑=↑=|\r\n\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014");

        if (e.getMessage() != null && e.getMessage().contains("timeout")){
            ToastUtils.showLong("网络请求超时，正在重新尝试连接");
        }
        errorMessage = e.getMessage();


        handleErrorMessage(errorMessage);
        EventBus.getDefault().post(new BusEvent(8));
    }

    /**
     * Empty by default; it receives the stored message, possibly null, before the bus event is
     * posted.
     */
    public void handleErrorMessage(String errorMessage) {

    }
}
