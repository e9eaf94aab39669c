package app.util

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ixlelor.module_base.view.ViewInflater

/** Inflates layoutResId as a child layout of this group, not attached (see ViewInflater). */
fun ViewGroup.inflate(@LayoutRes layoutResId: Int): View = ViewInflater.inflate(this, layoutResId)

fun ViewGroup.viewInflate(@LayoutRes layoutResId: Int): View = ViewInflater.inflate(this, layoutResId)
