/*
 * Shows the shared fish-keeper tab page; it loads nothing itself and only hides the base app bar
 * in loadData.
 */
package com.ixlelor.merchant.ui.jgdevice

import android.os.Bundle
import android.view.View
import app.binding2.FragmentShareFishBinding
import com.ixlelor.module_base.page.BaseV2Fragment

class ShareFishFra : BaseV2Fragment<FragmentShareFishBinding>(FragmentShareFishBinding::inflate) {
    override fun onPageViewCreated(savedInstanceState: Bundle?) {
    }

    override fun loadData() {
        appBarView?.setVisibility(View.GONE)
    }


}
