/*
 * Holder of a sale_status int; the no-argument constructor leaves it at 0.
 */
package com.ixlelor.merchant.module.talvirel.list;

import androidx.annotation.Keep;

@Keep
public class RefreshTemplateListEvent {

    public RefreshTemplateListEvent() {

    }

    public RefreshTemplateListEvent(int sale_status) {
        this.sale_status = sale_status;
    }

    public int sale_status;
}
