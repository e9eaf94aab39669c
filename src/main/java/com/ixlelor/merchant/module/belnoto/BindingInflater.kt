/*
 * Inflates the activity's BelnoToManageBinding; BaseV2Activity receives it as the binding factory.
 */
package com.ixlelor.merchant.module.belnoto

import android.view.LayoutInflater
import app.binding2.BelnoToManageBinding

object BindingInflater : (LayoutInflater) -> BelnoToManageBinding {
    override fun invoke(p1: LayoutInflater) = BelnoToManageBinding.inflate(p1)
}
