package com.ixlelor.merchant.ui.yuxun.manager

import android.os.Bundle
import com.ixlelor.libcommon.base.BaseQMUIFragmentActivity
import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment
import com.qmuiteam.qmui.arch.annotation.FirstFragments

/**
 * 鱼讯管理: hosts TalviRelManagerFragment (tabs on sale / stopped). The deep link passes its query
 * map in the "params" extra; the fragment reads it from here.
 */
@DefaultFirstFragment(TalviRelManagerFragment::class)
@FirstFragments(TalviRelManagerFragment::class)
class TalviRelManagerActivity : BaseQMUIFragmentActivity() {

    /** Null when started without the "params" extra. */
    var params: HashMap<String, String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        params = intent.getSerializableExtra("params") as? HashMap<String, String>
        super.onCreate(savedInstanceState)
    }
}
