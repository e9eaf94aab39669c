/*
 * Groups app-wide helpers: money formatting, a time-gated click listener and the View extension
 * that installs it, string preferences read and written under one fixed file name, a forced return
 * to login, and a check of error codes against a fixed set.
 */
package util2

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.ixlelor.merchant.login.LoginActivity
import java.math.BigDecimal
import java.math.RoundingMode

object AppUtils {

    /** Callers reach the object as `AppUtils.instance` as well. */
    val instance get() = this

    /**
     * 格式化金额显示
     */
    fun formatMoney(data: Double): String {
        val bd = BigDecimal.valueOf(data)
        // Values with two or fewer decimals print unchanged, so 12.5 gives "12.5" with no padding.
        // Longer ones are cut toward zero, so 3.149 gives "3.14" and -1.239 gives "-1.23".
        return if (bd.scale() <= 2) {
            bd.toPlainString()
        } else {
            bd.setScale(2, RoundingMode.DOWN).toPlainString()
        }
    }

    class DebouncedClickListener(
        private val delayMillis: Long,
        private val action: (View) -> Unit
    ) : View.OnClickListener {

        /**
         * Starts at zero so the first click always passes; this state belongs to each listener
         * instance.
         */
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // Clicks inside the window are dropped, not deferred: with 1000 ms, clicks at t and
            // t+400 run the action once, and a click at t+1000 runs it again.
            if (currentTime - lastClickTime >= delayMillis) {
                lastClickTime = currentTime
                action(v)
            }
        }
    }


    // 从 SharedPreferences 获取字符串
    fun getPreference(context: Context, key: String): String? {
        val sharedPreferences = context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        // Returns null when the key was never stored.
        return sharedPreferences.getString(key, null)
    }

    /**
     * 强制退出
     */
    fun forceLogout(message: String?) {
        val activity = ActivityUtils.getTopActivity()
        ToastUtils2.showCenterToast(activity, message ?: "")
        val intent = Intent(activity, LoginActivity::class.java)
        // Clearing the task removes every existing activity in it, which leaves the login screen
        // as the only one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        ActivityUtils.startActivity(intent)
    }

    // 保存字符串到 SharedPreferences
    fun putPreference(context: Context, key: String, value: String) {
        val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply() // 异步执行存储操作
    }

    /**
     * 防抖动绑定方法
     */
    fun View.setDebouncedClickListener(
        intervalMillis: Long = 1000,
        action: (View) -> Unit
    ) {
        setOnClickListener(DebouncedClickListener(intervalMillis, action))
    }


    /**
     * 判断是否是网络相关错误
     */
    fun isNetworkErrorCode(code: Int): Boolean {
        return when (code) {
            -1003,
            -1004,
            -1005,
            -1006,
            -1007,
            -1008,
            -1009,
            -1010 -> true

            else -> false
        }
    }
}
