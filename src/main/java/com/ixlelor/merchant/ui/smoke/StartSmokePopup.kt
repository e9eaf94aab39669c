/*
 * Centered popup for adding an offline participant by mobile number and remark; only its close
 * button dismisses it, not a tap outside or Back. The join button validates the mobile number and
 * hands both fields to the host's SmokeInfoCallback. The host reports results back through
 * clearInputs, setSmokeType and setActionText, and closing posts a RefreshSmokeEvent carrying the
 * current smokeType.
 */
package com.ixlelor.merchant.ui.smoke

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import app.binding2.StartSmokePopupBinding
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.smoke.event.RefreshSmokeEvent
import drawnumber.DrawInputValidator
import org.greenrobot.eventbus.EventBus
import click.ClickUtils
import razerdp.basepopup.BasePopupWindow

class StartSmokePopup(context: Context) : BasePopupWindow(context), View.OnClickListener {
    /**
     * Stays -1 until setSmokeType is called, and is posted as the event's refreshType when the
     * popup closes.
     */
    private var smokeType = -1
    var smokeInfoCallback: SmokeInfoCallback? = null
    private lateinit var binding: StartSmokePopupBinding

    init {
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setContentView(R.layout.start_smoke_popup)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = StartSmokePopupBinding.bind(contentView)
        bindClickListeners()
    }

    override fun onClick(view: View?) {
        if (view == binding!!.imgClosePopup) {
            EventBus.getDefault().post(RefreshSmokeEvent(this.smokeType))
            // Type 2 also posts a second event with 0 after the first one.
            if (smokeType == 2) {
                EventBus.getDefault().post(RefreshSmokeEvent(0))
            }
            dismiss()
        } else if (view == binding!!.stvJoinSmoke) {
            // Nothing is sent when the mobile number fails validation. The remark is passed
            // unchecked as the name argument.
            if (DrawInputValidator.validateMobile(binding!!.etMobileNumber.text.toString())) {
                smokeInfoCallback?.onSmokeInfoSubmit(binding!!.etMobileNumber.text.toString(), binding!!.etRemark.text.toString())
            }
        }
    }

    fun clearInputs() {
        binding!!.etMobileNumber.setText("")
        binding!!.etRemark.setText("")
    }

    fun setSmokeType(type: Int) {
        this.smokeType = type
    }

    /**
     * Returns the popup for chaining. A null listener removes any earlier click handling on the
     * text.
     */
    fun setActionText(desc: String, textColor: Int = Color.parseColor("#FFFF5900"), onClickListener: View.OnClickListener? = null): StartSmokePopup {
        binding!!.tvSmokeDesc.text = desc
        binding!!.tvSmokeDesc.setTextColor(textColor)
        binding!!.tvSmokeDesc.setOnClickListener(onClickListener)
        return this
    }

    fun setOnSmokeInfoCallback(onSmokeInfoCallBack: SmokeInfoCallback) {
        this.smokeInfoCallback = onSmokeInfoCallBack
    }

    fun interface SmokeInfoCallback {
        fun onSmokeInfoSubmit(mobile: String, name: String)
    }

    private fun bindClickListeners() {
        ClickUtils.setOnDebounceClick(arrayOf<View>(binding.imgClosePopup, binding.stvJoinSmoke), this)
    }
}
