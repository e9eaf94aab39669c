/*
 * Singleton that turns TicketCardAddDialogBinding.inflate into a three-argument function value; it
 * builds the same binding type as BelnoToManageAddDialogInflater, so either object can fill the
 * same factory slot.
 */
package com.ixlelor.merchant.module.belnoto

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.TicketCardAddDialogBinding

object TicketCardAddDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> TicketCardAddDialogBinding {
    fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TicketCardAddDialogBinding =
        TicketCardAddDialogBinding.inflate(inflater, parent, attachToParent)

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TicketCardAddDialogBinding =
        inflateBinding(inflater, parent, attachToParent)
}
