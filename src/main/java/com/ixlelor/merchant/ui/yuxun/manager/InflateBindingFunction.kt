package com.ixlelor.merchant.ui.yuxun.manager

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ixlelor.merchant.databinding.TalviRelSaleListLayoutBinding

/**
 * Exposes the binding's static inflate as a plain function value for callers that take such
 * lambdas.
 */
object InflateBindingFunction : (LayoutInflater, ViewGroup?, Boolean) -> TalviRelSaleListLayoutBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): TalviRelSaleListLayoutBinding=
        TalviRelSaleListLayoutBinding.inflate(inflater, container, attachToParent)

}
