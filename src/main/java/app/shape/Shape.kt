/*
 * Maps the integer codes 0 to 3 to shape kinds. fromValue searches the entries in order, so an
 * unknown code such as 7 yields RECTANGLE.
 */
package app.shape

enum class Shape(val value: Int) {
    RECTANGLE(0),
    OVAL(1),
    LINE(2),
    RING(3);

    companion object {
        // 没有匹配的值时返回 RECTANGLE
        @JvmStatic
        fun fromValue(value: Int): Shape {
            for (shape in Shape.values()) {
                if (shape.value == value) {
                    return shape
                }
            }
            return RECTANGLE
        }
    }
}
