/*
 * Carries detail fields for one record, all nullable; only can_staging has a default, true, so
 * callers may omit it.
 */
package com.ixlelor.merchant.module.evbetro.management.model

import androidx.annotation.Keep

@Keep
class EvbeTroDetailModel(
        val collect_fish_price: Int?,
        val collect_fish_price_text: String?,
        val collect_fish_text: String?,
        val collect_fish_right_text: String?,
        val right_title: String?,
        val desc: String?,
        val name: String?,
        val scheme: String?,
        val thumb: String?,
        val mobile: String?,
        val can_staging: Boolean? = true,
        val weight: Double?,
        val other_amount:String?
)
