/*
 * Shows a centred prompt with an optional icon, an optional coloured title, a message and one or
 * two buttons. The layout is set in the constructor, while the view binding and click handling are
 * set up in onViewCreated, so setTipContent works only after that callback has run. Either button
 * first closes the popup and then reports the choice through OnTipButtonClickListener; with no
 * listener set, a click only dismisses it.
 */
package com.ixlelor.merchant.ui.pools.fenvavan.popup

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.ixlelor.merchant.R
import app.binding2.FenvaVanTipsPopupBinding
import click.ClickUtils
import viewext.ViewVisibilityUtils
import razerdp.basepopup.BasePopupWindow

/**
 * 通用文字提示框弹窗
 */
class FenvaVanTipPopup(context: Context?) : View.OnClickListener, BasePopupWindow(context) {

    /**
     * Assigned in onViewCreated; because the property is lateinit, reading it before then throws.
     */
    private lateinit var binding: FenvaVanTipsPopupBinding
    private var buttonClickListener: OnTipButtonClickListener? = null

    init {
        setPopupGravity(Gravity.CENTER)
        // Touches outside do not close the popup, so the user has to pick a button.
        setOutSideDismiss(false)
        setContentView(R.layout.fish_position_tips_popup)
    }

    private fun setClickListeners() {
        ClickUtils.setOnClickListener(arrayOf(binding.tvConfirmSave, binding.tvContinueEdit), this)
    }

    fun setOnButtonClickListener(onButtonClickListener: OnTipButtonClickListener): FenvaVanTipPopup {
        this.buttonClickListener = onButtonClickListener
        return this
    }

    /**
     * 设置tips通用内容：是否展示图标、描述、标题、标题颜色、按钮文字、左侧按钮文字
     */
    fun setTipContent(
        isShowIcon: Boolean, message: String, title: String?, colorString: String?, positiveBtnText: String, negativeBtnText: String
    ) {
        binding.imgTip.visibility = if (isShowIcon) View.VISIBLE else View.GONE
        binding.tvDesc.text = message
        // The title appears only when both it and its colour are non-empty; otherwise its
        // visibility stays as the layout defines it. Color.parseColor throws
        // IllegalArgumentException on a colour string it cannot parse.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(colorString)) {
            binding.tvTipsMessage.visibility = View.VISIBLE
            binding.tvTipsMessage.text = title
            binding.tvTipsMessage.setTextColor(Color.parseColor(colorString))
        }
        binding.tvConfirmSave.text = positiveBtnText
        binding.tvContinueEdit.text = negativeBtnText
        // An empty negative text hides that button and its divider, and no later call here shows
        // them again.
        if (TextUtils.isEmpty(negativeBtnText)) {
            ViewVisibilityUtils.setGone(binding.tvContinueEdit)
            ViewVisibilityUtils.setGone(binding.lineView)
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = FenvaVanTipsPopupBinding.bind(contentView)
        setClickListeners()
    }

    override fun onClick(view: View?) {
        if (view == binding.tvConfirmSave) {
            dismiss()
            buttonClickListener?.onPositiveClick()
        } else if (view == binding.tvContinueEdit) {
            dismiss()
            buttonClickListener?.onNegativeClick()
        }
    }

    interface OnTipButtonClickListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }
}
