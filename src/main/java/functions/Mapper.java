package functions;

import io.reactivex.rxjava3.functions.Function;

/**
 * A mapping step of a request chain: RxJava's Function under the name its callers use.
 */
public interface Mapper<T, R> extends Function<T, R> {
}
