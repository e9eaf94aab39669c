/*
 * Supplies TicketCardCurrentDialogBinding.inflate as a (LayoutInflater, ViewGroup?, Boolean)
 * function object, producing the binding type that TicketCardRechargeDialogBinder configures.
 */
package com.ixlelor.merchant.module.belnoto

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.TicketCardCurrentDialogBinding

object TicketCardCurrentDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> TicketCardCurrentDialogBinding {
    fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TicketCardCurrentDialogBinding =
        TicketCardCurrentDialogBinding.inflate(inflater, parent, attachToParent)

    /**
     * Runs when the object is called as a function; it delegates to inflateBinding, so both entry
     * points return a fresh binding for the same arguments.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TicketCardCurrentDialogBinding =
        inflateBinding(inflater, parent, attachToParent)
}
