/*
 * Exposes TicketCardLayoutBinding.inflate as a one-argument function object, inflating without a
 * parent.
 */
package com.ixlelor.merchant.module.belnoto

import android.view.LayoutInflater
import app.binding2.TicketCardLayoutBinding

object TicketCardLayoutInflater : (LayoutInflater) -> TicketCardLayoutBinding {
    override fun invoke(inflater: LayoutInflater): TicketCardLayoutBinding =
        TicketCardLayoutBinding.inflate(inflater)
}
