package com.ixlelor.merchant.ui.wallet.bean;

import androidx.annotation.Keep;

/**
 * 刷新钱包的广播事件，通知钱包页面去刷新数据
 */
@Keep
public class RefreshWalletEvent {
}
