/*
 * Shows an ApiException's own message and a generic service-or-network text for any other
 * throwable.
 */
package app.network;

import exception.ApiException;

public class ErrorMessages {
    public static String getErrorMessage(Throwable e) {
        return e instanceof ApiException ? e.getMessage() : "服务或网络异常";
    }
}
