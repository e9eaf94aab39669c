/*
 * Handles a refund request's result by toasting the message of any non-null response, or the error
 * text on failure. A positive code reloads the reservation list.
 */
package com.ixlelor.merchant.ui.yuxun.checkreservation

import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.network.HttpResult
import app.network.ApiObserver
import app.network.ErrorMessages

class RefundResultCallback(private val type: Int, private val activity: ReserveListActivity) : ApiObserver<HttpResult?>() {

    override fun onSuccess(result: HttpResult?) {
        if (result == null) {
            return
        }
        ToastUtils.showLong(result.message)
        // Type 1, a single order, reloads in place; any other type empties the list first and then
        // reloads with the loading state.
        if (result.code > 0) {
            // 成功，刷新列表
            if (type == 1) {
                activity.doBusiness()
            } else {
                activity.adapter.setList(null)
                activity.refreshList()
            }

        }
    }

    override fun onFailure(error: Throwable?) {
        ToastUtils.showLong(ErrorMessages.getErrorMessage(error))
    }
}
