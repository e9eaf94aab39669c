/*
 * A bottom-anchored popup that shows a list of BottomPopupItemModel rows, a title, a button and a
 * close icon. It slides in from and out to the bottom, and a touch outside does not dismiss it.
 * onViewCreated binds the views and builds the adapter with showStyle. The chained setters then
 * fill in text, items and callbacks; they read binding and mAdapter, so they need onViewCreated to
 * have run first. Both the button and the close icon report the adapter's checked item and dismiss
 * the popup. They differ in what the positive callback receives.
 */
package com.ixlelor.module_base.bottompopup

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlelor.module_base.R
import app.binding.ShapePopupBinding
import popup.BottomPopupAdapter
import callback.OnOptionItemClickListener
import callback.OnPositiveSelectListener
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import click.ClickUtils
import utils.DimensionUtils

/**
 * 可回显选中Item的 BottomPopup
 */
class BottomPopupManager @JvmOverloads constructor(
    context: Context,
    val showStyle: Int = STYLE_SECOND
) : BasePopupWindow(context),
    View.OnClickListener {

    /**
     * These are the style values passed through to BottomPopupAdapter; the constructor defaults to
     * STYLE_SECOND.
     */
    companion object {
        const val STYLE_FIRST = 1
        const val STYLE_SECOND = 2
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ShowStyle

    /**
     * Keeps the constructor's context for the LinearLayoutManager built in initRecyclerView.
     */
    val popupContext: Context = context

    private var selectCallback: OnOptionItemClickListener? = null
    private var positiveSelectCallback: OnPositiveSelectListener? = null

    /**
     * This is assigned in onViewCreated. setTitle, setButtonText and onClick read it, and reading
     * it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ShapePopupBinding

    private lateinit var mAdapter: BottomPopupAdapter

    init {
        setContentView(R.layout.bottom_popup_layout)
        // With outside touches ignored, the popup is closed from the button or the close icon,
        // each of which calls dismiss.
        setOutSideDismiss(false)
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = ShapePopupBinding.bind(contentView)
        ClickUtils.applyOnClickListener(arrayOf<View>(binding.tvPopupBottom, binding.imgClosePopup), this)
        // The close icon's touch target grows by 10dp, converted to pixels, beyond its drawn
        // bounds.
        ClickUtils.expandClickArea(binding.imgClosePopup, DimensionUtils.dp2px(10f))
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.popupList.layoutManager = LinearLayoutManager(popupContext)
        mAdapter = BottomPopupAdapter(showStyle)
        binding.popupList.adapter = mAdapter
    }

    fun setTitle(title: String): BottomPopupManager {
        // An empty title leaves the layout's existing text in place; the same rule applies to
        // setButtonText.
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.text = title
        }
        return this
    }

    fun setButtonText(buttonText: String): BottomPopupManager {
        if (!TextUtils.isEmpty(buttonText)) {
            binding.tvPopupBottom.text = buttonText
        }
        return this
    }

    /**
     * 设置 Items
     */
    fun setItems(list: List<BottomPopupItemModel>?): BottomPopupManager {
        // This depends on mAdapter, which initRecyclerView creates during onViewCreated.
        mAdapter.setList(list)
        return this
    }

    /**
     * 获取选中的 Item
     */
    private fun getSelectedItem(): BottomPopupItemModel? {
        // Returns the first row whose is_check equals 2. It returns null when no row matches or
        // the list is empty.
        return mAdapter.data.find { it.is_check == 2 }
    }

    /**
     * 设置 选中数据回调
     */
    fun setSelectCallback(onSelectDataCallBack: OnOptionItemClickListener): BottomPopupManager {
        this.selectCallback = onSelectDataCallBack
        return this
    }

    /**
     * 设置 确认按钮 点击回调
     */
    fun setPositiveSelectCallback(onPositiveSelectDataCallBack: OnPositiveSelectListener): BottomPopupManager {
        this.positiveSelectCallback = onPositiveSelectDataCallBack
        return this
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.tvPopupBottom -> {
                selectCallback?.onItemClick(getSelectedItem())
                positiveSelectCallback?.onPositiveSelect(getSelectedItem())
                dismiss()
            }

            binding.imgClosePopup -> {
                selectCallback?.onItemClick(getSelectedItem())
                // Here the positive callback receives null, whereas the confirm button passes the
                // selection. selectCallback receives the current selection in both cases.
                positiveSelectCallback?.onPositiveSelect(null)
                dismiss()
            }
        }
    }
}
