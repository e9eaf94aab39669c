/*
 * Base for one row type in a multi-type list. A provider inflates its layout into a
 * BaseViewHolder, fills it in convert (or convertWithPayloads for payload binds), and lists the
 * child view ids that should get click and long-click callbacks. The owning adapter is held
 * through setAdapter as a weak reference, so getAdapter returns null before setAdapter runs or
 * after the adapter is collected. The id lists are created lazily without locking, so filling and
 * reading them from several threads is not synchronized.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.util.inflate
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import java.lang.ref.WeakReference

/**
 * ItemProvider 来对每个item项构建不同的视图，也可以用于多布局
 */
abstract class BaseItemProvider<T> {

    /**
     * context
     */
    lateinit var context: Context

    /**
     * Weak, so the provider does not keep the adapter alive; null until setAdapter is called.
     */
    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null

    /**
     * 子view 点击事件的id集合
     */
    private val childClickIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    /**
     * 长按id的id集合
     */
    private val longClickIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun addChildClickViewIds(@IdRes vararg ids: Int) {
        // Ids are appended as given and duplicates are kept, so calling this twice with the same
        // id leaves it in the list twice.
        for (id in ids) {
            childClickIds.add(id)
        }
    }

    @Suppress("unused")
    fun addLongClickViewIds(@IdRes vararg ids: Int) {
        for (id in ids) {
            longClickIds.add(id)
        }
    }

    /**
     * @param parent 父级view
     * @param viewType 布局类型
     * 创建ViewHolder，可以拓展，不一定是xml文件的inflater，也允许动态View
     */
    open fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The layout comes from getLayoutResId, not getItemLayoutId; this path reads only the
        // first of the two abstract methods.
        @Suppress("LeakingThis")
        return BaseViewHolder(parent.inflate(getLayoutResId()))
    }

    @Suppress("unused")
    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * Callers must handle null here, since the reference may be unset or already cleared.
     */
    @Suppress("LeakingThis")
    open fun getAdapter(): BaseProviderMultiAdapter<T>? =
        adapterRef?.get()

    /**
     * Replaces any earlier reference, so only the most recently set adapter is returned.
     */
    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        adapterRef = WeakReference(adapter)
    }

    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * The default body is empty, so a subclass must override this to react to payload binds.
     */
    open fun convertWithPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {
    }

    @Suppress("PropertyName")
    abstract fun getItemLayoutId(): Int

    /**
     * Exposes the live list rather than a copy, so changes made through it change the registered
     * ids.
     */
    val childClickViewIds: ArrayList<Int>
        get() = childClickIds

    val longClickViewIds: ArrayList<Int>
        get() = longClickIds

    /**
     * ViewHolder 创建完成之后回调
     */
    @Suppress("UNUSED_PARAMETER")
    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
    }

    /**
     * @param helper BaseViewHolder
     * @param view   clicked view
     */
    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {
    }

    /**
     * @param helper BaseViewHolder
     * @param view   clicked view
     */
    @Suppress("UNUSED_PARAMETER")
    open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean =
        false

    @Suppress("UNUSED_PARAMETER")
    open fun onChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {
    }

    /**
     * Returns false by default, like onLongClick, leaving the long click unconsumed.
     */
    @Suppress("UNUSED_PARAMETER")
    open fun onChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean =
        false

    /**
     * Attach and detach hooks do nothing unless a subclass overrides them.
     */
    @Suppress("unused")
    open fun onViewDetachedFromWindow(holder: BaseViewHolder) {
    }

    @Suppress("unused")
    open fun onViewAttachedToWindow(holder: BaseViewHolder) {
    }
}
