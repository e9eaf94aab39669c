/*
 * Builds a non-cancellable loading dialog in code: an indeterminate spinner above a centered
 * message inside a vertical LinearLayout, wrapped in a platform AlertDialog.
 */
package com.ixlelor.merchant.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.DialogFragment

class LoadingDialogFragment(private val message: String = "加载中……") : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val progressBar = ProgressBar(requireContext()).apply {
            isIndeterminate = true
        }

        val textView = TextView(requireContext()).apply {
            text = message
            // setPadding values are raw pixels, so spacing varies with screen density.
            setPadding(32, 16, 32, 16)
            gravity = Gravity.CENTER
        }

        val layout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(progressBar)
            addView(textView)
        }

        val dialog = AlertDialog.Builder(requireContext())
            .setView(layout)
            .create().apply {
                setCanceledOnTouchOutside(false)
            }
        // Set on the fragment so the back key also cannot dismiss it; callers must close it
        // themselves.
        isCancelable = false // loading 不可取消
        return dialog
    }
}
