/*
 * Wraps NavController navigation so that any options it passes on carry the same slide animations.
 * The NavDirections overload takes the action id and arguments, merges in extra args and delegates
 * to the id overload. The id overload picks explicit options or the current destination's action
 * options, rebuilds them with the fixed animations, then navigates.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import androidx.annotation.IdRes
import com.qmuiteam.qmui.arch.R

object NavigationHelper {

    /**
     * Slide-left for forward enter and exit, slide-right for pop enter and exit, set on every
     * options object this helper builds.
     */
    private fun setAnimations(builder: AnimBuilder) {
        builder.enter = R.anim.slide_in_left
        builder.exit = R.anim.slide_out_left
        builder.popEnter = R.anim.slide_in_right
        builder.popExit = R.anim.slide_out_right
    }

    fun navigate(navController: NavController, @IdRes id: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
        // Without explicit options, fall back to the options of the matching action
        val options = navOptions ?: navController.currentDestination?.getAction(id)?.navOptions
        // Only launchSingleTop and popUpTo with its inclusive flag are copied from the chosen
        // options, and their animations are replaced. When neither explicit nor action options
        // exist, null is passed on.
        navController.navigate(
            id, args, if (options != null) {
                navOptions {
                    launchSingleTop = options.shouldLaunchSingleTop()
                    anim {
                        setAnimations(this)
                    }
                    popUpTo(options.popUpTo) {
                        inclusive = options.isPopUpToInclusive
                    }
                }
            } else null
        )
    }

    fun navigate(navController: NavController, navDirections: NavDirections, args: Bundle? = null, navOptions: NavOptions? = null) {
        val id = navDirections.actionId
        val finalArgs = navDirections.arguments
        // Extra args go into the directions' Bundle with putAll, so a key present in both takes
        // the value from args.
        if (args != null) {
            finalArgs.putAll(args)
        }
        navigate(navController, id, finalArgs, navOptions)
    }
}
