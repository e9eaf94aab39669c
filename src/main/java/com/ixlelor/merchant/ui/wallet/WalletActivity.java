package com.ixlelor.merchant.ui.wallet;

import com.ixlelor.libcommon.base.BaseQMUIFragmentActivity;

import pd.b_2;
import pd.c_2;

/**
 * The body is empty, and both annotations point to WalletFragment.
 */
@b_2(WalletFragment.class)
@c_2(WalletFragment.class)
public class WalletActivity extends BaseQMUIFragmentActivity {
}
