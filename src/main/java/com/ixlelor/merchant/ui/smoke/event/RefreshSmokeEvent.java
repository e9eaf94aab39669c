/*
 * Event holding one int refresh type, set in the constructor.
 */
package com.ixlelor.merchant.ui.smoke.event;

import androidx.annotation.Keep;

/**
 * 刷新通知事件，refreshType为刷新类型
 */
@Keep
public class RefreshSmokeEvent {
    public int refreshType;

    public RefreshSmokeEvent(int refreshType) {
        this.refreshType = refreshType;
    }
}
