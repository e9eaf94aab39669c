package com.ixlelor.merchant.ui.jgdevice

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixlelor.merchant.ui.jgorder.OrderManagerAct
import com.ixlelor.module_base.page.BaseV2Fragment
import app.binding2.JgBoxBinding

/**
 * pond_id is forwarded unchanged to both launched screens under the "pond_id" extra key.
 */
class JGBoxFra() :
    BaseV2Fragment<JgBoxBinding>(JgBoxBinding::inflate) {
    // The pond travels in the arguments, which the system keeps when it re-creates the page with
    // the no-argument constructor.
    constructor(pond_id: String) : this() { arguments = Bundle().apply { putString("pond_id", pond_id) } }
    private val pond_id get() = arguments?.getString("pond_id")
    /**
     * Nothing to load here; this page only routes taps to other screens.
     */
    override fun loadData() {}

    override fun onPageViewCreated(bundle: Bundle?) {
        // This page is embedded without its own app bar
        appBarView?.visibility = View.GONE
        binding.topLayout.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    JGBoxListAct::class.java
                ).putExtra("pond_id", pond_id)
            )
        }
        binding.middleLayout.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    OrderManagerAct::class.java
                ).putExtra("pond_id", pond_id)
            )
        }
    }
}
