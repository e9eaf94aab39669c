/*
 * Builds and shows a Dialog from a data-binding layout, letting the caller wire the binding before
 * window styling and display.
 */
package ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ixlelor.merchant.R
import androidx.viewbinding.ViewBinding

/**
 * @param type window gravity, Gravity.CENTER by default
 */
class BindingDialog<VM : ViewBinding>(
    private val context: Context,
    private val layOutId: Int,
    private val type: Int = Gravity.CENTER,
    private val wight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    ) {
    private lateinit var binding: VM
    private lateinit var dialog: Dialog

    /**
     * Each call creates a fresh Dialog and binding, replacing the earlier ones in the fields;
     * block runs before the window setup, so gravity, size and animation set there are
     * overwritten.
     */
    fun show(block: (VM, Dialog) -> Unit) {

        dialog = Dialog(context, R.style.dialog)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),layOutId,null,false)
        dialog.setContentView(binding.root)
        block(binding, dialog)
        val window = dialog.window
        window?.setBackgroundDrawableResource(R.color.transparent)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setGravity(type)
        window?.setWindowAnimations(R.style.style_item)
        // Only width is configurable; height always wraps content.
        window?.setLayout(wight, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
}
