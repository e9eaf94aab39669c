/*
 * Shows a centered popup with an address field prefilled from the given address, which may be
 * null. Cancel just dismisses it. Confirm passes the text to the callback only if the text is not
 * blank. The binding exists only after onViewCreated, which is also where both debounced click
 * handlers are attached.
 */
package com.ixlelor.merchant.module.pond.updateaddr.search

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import app.binding2.PondAddrSearchLocationEditBinding
import com.ixlelor.merchant.R
import click.ClickUtils
import razerdp.basepopup.BasePopupWindow

class MapLocationEditPopup(context: Context, private val address:String?, private val onConfirmClick:(addr:String) -> Unit) : BasePopupWindow(context) {
    /**
     * Assigned in onViewCreated; reading it before the content view is created throws, because it
     * is lateinit.
     */
    private lateinit var binding: PondAddrSearchLocationEditBinding

    init {
        setPopupGravity(Gravity.CENTER)
        setContentView(R.layout.pond_addr_search_location_edit)
    }

    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun submitAddress(v:View) {
        val txt = binding.etAddr.textEx
        // Blank or whitespace-only input is ignored, so the popup stays open and the callback is
        // not called.
        if(txt.isBlank()) return
        // The popup is dismissed before the callback runs, so the callback always sees it closed.
        dismiss()
        onConfirmClick(txt)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PondAddrSearchLocationEditBinding.bind(contentView)
        binding.etAddr.setTextEx(address)
        ClickUtils.applyGlobalDebouncing(binding.btnCancel) { v -> onCancelClick(v) }
        ClickUtils.applyGlobalDebouncing(binding.btnConfirm) { v ->submitAddress(v) }
    }
}
