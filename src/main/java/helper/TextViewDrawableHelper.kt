package helper

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Puts an icon at the start of a text view, at the icon's own size.
 */
object TextViewDrawableHelper {

    @JvmStatic
    fun setDrawable(textView: TextView, @DrawableRes resId: Int) {
        val drawable = ContextCompat.getDrawable(textView.context, resId)
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
