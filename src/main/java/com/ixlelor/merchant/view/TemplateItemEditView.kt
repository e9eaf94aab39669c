/*
 * A labelled text-input row configured from XML attributes: a name, an input hint, an optional
 * suffix label and an optional bottom divider. When the suffix is shown, the input's end padding
 * is widened after the first layout so that typed text does not run under the suffix. applyValue
 * fills the field and, for any openType other than 2, makes it read-only and grey. Several
 * properties and methods expose the same field, text and name under different names.
 */
package com.ixlelor.merchant.view

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.RelativeLayout
import com.ixlelor.merchant.R
import app.binding2.EditItemTemplateBinding

class TemplateItemEditView constructor(
    context: Context,
    attributeSet: AttributeSet?
) : RelativeLayout(context, attributeSet) {
    private val binding: EditItemTemplateBinding =
        EditItemTemplateBinding.bind(
            inflate(
                context,
                R.layout.customview_template_item_edit_layout,
                this
            )
        )

    init {
        // Indices used below: 0 is the hint, 1 the suffix, 2 the name and 3 the divider flag,
        // which defaults to true.
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.TemplateItemEditView
        )
        val etSuffix = typedArray.getString(1)
        binding.tvEtSuffix.text = etSuffix
        if (TextUtils.isEmpty(etSuffix)) {
            binding.tvEtSuffix.visibility = View.GONE
        }
        val name = typedArray.getString(2)
        binding.tvName.text = name
        val tvEtInputHint =
            typedArray.getString(0)
        // A missing or empty hint attribute falls back to a fixed default hint.
        binding.etInput.hint =
            if (TextUtils.isEmpty(tvEtInputHint)) "请输入" else tvEtInputHint
        // Without a suffix, the input's right margin is dropped so the field reaches the end of
        // the row.
        if (TextUtils.isEmpty(binding.tvEtSuffix.text)) {
            val layoutParams = binding.etInput.layoutParams as LayoutParams
            layoutParams.rightMargin = 0
        }
        val bottomDividerVisibility =
            typedArray.getBoolean(3, true)
        binding.vBottomDivider.visibility = if (bottomDividerVisibility) View.VISIBLE else View.GONE
        typedArray.recycle()
        // The suffix width is known only after layout. The listener therefore waits for the first
        // global layout and removes itself, so the padding is set once. The end padding becomes
        // the suffix width plus 1.5 times the current end padding: a 40px suffix with 12px padding
        // gives 58px. The other three sides are set to 0.
        if (binding.tvEtSuffix.visibility == View.VISIBLE) {
            binding.tvEtSuffix.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.tvEtSuffix.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.etInput.setPadding(
                        0,
                        0,
                        (binding.tvEtSuffix.width + binding.etInput.paddingEnd * 1.5f).toInt(),
                        0
                    )
                }
            })
        }
    }

    fun applyValue(value: String?, openType: Int = 2) {
        // "0" is not written, so the field stays empty and shows its hint.
        if (value != "0") binding.etInput.setText(value)
        /* 预览状态 */
        if (openType != 2) {
            // Preview mode: the hint is cleared and focus and keyboard input are turned off, so
            // the text cannot be edited.
            binding.etInput.hint = ""
            binding.etInput.isFocusable = false
            binding.etInput.isFocusableInTouchMode = false
            binding.etInput.inputType = InputType.TYPE_NULL
            binding.etInput.setTextColor(Color.parseColor("#999999"))

            binding.tvEtSuffix.setTextColor(Color.parseColor("#999999"))
        }
    }

    fun getEditText(): EditText = binding.etInput

    fun getInputText() = getEditText().text.toString()
    fun setName(name: String?) {
        binding.tvName.text = name
    }

    /** Property forms of the accessors above, as the Kotlin screens read them. */
    val editText: EditText
        /**
         * The JvmName annotations give these property accessors JVM names that differ from the
         * getEditText, getInputText and setName methods, which have the same signatures.
         */
        @JvmName("editTextView") get() = getEditText()

    val inputText: String
        @JvmName("inputTextValue") get() = getInputText()

    var name: String?
        @JvmName("nameText") get() = binding.tvName.text?.toString()
        @JvmName("applyName") set(value) = setName(value)

    /** Same as [applyValue]: shows the value, editable only for openType 2. */
    fun bindInput(value: String?, openType: Int) = applyValue(value, openType)

    /**
     * Another alias of applyValue that takes the same arguments.
     */
    fun setInputText(value: String?, openType: Int) = applyValue(value, openType)
}
