/*
 * Extension helpers that build a solid ColorDrawable from a packed ARGB Int or, on API 26 and
 * later, from a Color object.
 */
package app.drawable

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.ColorInt

fun @receiver:ColorInt Int.toColorDrawable(): ColorDrawable {
    return ColorDrawable(this)
}

@RequiresApi(Build.VERSION_CODES.O)
fun Color.toColorDrawableFromColor(): ColorDrawable {
    return ColorDrawable(this.toArgb())
}
