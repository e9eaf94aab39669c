/*
 * Shows a panel that slides in from the bottom, listing numbers in a five-column grid for the user
 * to select. Callers fill the grid with setExcludeNumbers and pass preselected entries with
 * addExcludeNumbers. Both use the adapter created in onViewCreated, so they work only after that
 * callback has run. Confirm joins the adapter's selected numbers into one comma-separated string,
 * passes it to the registered listener and closes the popup, while the close icon dismisses
 * without any callback.
 */
package com.ixlelor.merchant.ui.pools.fenvavan.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.GridLayoutManager
import com.ixlelor.merchant.R
import app.binding2.SelectExcludeNumberPopupBinding
import fenvavan.adapter.ExcludeNumberAdapter
import com.ixlelor.merchant.ui.pools.fenvavan.bean.ExcludeNumber
import decoration.GridSpacingItemDecoration
import click.ClickUtils
import utils.DimensionUtils
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 过滤号范围弹出选择框
 */
class SelectExcludeNumberPopup(mContext: Context) : BasePopupWindow(mContext), View.OnClickListener {

    private lateinit var binding: SelectExcludeNumberPopupBinding
    private lateinit var mAdapter: ExcludeNumberAdapter
    private var selectCallback: OnExcludeNumbersSelectedListener? = null
    /**
     * Declared above the init block, so it is already assigned when that block runs. Only
     * initRecyclerView reads it, for the grid layout manager, so a later setContext does not
     * change a grid that already exists.
     */
    private var context: Context = mContext

    init {
        // 从底部弹出，点击外部不关闭
        setPopupGravity(Gravity.BOTTOM)
        setOutSideDismiss(false)
        setContentView(R.layout.select_exclude_number_popup)
    }

    private fun initRecyclerView() {
        val gridLayoutManager = GridLayoutManager(context, 5)
        binding.rvPopup.apply {
            layoutManager = gridLayoutManager
            addItemDecoration(GridSpacingItemDecoration(this@SelectExcludeNumberPopup.getContext()))
            mAdapter = ExcludeNumberAdapter()
            adapter = mAdapter
        }
    }

    fun getHostContext(): Context {
        return context
    }

    fun setExcludeNumbers(list: ArrayList<ExcludeNumber>): SelectExcludeNumberPopup {
        mAdapter.setList(list)
        return this
    }

    fun setContext(context: Context) {
        this.context = context
    }

    fun addExcludeNumbers(list: ArrayList<ExcludeNumber>): SelectExcludeNumberPopup {
        // Passes the list to the adapter's setSelectedNumbers, a separate call from the setList
        // used by setExcludeNumbers.
        mAdapter.setSelectedNumbers(list)
        return this
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = SelectExcludeNumberPopupBinding.bind(contentView)
        ClickUtils.setOnClickListener(arrayOf<View>(binding.imgClosePopup, binding.confirmButton), this)
        ClickUtils.setRadius(binding.imgClosePopup, DimensionUtils.dp2px(10f))
        initRecyclerView()
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.imgClosePopup -> {
                dismiss()
            }

            binding.confirmButton -> {
                // Puts a comma before every number except the first: choosing 3, 8 and 15 gives
                // "3,8,15". An empty selection gives an empty string, which is still passed to the
                // listener.
                val selectString = StringBuilder()
                val selectedNumbers = mAdapter.getSelectedNumbers()
                for (optionData in selectedNumbers) {
                    if (!selectString.isEmpty()) {
                        selectString.append(",")
                    }
                    selectString.append(optionData.number)
                }
                // Here the listener is called before dismiss, unlike the tip popup, where dismiss
                // comes first.
                selectCallback?.onNumbersSelected(selectString.toString())
                dismiss()
            }
        }
    }

    fun setOnSelectDataCallBack(onSelectDataCallBack: OnExcludeNumbersSelectedListener): SelectExcludeNumberPopup {
        this.selectCallback = onSelectDataCallBack
        return this
    }

    interface OnExcludeNumbersSelectedListener {
        fun onNumbersSelected(selectNumbers: String)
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
}
