// Stand-in for XUpdate's IUpdateParser (com.github.xuexiangjys:XUpdate), which no registry here
// serves: the app's reader of the update response. When isAsyncParser() is true, the two-argument
// parseJson is used and hands its result to the callback.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface IUpdateParser {

    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    boolean isAsyncParser();
}
