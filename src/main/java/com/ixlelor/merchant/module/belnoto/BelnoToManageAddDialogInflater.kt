/*
 * Wraps TicketCardAddDialogBinding.inflate in a singleton function object, so code that takes an
 * (inflater, parent, attachToParent) factory can be handed this object directly.
 */
package com.ixlelor.merchant.module.belnoto

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.TicketCardAddDialogBinding

object BelnoToManageAddDialogInflater : (LayoutInflater, ViewGroup?, Boolean) -> TicketCardAddDialogBinding {
    fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TicketCardAddDialogBinding =
        TicketCardAddDialogBinding.inflate(inflater, parent, attachToParent)

    /**
     * Function-type entry point; passes all three arguments unchanged to inflateBinding.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TicketCardAddDialogBinding =
        inflateBinding(inflater, parent, attachToParent)
}
