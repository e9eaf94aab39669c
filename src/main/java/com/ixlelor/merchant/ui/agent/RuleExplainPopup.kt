/*
 * Centered popup that shows a rule page in a WebView, with a loading indicator. The content view
 * is set in init and bound in onViewCreated. loadRuleUrl needs that binding; it builds a GET URL
 * from the given address and returns the popup, so the caller can chain showPopupWindow. Outside
 * taps do not dismiss it; the close image does.
 */
package com.ixlelor.merchant.ui.agent

import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import com.ixlelor.merchant.R
import com.just.agentweb.WebViewClient
import app.binding2.RuleExplainPopupBinding
import app.network.RequestBuilder
import razerdp.basepopup.BasePopupWindow
import click.ClickUtils
import utils.DimensionUtils
import viewext.ViewVisibilityUtils
import app.network.RequestMethod

class RuleExplainPopup(context: Context) : BasePopupWindow(context), View.OnClickListener {

    /**
     * Assigned in onViewCreated; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RuleExplainPopupBinding

    init {
        setPopupGravity(Gravity.CENTER)
        setOutSideDismiss(false)
        setContentView(R.layout.rule_explain_popup)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = RuleExplainPopupBinding.bind(contentView);
        setupViews();
    }

    private fun setupViews() {
        ClickUtils.applyClick(binding.imgClosePopup, this)
        // Outside dismissal is turned off and the close icon is the dismiss path here, so its
        // touch area is widened.
        ClickUtils.expandClickArea(binding.imgClosePopup, DimensionUtils.dp2px(10f))
    }

    fun loadRuleUrl(url: String?): RuleExplainPopup {
        var destUrl = RequestBuilder(url)
            .setMethod(RequestMethod.GET)
            .build()
            .url
        // The loading indicator is shown when each page starts and hidden when each page finishes.
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                ViewVisibilityUtils.show(binding.pbLoading)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                ViewVisibilityUtils.hide(binding.pbLoading)
            }
        })
        // Loads the address built by RequestBuilder, not the raw url argument.
        binding.webView.loadUrl(destUrl)
        return this;
    }


    override fun onClick(view: View) {
        if (view === binding.imgClosePopup) {
            dismiss()
        }
    }
}
