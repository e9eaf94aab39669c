package com.ixlelor.merchant.ui.pools.fenvavan.event;

import androidx.annotation.Keep;

/**
 * 刷新鱼池列表广播事件
 */
@Keep
public class RefreshPoolListEvent {
}
