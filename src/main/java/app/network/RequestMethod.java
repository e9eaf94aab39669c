package app.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Int constants used by RequestBuilder and RequestSpec; source retention keeps the annotation out
 * of class files.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RequestMethod {
    int GET = 1;
    int POST = 2;
}
