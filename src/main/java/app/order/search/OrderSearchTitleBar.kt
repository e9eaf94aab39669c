/*
 * White title bar for order search that switches between a plain title row (rlTitleBar) and a
 * search row (rlSearch). bindTitleBar must run first, since every other method reads the lateinit
 * binding and would throw before it is set. Callers attach their own click and editor-action
 * handlers through the setters, read the typed keyword and flip the arrow icon between up and
 * down.
 */
package app.order.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.binding2.OrderTitlebarBinding
import app.titlebar.BaseTitleBar
import click.ClickUtils
import utils.DimensionUtils
import viewext.ViewVisibilityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.ixlelor.merchant.R

class OrderSearchTitleBar : BaseTitleBar() {
    private lateinit var binding: OrderTitlebarBinding

    private fun initViews() {
        binding.backImage.setImageResource(R.drawable.iv_toolbar_back)
        // Enlarges the back icon's touch area by the given dp amounts, converted to pixels; the
        // search icon and cancel text below get the same margins.
        ClickUtils.expandTouchArea(
            binding.backImage,
            DimensionUtils.dp2px(15f),
            DimensionUtils.dp2px(12f),
            DimensionUtils.dp2px(12f),
            DimensionUtils.dp2px(1f)
        )

        ClickUtils.expandTouchArea(
            binding.searchImage,
            DimensionUtils.dp2px(15f),
            DimensionUtils.dp2px(12f),
            DimensionUtils.dp2px(12f),
            DimensionUtils.dp2px(1f)
        )

        ClickUtils.expandTouchArea(
            binding.searchText,
            DimensionUtils.dp2px(15f),
            DimensionUtils.dp2px(12f),
            DimensionUtils.dp2px(12f),
            DimensionUtils.dp2px(1f)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.order_titlebar_layout
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.WHITE)
    }

    /**
     * Binding must be assigned before initViews and setArrowExpanded, which both read it; the bar
     * starts with the arrow pointing down.
     */
    override fun bindTitleBar(titleBarLayout: View) {
        binding = OrderTitlebarBinding.bind(titleBarLayout)
        initViews()
        setArrowExpanded(false)
    }

    /**
     * Returns the search field's current text, an empty string when nothing is typed.
     */
    fun getKeyword(): String {
        return this.binding.searchInput.text.toString()
    }

    fun getLineView(): TextView {
        return this.binding.tvLine
    }

    fun hideKeyboard() {
        KeyboardUtils.hideSoftInput(binding.searchInput)
    }

    fun setArrowExpanded(expanded: Boolean) {
        if (expanded) {
            this.binding.searchTypeImage.setImageResource(R.drawable.order_ic_arrow_up)
        } else {
            this.binding.searchTypeImage.setImageResource(R.drawable.order_ic_arrow_down)
        }
    }

    /**
     * showSearchBar and showTitleBar are mirror images, so after either call exactly one of the
     * two rows is visible.
     */
    fun showSearchBar() {
        ViewVisibilityUtils.gone(binding.rlTitleBar)
        ViewVisibilityUtils.visible(binding.rlSearch)
    }

    fun setBackClickListener(clickListener: View.OnClickListener) {
        ClickUtils.setOnClickListener(this.binding.backImage, clickListener)
    }

    /**
     * Bound to backSearchImage; the filter listener goes to searchImage, cancel to searchText and
     * right to searchTypeText.
     */
    fun setSearchClickListener(clickListener: View.OnClickListener) {
        ClickUtils.setOnClickListener(this.binding.backSearchImage, clickListener)
    }

    fun setFilterClickListener(clickListener: View.OnClickListener) {
        ClickUtils.setOnClickListener(this.binding.searchImage, clickListener)
    }

    fun setCancelClickListener(clickListener: View.OnClickListener) {
        ClickUtils.setOnClickListener(this.binding.searchText, clickListener)
    }

    fun setRightClickListener(clickListener: View.OnClickListener) {
        ClickUtils.setOnClickListener(this.binding.searchTypeText, clickListener)
    }

    fun setSearchEditorActionListener(editorActionListener: TextView.OnEditorActionListener) {
        this.binding.searchInput.setOnEditorActionListener(editorActionListener)
    }

    fun showTitleBar() {
        ViewVisibilityUtils.visible(binding.rlTitleBar)
        ViewVisibilityUtils.gone(binding.rlSearch)
        binding.searchInput.requestFocus()
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    /**
     * A null text leaves searchTypeText empty.
     */
    fun setRightText(text: String?) {
        this.binding.searchTypeText.text = text
    }
}
