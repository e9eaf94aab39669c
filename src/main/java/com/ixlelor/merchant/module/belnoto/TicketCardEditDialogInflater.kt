/*
 * Exposes TicketCardEditDialogBinding.inflate as a three-argument function object, producing the
 * binding type that TicketCardEditDialogBinder populates; invoke and inflateBinding give the same
 * result for the same arguments.
 */
package com.ixlelor.merchant.module.belnoto

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.TicketCardEditDialogBinding

object TicketCardEditDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> TicketCardEditDialogBinding {
    fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TicketCardEditDialogBinding =
        TicketCardEditDialogBinding.inflate(inflater, parent, attachToParent)

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TicketCardEditDialogBinding =
        inflateBinding(inflater, parent, attachToParent)
}
