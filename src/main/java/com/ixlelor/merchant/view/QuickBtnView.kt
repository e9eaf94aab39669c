package com.ixlelor.merchant.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.ixlelor.merchant.ui.home.model.QuickBtnModel

/**
 * One quick button of the home page: its icon, title and description, stacked.
 */
class QuickBtnView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = SimpleDraweeView(context)

    private val titleText = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setTextColor(Color.parseColor("#333333"))
    }

    private val descText = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        setTextColor(Color.parseColor("#999999"))
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val iconSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, resources.displayMetrics).toInt()
        addView(iconView, LayoutParams(iconSize, iconSize))
        addView(titleText)
        addView(descText)
    }

    fun setData(model: QuickBtnModel) {
        iconView.setImageURI(model.icon)
        titleText.text = model.title
        descText.text = model.desc
    }
}
