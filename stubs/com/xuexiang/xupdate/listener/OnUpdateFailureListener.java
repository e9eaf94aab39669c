// Stand-in for XUpdate's OnUpdateFailureListener (com.github.xuexiangjys:XUpdate), which no registry
// here serves.
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
