/*
 * Builds a NavDirections for action_to_pay_result with no arguments. The private constructor
 * leaves the companion factory as the only way to get one.
 */
package app.payresult

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections

import com.ixlelor.merchant.R

class PayResultNav private constructor() {
    companion object {
        fun createPayResultAction():NavDirections{
            return ActionOnlyNavDirections(R.id.action_to_pay_result)
        }
    }
}
