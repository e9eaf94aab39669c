/*
 * Hosts fragments; the annotations make WalletFragment its first and default fragment, and it adds
 * no code.
 */
package com.ixlelor.merchant.ui.wallet;

import com.ixlelor.libcommon.base.BaseQMUIFragmentActivity;

import com.qmuiteam.qmui.arch.annotation.DefaultFirstFragment;
import com.qmuiteam.qmui.arch.annotation.FirstFragments;

@DefaultFirstFragment(WalletFragment.class)
@FirstFragments(WalletFragment.class)
public class WalletActivity extends BaseQMUIFragmentActivity {
}
