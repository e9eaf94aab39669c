/*
 * Clickable span that draws its text in a fixed colour without an underline, used by
 * TipDialogBinder to mark one phrase of the tip.
 */
package com.ixlelor.merchant.ui.outfish

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class RedLinkSpan : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#EF4444")
        ds.isUnderlineText = false // No underline
    }

    override fun onClick(widget: View) {
    }
}
