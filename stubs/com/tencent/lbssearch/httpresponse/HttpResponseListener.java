// Stand-in for Tencent LBS search's HttpResponseListener (com.tencent.lbssearch.httpresponse):
// called on the main thread with the answer, or with the failure.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T extends BaseObject> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String message, Throwable throwable);
}
