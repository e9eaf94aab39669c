/*
 * Shows a dialog for switching the app between its online and test environments, then restarts the
 * app. The title shows the channel label and the current environment, and the single item names
 * the opposite environment. Choosing that item saves the new state, clears the login, posts a
 * LoginOut event and relaunches the app in a fresh task.
 */
package app.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.ixlelor.merchant.login.LoginOut
import org.greenrobot.eventbus.EventBus
import account.LoginManager
import app.network.OnlineState

object EnvSwitcher {

    /** Callers reach the object as `EnvSwitcher.instance` as well. */
    val instance get() = this
    fun showEnvDialog(activity: Activity) {

        // The single label names the other environment, so index 0 always means toggle.
        val items: Array<String> = arrayOf(
                if (OnlineState.isOnline())
                    " --> 切换到测试环境"
                else
                    " --> 切换到线上环境"
        )
        val msg = StringBuilder()
                .append("渠道号: " + CityResolver.getCityName())
                .append("\r\n")
                .append("当前环境：" + if (OnlineState.isOnline()) "线上环境" else "测试环境")
                .toString()

        AlertDialog
                .Builder(activity)
                .setOnDismissListener { dialogInterface -> onCancelled(dialogInterface) }
                .setTitle(msg)
                .setItems(items) { _, which -> onEnvChoice(activity, which) }
                .create()
                .show()
    }


    private fun onEnvChoice(activity: Activity, which: Int) {
        if (which == 0) {
            restartApp(!OnlineState.isOnline(), activity)
        }
    }

    private fun onCancelled(dialogInterface: DialogInterface?) {

    }

    /**
     * The environment is saved and the login cleared before the relaunch, so the new task starts
     * logged out in the chosen environment.
     */
    private fun restartApp(flag: Boolean, context: Activity) {
        OnlineState.setOnline(flag)
        LoginManager.clearLogin()
        EventBus.getDefault().post(LoginOut())
        val intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // CLEAR_TASK combined with NEW_TASK drops every activity of the existing task, so no
        // screen from the old environment survives.
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

}
