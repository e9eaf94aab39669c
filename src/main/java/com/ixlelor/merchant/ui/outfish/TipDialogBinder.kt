/*
 * Fills the text of the tip dialog opened by OutFishAct.showTigDialog. Type 0 shows a fixed
 * sentence whose last phrase is styled with RedLinkSpan, while any other type shows the given
 * content as plain text.
 */
package com.ixlelor.merchant.ui.outfish

import android.app.Dialog
import app.binding2.DialogShowTextBinding
import com.blankj.utilcode.util.SpanUtils

class TipDialogBinder(private val tipType:Int,private val content:String) : (DialogShowTextBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogShowTextBinding, dialog: Dialog) {
        bindTipDialog(binding, dialog)
    }

    private fun bindTipDialog(binding: DialogShowTextBinding, dialog: Dialog) {
        if (tipType == 0) {
            // SpanUtils joins the appended pieces and create writes the styled result into
            // binding.text.
            SpanUtils.with(binding.text)
                .append("如设定了出鱼总数，如1000斤，当出鱼总数达到1000斤后，本场所有钓友将被")
                .append("强制收杆").setClickSpan(RedLinkSpan()).create()
        } else {
            binding.text.setText(content)
        }
    }

}
