// Stand-in for Tencent LBS search's BaseObject (com.tencent.lbssearch.httpresponse): the base of
// every search answer.
package com.tencent.lbssearch.httpresponse;

public abstract class BaseObject {
}
