package talvirel.template.api

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps a decimal input within [intDigits] digits before the point and [decimals] after it:
 * extra digits are dropped as they are typed, and a leading point becomes "0.".
 */
open class DecimalInputWatcher(private val intDigits: Int, private val decimals: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        if (text.isEmpty()) return
        if (text.startsWith(".")) {
            s.insert(0, "0")
            return
        }
        val dot = text.indexOf('.')
        val intPart = if (dot < 0) text else text.substring(0, dot)
        if (intPart.length > intDigits) {
            s.delete(intDigits, intPart.length)
            return
        }
        if (dot >= 0) {
            if (decimals <= 0) {
                s.delete(dot, text.length)
            } else if (text.length - dot - 1 > decimals) {
                s.delete(dot + 1 + decimals, text.length)
            }
        }
    }
}
