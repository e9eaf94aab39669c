// Stand-in for XUpdate's UpdateError (com.github.xuexiangjys:XUpdate), which no registry here
// serves: why an update check or download ended without an update.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {

    public UpdateError(String message) {
        super(message);
    }

    public UpdateError(String message, Throwable cause) {
        super(message, cause);
    }
}
