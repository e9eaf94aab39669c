package com.ixlelor.merchant.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.ixlelor.merchant.ui.home.model.PondNumModel

/**
 * One figure of the home header: the number above its name.
 */
class PondNumView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val numText = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        setTextColor(Color.parseColor("#333333"))
        typeface = Typeface.DEFAULT_BOLD
    }

    private val nameText = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(Color.parseColor("#999999"))
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(numText)
        addView(nameText)
    }

    fun setData(model: PondNumModel) {
        numText.text = model.num
        nameText.text = model.name
    }
}
