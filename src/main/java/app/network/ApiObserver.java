/*
 * Base RxJava observer for requests. It can show a blocking loading dialog on subscribe and closes
 * it on the first item, an error or completion. Results go to onSuccess and failures to onFailure.
 * A subclass turns the dialog on by overriding shouldShowLoading and sets its text through the
 * message constructor.
 */
package app.network;

import android.accounts.NetworkErrorException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import dialog.LoadingDialog;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * Base Api Observer
 *
 * @see LoadingDialog
 */
public abstract class ApiObserver<T> implements Observer<T> {

    /**
     * Created in onSubscribe and never cleared, so a second subscription of the same observer
     * finds it non-null and shows no dialog.
     */
    public LoadingDialog loadingDialog;
    private String loadingMessage;

    /**
     * With this constructor the dialog is built with a null message.
     */
    public ApiObserver() {
    }

    public ApiObserver(String loadingMessage) {
        this.loadingMessage = loadingMessage;
    }

    /**
     * Override to return true to show a non-cancelable loading dialog from subscribe until the
     * first onNext, onError or onComplete.
     */
    public boolean shouldShowLoading() {
        return false;
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (shouldShowLoading() && loadingDialog == null) {
            // The dialog is attached to whichever activity is on top at subscribe time.
            loadingDialog = new LoadingDialog.Builder(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                    .setStyle(1)
                    .setMessage(loadingMessage)
                    .build();
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        }
    }

    private void handleNetworkError(Throwable e) {
        // 区分网络异常类型，目前各分支均不做处理
        if (e instanceof ConnectException) {
        } else if (e instanceof TimeoutException) {
        } else if (e instanceof NetworkErrorException) {
        } else if (e instanceof UnknownHostException) {
        } else if (e instanceof SocketException) {
        } else if (e instanceof SocketTimeoutException) {
        }
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is dismissed before onFailure runs, so subclasses react after it is gone.
        dismissLoading();
        handleNetworkError(e);
        onFailure(e);
    }

    @Override
    public void onNext(T t) {
        // Only the first item finds the dialog showing, but onSuccess runs for every item.
        dismissLoading();
        onSuccess(t);
    }

    public abstract void onSuccess(T t);

    /**
     * 失败或异常回调
     */
    public abstract void onFailure(Throwable e);
}
