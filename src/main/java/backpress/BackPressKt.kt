/*
 * Wraps a lambda in an OnBackPressedCallback and registers it on the dispatcher. The registration
 * is tied to the owner's lifecycle when an owner is given, and is plain otherwise. The callback is
 * returned so the caller can remove or toggle it.
 */
package backpress

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

/**
 * 实现 OnBackPressedDispatcher 的扩展函数addCallback()，可在 Fragment 中调用 addCallback()，不用自己实现Lifecycle.
 * 只有在可见和激活状态或拥有资源的情况下才会分发调用回调。
 * 也可以使用参数决定在 Fragment 的哪个周期中启用回调。
 * 返回创建的 OnBackPressedCallback， 方便自己销毁回调
 */
fun OnBackPressedDispatcher.addCallback(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressed: (OnBackPressedCallback) -> Unit
): OnBackPressedCallback {
    val callback = object : OnBackPressedCallback(enabled) {
        override fun handleOnBackPressed() {
            // The lambda gets the callback itself, so it can disable or remove it from inside.
            onBackPressed.invoke(this)
        }
    }

    // The two-argument addCallback returns Unit, which is never null, so the elvis branch runs
    // only when owner is null.
    owner?.run {
        addCallback(this, callback)
    } ?: run {
        addCallback(callback)
    }
    return callback
}
