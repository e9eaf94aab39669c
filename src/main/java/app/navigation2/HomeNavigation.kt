/*
 * Supplies the navigation action to the search destination; the private constructor leaves only
 * the companion factory.
 */
package app.navigation2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlelor.merchant.R

class HomeNavigation private constructor() {
    companion object {
        fun searchAction(): NavDirections = ActionOnlyNavDirections(R.id.action_to_search)
    }
}
