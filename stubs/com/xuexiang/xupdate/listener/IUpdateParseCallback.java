// Stand-in for XUpdate's IUpdateParseCallback (com.github.xuexiangjys:XUpdate), which no registry
// here serves: where an asynchronous update parser hands its result.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParseCallback {
    void onParseResult(UpdateEntity updateEntity);
}
