/*
 * Builds the page title bar, a white RelativeLayout inflated from base_titlebar_layout, whose back
 * button, title, right text and add button are set through the methods below. BaseV2Activity and
 * BaseV2Fragment each create one and route its back button to their own close handling.
 */
package com.ixlelor.module_base.page

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.TitlebarBinding
import com.ixlelor.module_base.R
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX
import click.ClickUtils

class AppBarView(context: Context) : RelativeLayout(context) {

    val binding = TitlebarBinding.bind(inflate(context, R.layout.base_titlebar_layout, this))

    init {
        setBackgroundColor(Color.WHITE)
        // The top padding equals the status bar height, so the title row sits below the status bar
        // that BaseV2Activity makes transparent.
        binding.titleBarLayout.setPadding(0, UltimateBarX.getStatusBarHeight(), 0, 0)
        binding.backButton.setImageResource(R.drawable.iv_toolbar_back)
    }

    fun setOnClickBackListener(clickListener: View.OnClickListener) {
        ClickUtils.setOnClick(binding.backButton, clickListener)
    }

    fun setTitle(title: String?) {
        binding.title.text = title
    }

    fun setRightText(text: String?) {
        binding.rights.visibility = VISIBLE
        binding.rights.text = text
    }

    /**
     * Returns the view itself, not its text, so callers can style it or change its visibility
     * directly.
     */
    fun getRightText(): TextView {
        return binding.rights
    }

    fun setShowAdd(block: () -> Unit) {
        // The add button is shown only once a click action is supplied.
        binding.addButton.visibility = VISIBLE
        binding.addButton.setOnClickListener { block.invoke() }
    }

    fun setRightClickListener(block: () -> Unit) {
        binding.rights.setOnClickListener {
            block.invoke()
        }
    }
}
