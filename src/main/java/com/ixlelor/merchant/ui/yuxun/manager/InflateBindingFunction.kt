/*
 * Wraps TalviRelSaleListBinding.inflate as a three-argument function value, so it can be passed
 * wherever a binding factory is expected.
 */
package com.ixlelor.merchant.ui.yuxun.manager

import android.view.LayoutInflater
import android.view.ViewGroup

import app.binding2.TalviRelSaleListBinding

object InflateBindingFunction : (LayoutInflater, ViewGroup?, Boolean) -> TalviRelSaleListBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): TalviRelSaleListBinding=
        TalviRelSaleListBinding.inflate(inflater, container, attachToParent)

}
