// Stand-in for UltimateBarX's Kotlin entry (com.gitee.zackratos:UltimateBarX), which no registry
// here serves: styles the status bar alone. A transparent bar lets the content draw beneath it.
package com.zackratos.ultimatebarx.ultimatebarx

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig

fun Activity.statusBarOnly(block: BarConfig.() -> Unit) {
    val config = BarConfig().apply(block)
    if (config.isTransparent) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        @Suppress("DEPRECATION")
        window.statusBarColor = Color.TRANSPARENT
    }
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = config.isLight
}
