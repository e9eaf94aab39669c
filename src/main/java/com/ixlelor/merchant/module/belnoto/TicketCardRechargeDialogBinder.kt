/*
 * Configures the current-card dialog layout as a recharge form: it sets the title, hint and card
 * name, shows the input row, hides the destroy hint, and wires close and submit. Submit sends the
 * entered amount, with activity.id, to the view model's rechargeTicketCard.
 */
package com.ixlelor.merchant.module.belnoto

import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.module.belnoto.info.TicketCardLists
import app.binding2.TicketCardCurrentDialogBinding

class TicketCardRechargeDialogBinder(
    private val lists: TicketCardLists,
    private val activity: TicketCardActivity,
) : (TicketCardCurrentDialogBinding) -> Unit {
    fun bindRechargeDialog(dialogBinding: TicketCardCurrentDialogBinding) {
        dialogBinding.tvTitle.setText("票务卡充值")
        dialogBinding.etInput.setHint("请输入充值金额")
        dialogBinding.tvInputHint.setText("卡名称：" + lists.name)
        // Every visibility is set explicitly, so the recharge form does not depend on the layout's
        // default visibility for these views.
        dialogBinding.tvDestroyHint.setVisibility(android.view.View.GONE)
        dialogBinding.etInput.setVisibility(android.view.View.VISIBLE)
        dialogBinding.tvInputHint.setVisibility(android.view.View.VISIBLE)
        dialogBinding.ivClose.setOnClickListener { dismissRechargeDialog(activity, it) }
        dialogBinding.stvSubmit.setOnClickListener { submitRecharge(dialogBinding, activity, it) }
    }

    override fun invoke(dialogBinding: TicketCardCurrentDialogBinding) {
        bindRechargeDialog(dialogBinding)
    }

    private fun dismissRechargeDialog(activity: TicketCardActivity, view: android.view.View) {
        activity.ticketCardRechargeDialog.dismiss()
    }

    private fun submitRecharge(dialogBinding: TicketCardCurrentDialogBinding, activity: TicketCardActivity, view: android.view.View) {
        // The toast shows the trimmed amount, but the view model call below receives the raw text,
        // including any surrounding spaces.
        ToastUtils.showShort(dialogBinding.etInput.getText().trim().toString())
        activity.viewModel.rechargeTicketCard(activity.id, dialogBinding.etInput.getText().toString())
    }
}
