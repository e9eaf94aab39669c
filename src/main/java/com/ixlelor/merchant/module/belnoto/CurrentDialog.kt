package com.ixlelor.merchant.module.belnoto

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.ixlelor.merchant.R

import androidx.viewbinding.ViewBinding

// The defaults give the no-argument constructor with which the fragment manager makes the dialog
// again (rotation, restored process); that copy has no views to build and closes at once.
class CurrentDialog<VB : ViewBinding>(
    private val  type: Int = Gravity.CENTER, // gravity applied to the dialog window
    private val _inflater: ((LayoutInflater, ViewGroup?, Boolean) -> VB)? = null,
    private val initView: (VB) -> Unit = {}
): DialogFragment()  {
    private var _binding: VB? = null
    override fun dismiss() {
        super.dismiss()
        _binding =null
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog);
        isCancelable = true
        if (_inflater == null) dismissAllowingStateLoss()
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = _inflater?.invoke(inflater, container, false) ?: return null
        // The dialog exists before onCreateView runs, so its window can take the gravity here.
        this.dialog?.window?.setGravity(type)
        initView(_binding!!);
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the fragment holds no views once they are destroyed.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the window is set up, for full width and content height.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
