/*
 * Shows the detail of one transaction record. loadData sets the page title, reads the "id" extra
 * from the launching intent and passes it to getLog, which sends the request composed with
 * RxSchedulers.io(). On success the response data is parsed into the shared cardRecordInfo field,
 * and the binding rows are filled inside runOnUiThread, with each optional row hidden when its
 * field is null or empty. A failure only shows a toast, and onPageViewCreated does nothing, so the
 * page content depends entirely on the response.
 */
package com.ixlelor.merchant.module

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import app.binding2.ActTranRecordContentBinding
import com.ixlelor.merchant.info.CardRecordInfo
import com.ixlelor.module_base.page.BaseV2Activity
import com.ixlelor.network.HttpResult
import app.belnoto.BelnoToApi
import util.JsonUtils
import app.network.ApiObserver
import rx.RxSchedulers
import app.network.ErrorMessages
import com.blankj.utilcode.util.ToastUtils

class TransactionRecordContentAct : BaseV2Activity<ActTranRecordContentBinding>(ActTranRecordContentBinding::inflate) {
    /**
     * Starts empty, and a missing "id" extra keeps it empty; that empty id is still passed to
     * getLog.
     */
    private var recordId: String = ""
    /**
     * Public and nullable; it stays null until a response is parsed and is overwritten by each
     * successful load.
     */
    var cardRecordInfo: CardRecordInfo? = null

    fun getLog(agentticket_id: String) {
        Log.i("sdsfsdfasdsad","${agentticket_id}")
        // Loads one log entry by id and fills the detail rows from it. A short message is shown
        // on failure.
        BelnoToApi.instance.getTicketLogDetail(agentticket_id).compose(RxSchedulers.io())
            .subscribe(object : ApiObserver<HttpResult?>() {
                @SuppressLint("SetTextI18n")
                override fun onSuccess(t: HttpResult?) {
                    Log.i("drasdaws","${t?.data}")
                    // If t is null, its null data is what gets passed to the parser. If the parse
                    // yields null, every read below goes through ?. so nothing throws: money shows
                    // "+null" with 收入, and every optional row is hidden.
                    cardRecordInfo = JsonUtils.get().parseObject(t?.data, CardRecordInfo::class.java)
                    // Views are changed through runOnUiThread so the updates run on the main
                    // thread, whichever thread delivers onSuccess.
                    this@TransactionRecordContentAct.runOnUiThread {
                        // Only category "1" counts as an expense; any other value, null included,
                        // is shown as income. For example, money "12.50" with category "1" shows
                        // "-12.50" and 支出, while category "2" shows "+12.50" and 收入.
                        if (cardRecordInfo?.category == "1") {
                            binding.tvMoney.text = "-${cardRecordInfo?.money}"
                            binding.tvTradeType.text = "支出"
                        } else {
                            binding.tvMoney.text = "+${cardRecordInfo?.money}"
                            binding.tvTradeType.text = "收入"
                        }
                        // Every block from here on follows one rule: a null or empty field hides
                        // its whole row, otherwise its text is set. No row is set back to visible
                        // here.
                        if (cardRecordInfo?.create_time.isNullOrEmpty()) {
                            binding.rlTradeTime.visibility = View.GONE
                        } else {
                            binding.tvTradeTime.text = cardRecordInfo?.create_time
                        }
                        if (cardRecordInfo?.order_sn.isNullOrEmpty()) {
                            binding.rlOrders.visibility = View.GONE
                        } else {
                            binding.tvTradeNum.text = "${cardRecordInfo?.order_sn}"
                        }
                        if (cardRecordInfo?.buyer_tel.isNullOrEmpty()) {
                            binding.rlUserTel.visibility = View.GONE
                        } else {
                            // buyer_tel is written into tvUserName inside rlUserTel.
                            binding.tvUserName.text = "${cardRecordInfo?.buyer_tel}"
                        }
                        if (cardRecordInfo?.remark.isNullOrEmpty()) {
                            binding.rlTradeProject.visibility = View.GONE
                        } else {
                            binding.tvTradeProject.text = cardRecordInfo?.remark
                        }
                        if (cardRecordInfo?.balance.isNullOrEmpty()) {
                            binding.rlBalance.visibility = View.GONE
                        } else {
                            binding.tvBalance.text = cardRecordInfo?.balance
                        }
                        if (cardRecordInfo?.settlement_price.isNullOrEmpty()) {
                            binding.rlTradeSettlement.visibility = View.GONE
                        } else {
                            binding.tvTradeSettlement.text = cardRecordInfo?.settlement_price
                        }
                        if (cardRecordInfo?.buy_price.isNullOrEmpty()) {
                            binding.rlMoneyJg.visibility = View.GONE
                        } else {
                            binding.tvMoneyJg.text = cardRecordInfo?.buy_price
                        }
                        if (cardRecordInfo?.real_amount.isNullOrEmpty()) {
                            binding.rlEndPay.visibility = View.GONE
                        } else {
                            binding.tvEndPay.text = cardRecordInfo?.real_amount
                        }
                        if (cardRecordInfo?.buyer_name.isNullOrEmpty()) {
                            binding.rlNickName.visibility = View.GONE
                        } else {
                            binding.tvNickName.text = "${cardRecordInfo?.buyer_name}"
                        }
                        // ticket fills tvRemark, while remark fills tvTradeProject above.
                        if (cardRecordInfo?.ticket.isNullOrEmpty()) {
                            binding.rlRemark.visibility = View.GONE
                        } else {
                           binding.tvRemark.text = cardRecordInfo?.ticket
                        }
                        if (cardRecordInfo?.order_remark.isNullOrEmpty()) {
                            binding.rlSay.visibility = View.GONE
                        } else {
                            binding.tvSay.text = cardRecordInfo?.order_remark
                        }
                    }
                }

                // No row is changed on failure, so the views keep their layout defaults.
                override fun onFailure(e: Throwable?) {
                    ToastUtils.showShort(ErrorMessages.getErrorMessage(e))
                }
            })
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        appBarView?.setTitle("流水详情")
        recordId = intent.getStringExtra("id") ?: ""
        getLog(recordId)
    }

    /**
     * Intentionally empty; all view content comes from the response handled in getLog.
     */
    override fun onPageViewCreated(savedInstanceState: Bundle?) {

    }
}
