/*
 * Centered popup that shows a tips message with confirm and cancel buttons. Confirm closes it and
 * then runs the caller's onConfirm, while cancel only closes it.
 */
package com.ixlelor.merchant.ui.smoke

import android.content.Context
import android.view.Gravity
import android.view.View
import app.binding2.TakeNumberTipsDialogBinding
import com.ixlelor.merchant.R
import click.ClickUtils
import razerdp.basepopup.BasePopupWindow

class TakeNumberTipsPopup(
    context: Context,
    private val tipsMessage: String?,
    private val onConfirm: () -> Unit
) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.CENTER)
        setContentView(R.layout.take_number_tips_dialog)
    }

    private fun onConfirmClick(view: View) {
        // Dismissal comes first, so onConfirm runs with the popup already closing.
        dismiss()
        onConfirm()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val binding = TakeNumberTipsDialogBinding.bind(contentView)
        binding.tvContent.text = tipsMessage
        // Only confirm is debounced, which keeps rapid taps from running onConfirm twice; cancel
        // uses a plain listener.
        ClickUtils.setOnDebounceClickListener(binding.tvConfirm, ::onConfirmClick)
        binding.tvCancel.setOnClickListener(::onCancelClick)
    }
}
