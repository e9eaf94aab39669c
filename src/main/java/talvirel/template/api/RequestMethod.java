/*
 * Integer constants for request methods, each a distinct bit: GET is 1, POST is 2.
 */
package talvirel.template.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Request 请求方式
 */
@Retention(RetentionPolicy.CLASS)
public @interface RequestMethod {
    int GET = 1;
    int POST = 1 << 1;
}
