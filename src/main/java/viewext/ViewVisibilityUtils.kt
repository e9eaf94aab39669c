/*
 * Toggles a view between VISIBLE and GONE. Every named helper and the View extensions route
 * through show or hide, so changing either one changes all of their callers. setVisible(false)
 * hides with GONE, never INVISIBLE.
 */
package viewext

import android.view.View

/**
 * Shows and hides views: hidden views are GONE, so they take no space.
 */
object ViewVisibilityUtils {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun visible(view: View) = show(view)

    @JvmStatic
    fun gone(view: View) = hide(view)

    @JvmStatic
    fun setGone(view: View) = hide(view)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = if (visible) show(view) else hide(view)
}

fun View.show() = ViewVisibilityUtils.show(this)

fun View.hide() = ViewVisibilityUtils.hide(this)

fun View.setVisible(visible: Boolean) = ViewVisibilityUtils.setVisible(this, visible)
