/*
 * Converts an Int of density-independent pixels to device pixels using the system display metrics,
 * dropping any fractional part.
 */
package displayutil

import android.content.res.Resources
import android.util.TypedValue

fun Int.dp(): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    toFloat(),
    Resources.getSystem().displayMetrics
).toInt()
