/*
 * A labelled option row that shows the chosen item of a list and, when editable, opens a bottom
 * popup to change it. setOptions stores the list, shows the item that TemplateHelper reports as
 * checked and passes it to optionItemClickCallBack. It then installs a debounced click that hides
 * the keyboard and shows the popup, and each pick updates the row text and is forwarded to the
 * same callback. The value is recovered later by looking up the displayed name in the stored list,
 * so the text and the list must stay in step.
 */
package com.ixlelor.merchant.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import callback.OnOptionItemClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.ixlelor.merchant.R
import com.ixlelor.module_base.bottompopup.BottomPopupItemModel
import com.ixlelor.module_base.bottompopup.BottomPopupManager
import app.binding2.CustomviewTemplateItemSectionBinding
import click.setOnDebounceClickListener
import talvirel.template.api.TemplateHelper

class TemplateItemSelectionView constructor(
    context: Context,
    attributeSet: AttributeSet?
) : RelativeLayout(context, attributeSet) {

    /**
     * Read by getOptionValue and replaced on every setOptions call.
     */
    private var dataList: List<BottomPopupItemModel>? = null
    /**
     * Must be assigned before setOptions to receive the initially checked item. It also receives
     * every popup pick, including a null one.
     */
    var optionItemClickCallBack: OnOptionItemClickListener? = null

    private var binding: CustomviewTemplateItemSectionBinding =
        CustomviewTemplateItemSectionBinding.bind(
            inflate(
                context,
                R.layout.customview_template_item_section_layout,
                this
            )
        )

    /**
     * Indices used below: 0 is the name, 1 the option hint, 2 the arrow flag and 3 the divider
     * flag; both flags default to true.
     */
    init {
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.TemplateItemSelectionView,
            0, 0
        )
        val name = typedArray.getString(0)
        binding.tvName.text = name
        val optionHint = typedArray.getString(1)
        binding.tvOption.hint = optionHint
        val bottomDividerVisibility =
            typedArray.getBoolean(3, true)
        binding.vBottomDivider.visibility = if (bottomDividerVisibility) View.VISIBLE else View.GONE
        val rightArrowVisibility =
            typedArray.getBoolean(2, true)
        binding.ivArrowRight.visibility =
            if (rightArrowVisibility) View.VISIBLE else View.GONE
        // When the arrow is hidden, the option text is pinned to the row's end with the dp_15
        // margin.
        if (!rightArrowVisibility) {
            val layoutParams = binding.tvOption.layoutParams as LayoutParams
            layoutParams.addRule(ALIGN_PARENT_END)
            layoutParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_15)
        }
        typedArray.recycle()
    }

    fun setOptions(
        mDataList: List<BottomPopupItemModel>?,
        showStyle: Int = 2,
        openType: Int = 2
    ) {
        dataList = mDataList
        // If no item is checked, the row text is left as it was.
        TemplateHelper.findCheckedItem(mDataList)?.let {
            binding.tvOption.text = it.name
            optionItemClickCallBack?.onItemClick(it)
        }
        // Only openType 2 installs the picker, and only when the list is non-null. Other types
        // grey the text instead.
        if (openType == 2) {
            mDataList?.let { dataList ->
                this.setOnDebounceClickListener {
                    KeyboardUtils.hideSoftInput(it)
                    // The popup is built on the top activity from ActivityUtils, not on this
                    // view's context.
                    BottomPopupManager(ActivityUtils.getTopActivity(), showStyle)
                        .setItems(dataList.toMutableList())
                        .setSelectCallback(object : OnOptionItemClickListener {
                            override fun onItemClick(item: BottomPopupItemModel?) {
                                item?.let {
                                    binding.tvOption.text = it.name
                                }
                                // The callback is called even when item is null, but the text only
                                // changes for a non-null item.
                                optionItemClickCallBack?.onItemClick(item)
                            }
                        })
                        .showPopupWindow()
                }
            }
        } else {
            setDisabledTextColor()
        }
    }

    /**
     * Only changes the text colour; it does not remove a click handler set by an earlier
     * setOptions call.
     */
    fun setDisabledTextColor() {
        binding.tvOption.setTextColor(Color.parseColor("#999999"))
    }

    fun getOptionText() = binding.tvOption.text.toString()
    /**
     * The value is derived from the displayed name and the list from the last setOptions call, so
     * text written with setOptionText should match an item's name.
     */
    fun getOptionValue(): String {
        return TemplateHelper.findValueByName(dataList, getOptionText())
    }

    fun setOptionText(text: String?) {
        binding.tvOption.text = text
    }

    /** Property forms of the accessors above, as the Kotlin screens read them. */
    var optionText: String?
        @JvmName("optionTextValue") get() = getOptionText()
        /**
         * The JvmName annotations keep these accessors apart from the getOptionText, setOptionText
         * and getOptionValue methods, which share their JVM signatures.
         */
        @JvmName("applyOptionText") set(value) = setOptionText(value)

    val optionValue: String
        @JvmName("optionValueOf") get() = getOptionValue()

    /** The row stays inert (no picker) and its text is greyed. */
    fun disableSelection() = setDisabledTextColor()

}
