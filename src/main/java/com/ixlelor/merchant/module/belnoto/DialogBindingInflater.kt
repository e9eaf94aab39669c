/*
 * Inflates TicketCardCurrentDialogBinding with a parent and an attach flag, and is handed to
 * CurrentDialog so the member dialog builds this layout.
 */
package com.ixlelor.merchant.module.belnoto

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.TicketCardCurrentDialogBinding

object DialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> TicketCardCurrentDialogBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ) = TicketCardCurrentDialogBinding.inflate(p1, p2, p3)

}
