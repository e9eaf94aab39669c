package com.ixlelor.merchant.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged

/**
 * EditText that reports its text after every change to the one listener last set, so a row that
 * is bound again replaces its listener instead of adding another.
 */
class ObserverEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var textChangeListener: ((String) -> Unit)? = null

    init {
        doAfterTextChanged { textChangeListener?.invoke(it?.toString() ?: "") }
    }

    fun setOnTextChangeListener(listener: (String) -> Unit) {
        textChangeListener = listener
    }
}
