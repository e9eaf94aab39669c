/*
 * Builds its content view in code when it is constructed. The private constructor means a dialog
 * comes only from Builder, which collects a style and a message and passes them to it in build().
 * Sizes are given in dp and turned into pixels with the screen density.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A small dark box with a spinner and an optional message, shown while a request runs.
 */
class LoadingDialog private constructor(context: Context, style: Int, message: CharSequence?) : Dialog(context) {

    init {
        val density = context.resources.displayMetrics.density
        // Sets 20dp of padding; at density 3 that is 60px around the box and 30px above the
        // message.
        val padding = (20 * density).toInt()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                // #CC000000 is black at alpha 204 of 255, about 80% opaque.
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 8 * density
            }
        }
        // Style 1 is the large spinner; any other style the small one.
        val spinnerStyle = if (style == 1) android.R.attr.progressBarStyleLarge else android.R.attr.progressBarStyle
        content.addView(ProgressBar(context, null, spinnerStyle))
        // A null or empty message adds no text view, leaving only the spinner.
        if (!TextUtils.isEmpty(message)) {
            content.addView(TextView(context).apply {
                text = message
                setTextColor(Color.WHITE)
                setPadding(0, padding / 2, 0, 0)
            })
        }
        setContentView(content)
        // Makes the window background transparent so that only the rounded box shows.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    class Builder(private val context: Context) {
        /**
         * Defaults to 1, so a builder that never calls setStyle gets the large spinner.
         */
        private var style = 1
        private var message: CharSequence? = null

        fun setStyle(style: Int) = apply { this.style = style }

        fun setMessage(message: CharSequence?) = apply { this.message = message }

        fun build() = LoadingDialog(context, style, message)
    }
}
