package directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlelor.merchant.R

/**
 * The recharge graph's way out of the amount page: to the pay result page (its arguments go with
 * the navigate call).
 */
object RechargeAmountDirections {
    fun actionToResult(): NavDirections = ActionOnlyNavDirections(R.id.action_to_result)
}
