// Stand-in for loper7's CardDatePickerDialog (com.github.loperSeven:DateTimePicker), which no
// registry here serves: a dialog at the bottom of the screen with a title, a DateTimePicker and
// choose/cancel buttons; choosing hands the picked date in milliseconds to the listener. Only the
// members the app calls.
package com.loper7.date_time_picker.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.loper7.date_time_picker.DateTimePicker

class CardDatePickerDialog private constructor(context: Context, builder: Builder) : Dialog(context) {

    companion object {
        /** Background rounded on every corner, floating above the bottom edge. */
        const val CARD = 0

        /** Background with rounded top corners, flush with the bottom edge of the screen. */
        const val STACK = 2

        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(builder.cancelable)
        val density = context.resources.displayMetrics.density
        val radius = 12 * density
        val padding = (16 * density).toInt()
        // Any model other than STACK is drawn here as CARD; the library also has a CUBE model and
        // accepts a drawable resource as the background.
        val stacked = builder.backgroundModel == STACK
        val picker = DateTimePicker(context)
        picker.setDisplayType(
            builder.displayType ?: listOf(DateTimePicker.YEAR, DateTimePicker.MONTH, DateTimePicker.DAY),
            builder.labels,
        )
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadii = if (stacked) {
                    floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
                } else {
                    FloatArray(8) { radius }
                }
            }
            builder.title?.let {
                addView(TextView(context).apply {
                    text = it
                    textSize = 16f
                    typeface = Typeface.DEFAULT_BOLD
                    gravity = Gravity.CENTER
                })
            }
            addView(picker)
            val buttons = LinearLayout(context).apply { gravity = Gravity.END }
            builder.cancelText?.let { text ->
                buttons.addView(Button(context).apply {
                    this.text = text
                    setOnClickListener {
                        builder.onCancel?.invoke()
                        dismiss()
                    }
                })
            }
            if (builder.backNow) {
                buttons.addView(Button(context).apply {
                    text = "今天"
                    setOnClickListener { picker.backToNow() }
                })
            }
            buttons.addView(Button(context).apply {
                text = builder.chooseText
                setOnClickListener {
                    builder.onChoose?.invoke(picker.millisecond)
                    dismiss()
                }
            })
            addView(buttons)
        }
        setContentView(content)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (!stacked) {
                decorView.setPadding(padding, padding, padding, padding)
            } else {
                decorView.setPadding(0, 0, 0, 0)
            }
        }
    }

    class Builder(private val context: Context) {
        internal var title: String? = null
        internal var backgroundModel = 0
        internal var backNow = true
        internal var displayType: List<Int>? = null
        internal var labels: Map<Int, String> = emptyMap()
        internal var chooseText = "确定"
        internal var onChoose: ((Long) -> Unit)? = null
        internal var cancelText: String? = null
        internal var onCancel: (() -> Unit)? = null
        internal var cancelable = true

        fun setTitle(value: String): Builder = apply { title = value }

        /** Whether back and taps outside close the dialog. */
        fun setCancelable(value: Boolean): Builder = apply { cancelable = value }

        fun setBackGroundModel(model: Int): Builder = apply { backgroundModel = model }

        /** Whether a button that resets the picker to today is shown. */
        fun showBackNow(show: Boolean): Builder = apply { backNow = show }

        fun setDisplayType(types: List<Int>?): Builder = apply { displayType = types }

        fun setLabelText(year: String, month: String, day: String, hour: String = "", min: String = ""): Builder = apply {
            labels = mapOf(DateTimePicker.YEAR to year, DateTimePicker.MONTH to month, DateTimePicker.DAY to day,
                DateTimePicker.HOUR to hour, DateTimePicker.MIN to min)
        }

        fun setOnChoose(text: String, listener: (Long) -> Unit): Builder = apply {
            chooseText = text
            onChoose = listener
        }

        fun setOnCancel(text: String, listener: () -> Unit): Builder = apply {
            cancelText = text
            onCancel = listener
        }

        fun build() = CardDatePickerDialog(context, this)
    }
}
