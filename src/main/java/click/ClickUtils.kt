package click

import android.view.View

/**
 * Click helpers of the screens: plain listeners, debounced listeners (a view ignores taps that
 * follow its last accepted tap by less than the library's debounce time) and touch-area growth.
 * Debouncing and the touch area come from utilcode's ClickUtils.
 */
object ClickUtils {

    private const val FAST_CLICK_INTERVAL = 1000L

    private var lastClickTime = 0L

    // ---- plain listeners ----

    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    @JvmStatic
    fun setOnClickListener(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    @JvmStatic
    @JvmName("setOnClickListenerArray")
    fun setOnClickListener(views: Array<out View>, listener: View.OnClickListener) =
        views.forEach { it.setOnClickListener(listener) }

    @JvmStatic
    fun setOnClickListeners(views: Array<out View>, listener: View.OnClickListener) =
        setOnClickListener(views, listener)

    @JvmStatic
    fun setClickListener(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    @JvmStatic
    fun setClickListeners(views: Array<out View>, listener: View.OnClickListener) =
        setOnClickListener(views, listener)

    @JvmStatic
    fun applyOnClickListener(views: Array<out View>, listener: View.OnClickListener) =
        setOnClickListener(views, listener)

    @JvmStatic
    fun applyClick(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    @JvmStatic
    fun applyClickListener(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    @JvmStatic
    fun onClick(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)

    /** The retry tap of a page-state view; a null listener clears it. */
    @JvmStatic
    fun bindRetryClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    // ---- debounced listeners ----

    @JvmStatic
    fun applySingleDebouncing(view: View, listener: View.OnClickListener) =
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(view, listener)

    /** Debounced across every view bound this way: one tap anywhere blocks the others too. */
    @JvmStatic
    fun applyGlobalDebouncing(view: View, listener: View.OnClickListener) =
        com.blankj.utilcode.util.ClickUtils.applyGlobalDebouncing(view, listener)

    @JvmStatic
    fun setOnDebounceClick(view: View, listener: View.OnClickListener) = applySingleDebouncing(view, listener)

    @JvmStatic
    @JvmName("setOnDebounceClickArray")
    fun setOnDebounceClick(views: Array<out View>, listener: View.OnClickListener) =
        com.blankj.utilcode.util.ClickUtils.applySingleDebouncing(views, listener)

    @JvmStatic
    fun setOnDebounceClickListener(view: View, listener: View.OnClickListener) = applySingleDebouncing(view, listener)

    @JvmStatic
    @JvmName("setOnDebounceClickListenerArray")
    fun setOnDebounceClickListener(views: Array<out View>, listener: View.OnClickListener) =
        setOnDebounceClick(views, listener)

    @JvmStatic
    fun setDebounceClick(view: View, listener: View.OnClickListener) = applySingleDebouncing(view, listener)

    @JvmStatic
    fun setDebounceClick(vararg views: View, listener: View.OnClickListener) = setOnDebounceClick(views, listener)

    @JvmStatic
    fun setDebounceClickListener(view: View, listener: View.OnClickListener) = applySingleDebouncing(view, listener)

    @JvmStatic
    fun addDebounceClick(view: View, listener: View.OnClickListener) = applySingleDebouncing(view, listener)

    @JvmStatic
    fun bindDebounceClick(view: View, listener: View.OnClickListener) = applySingleDebouncing(view, listener)

    @JvmStatic
    fun setOnSingleClickListener(view: View, listener: View.OnClickListener) = applySingleDebouncing(view, listener)

    /** A null view (one the layout may leave out) is skipped. */
    @JvmStatic
    fun applyDebounce(view: View?, listener: View.OnClickListener) {
        if (view != null) applySingleDebouncing(view, listener)
    }

    @JvmStatic
    @JvmName("applyDebounceArray")
    fun applyDebounce(views: Array<out View>, listener: View.OnClickListener) = setOnDebounceClick(views, listener)

    @JvmStatic
    fun applyDebounceClick(views: Array<out View>, listener: View.OnClickListener) = setOnDebounceClick(views, listener)

    @JvmStatic
    fun applyDebouncing(vararg views: View, block: View.OnClickListener) = setOnDebounceClick(views, block)

    @JvmStatic
    @JvmName("applyDebouncingArray")
    fun applyDebouncing(views: Array<out View>, block: View.OnClickListener) = setOnDebounceClick(views, block)

    /** The listener that [setOnDebounceClick] callers build for one debounced action. */
    fun interface OnDebounceClickListener : View.OnClickListener

    /** True when called again within a second of the last call that returned false. */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        if (now - lastClickTime < FAST_CLICK_INTERVAL) return true
        lastClickTime = now
        return false
    }

    // ---- touch area ----

    @JvmStatic
    fun expandClickArea(view: View, size: Int) = com.blankj.utilcode.util.ClickUtils.expandClickArea(view, size)

    /** Grows the touch area by [size] pixels on every side, as [expandClickArea]. */
    @JvmStatic
    fun setRadius(view: View, size: Int) = expandClickArea(view, size)

    @JvmStatic
    fun expandTouchArea(view: View, left: Int, top: Int, right: Int, bottom: Int) =
        com.blankj.utilcode.util.ClickUtils.expandClickArea(view, top, left, right, bottom)
}

/** Debounced tap on [view]. */
fun clickEvent(view: View, listener: View.OnClickListener) = ClickUtils.applySingleDebouncing(view, listener)

/** Debounced tap on this view. */
fun View.setOnDebounceClickListener(listener: View.OnClickListener) = ClickUtils.applySingleDebouncing(this, listener)
