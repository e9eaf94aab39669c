/*
 * Mutable pair of a value of any type and an int code.
 */
package app.dialog;

public class ValueWithCode<T> {
    public T      value;
    public int code;

    public ValueWithCode(T v, int c) {
        value = v;
        code = c;
    }
}
