package com.ixlelor.merchant.ui.yuxun.detail.event

/** Posted when a ticket of the given sale status changed; that sale list reloads. */
class RefreshTalviRelSaleListEvent(val sale_status: Int)
