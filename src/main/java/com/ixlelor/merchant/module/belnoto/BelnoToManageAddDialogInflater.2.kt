package com.ixlelor.merchant.module.belnoto

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.TicketCardAddDialogBinding

/**
 * The same three-argument form as DialogBindingInflater, for the add-card dialog layout.
 */
object BelnoToManageAddDialogInflater : (LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> TicketCardAddDialogBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ) = TicketCardAddDialogBinding.inflate(p1, p2, p3)

}
