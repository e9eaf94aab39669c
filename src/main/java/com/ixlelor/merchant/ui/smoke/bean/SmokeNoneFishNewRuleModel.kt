/*
 * Mutable pair of a SmokeNoneTalviRelRule and a BottomPopupItemModel list; both properties are
 * var, so either can be reassigned after construction.
 */
package com.ixlelor.merchant.ui.smoke.bean

import androidx.annotation.Keep
import com.ixlelor.module_base.bottompopup.BottomPopupItemModel

@Keep
data class SmokeNoneFishNewRuleModel(
    var smokeNoneTalviRelRule: SmokeNoneTalviRelRule,
    var pools: List<BottomPopupItemModel>,
)
