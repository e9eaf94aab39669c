/*
 * Fills the ticket card edit dialog from a TicketCardLists record and wires its controls back to
 * TicketCardActivity. Binding copies the name, place count, manual-invoicing flag, validity and
 * discount into the views, then attaches listeners for close, discount, validity and submit. A
 * Ref.ObjectRef holds the validity string, so the date picker callback and the submit check share
 * one mutable value. Submit checks the name and validity, then reads each field back from the
 * views and passes them, with activity.id, to the view model's editTicketCard.
 */
package com.ixlelor.merchant.module.belnoto

import android.annotation.SuppressLint
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixlelor.merchant.module.belnoto.info.TicketCardLists
import com.loper7.date_time_picker.DateTimePicker
import app.binding2.TicketCardEditDialogBinding
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import fishing.picker.FishingDiscountPicker
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects
import kotlin.jvm.internal.Ref

/**
 * 票务卡编辑弹窗的绑定逻辑。
 */
class TicketCardEditDialogBinder(
    private val lists: TicketCardLists,
    private val activity: TicketCardActivity,
) : (TicketCardEditDialogBinding) -> Unit {
    /**
     * Fields are written before the listeners are attached, so the validity ref below starts from
     * the text just set from lists.validity_time.
     */
    fun bindEditDialog( dialogBinding: TicketCardEditDialogBinding) {
        dialogBinding.etCardName.setText(lists.name.toString() + "")
        dialogBinding.num.setText(lists.place_num.toString() + "")
        // is_manually is a string flag: only exactly "1" checks the box, so null, "0" or any other
        // value leaves it unchecked.
        dialogBinding.invoicing.isChecked = lists.is_manually == "1"
        dialogBinding.times.text = lists.validity_time
        // For category "1" both discount views are hidden and intensity keeps its layout text; any
        // other category shows lists.discount.
        if (lists.category == "1") {
            dialogBinding.intensity.visibility = View.GONE
            dialogBinding.discount.visibility = View.GONE
        } else {
            dialogBinding.intensity.text = lists.discount.toString() + ""
        }

        //关闭弹窗
        dialogBinding.close.setOnClickListener { dismissEditDialog(activity, it) }

        // 选择折扣
        dialogBinding.intensity.setOnClickListener { showDiscountPicker(dialogBinding, it) }

        // 选择有效期
        val times = Ref.ObjectRef<String>()
        // Seeded from the existing validity, so an unchanged card passes the empty check in
        // submitCard without reopening the picker.
        times.element = dialogBinding.times.getText().toString()
        dialogBinding.times.setOnClickListener { showValidityPicker(activity, times, dialogBinding, it) }

        dialogBinding.submit.setOnClickListener { submitCard(dialogBinding, times, activity, it) }
    }

    override fun invoke(dialogBinding: TicketCardEditDialogBinding) {
        bindEditDialog(dialogBinding)
    }

    private fun dismissEditDialog(activity: TicketCardActivity, view: View) {
        activity.ticketCardEditDialog.dismiss()
    }

    @SuppressLint("SetTextI18n")
    private fun showDiscountPicker( dialogBinding: TicketCardEditDialogBinding, view: View) {
        val picker = FishingDiscountPicker(ActivityUtils.getTopActivity(), dialogBinding.intensity.getText().toString())
        picker.listener = (object : FishingDiscountPicker.DiscountSelectListener {
            override fun onDiscountSelected(time: String) {
                // The picker reports a colon-separated value; for example "8:5" becomes "8.5" in
                // intensity, while the "不打折" label is copied unchanged.
                val split: List<String> = time.split(":")
                if (split[0] == "不打折") {
                    dialogBinding.intensity.setText("不打折")
                } else {
                    dialogBinding.intensity.setText(split[0] + "." + split[1])
                }
            }
        })
        picker.show()
    }

    private fun showValidityPicker(activity: TicketCardActivity, times: Ref.ObjectRef<String>, dialogBinding: TicketCardEditDialogBinding, view: View) {
        CardDatePickerDialog.builder(activity)
            .setTitle("选择有效期")
            .setBackGroundModel(CardDatePickerDialog.CARD)
            .setCancelable(false)
            .setDisplayType(listOf(DateTimePicker.YEAR, DateTimePicker.MONTH, DateTimePicker.DAY))
            .setLabelText("年", "月", "日")
            .setOnChoose("选择") { millisecond ->
                    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    // Updates the shared ref and the view together, so submitCard's check and the
                    // text sent to editTicketCard stay in step.
                    times.element = simpleDateFormat.format(millisecond)
                    dialogBinding.times.setText(times.element)
            }
            .setOnCancel("关闭") {}
            .build()
            .show()
    }

    private fun submitCard(dialogBinding: TicketCardEditDialogBinding, times: Ref.ObjectRef<String>, activity: TicketCardActivity, view: View) {
        if (dialogBinding.etCardName.getText().trim().isEmpty()) {
            ToastUtils.showShort("请输入卡名称")
            return
        }
        if (times.element == "") {
            ToastUtils.showShort("请选择有效期")
            return
        }
        Objects.toString(dialogBinding.etCardName.getText())
        Objects.toString(dialogBinding.num.getText())
        dialogBinding.invoicing.isChecked
        // Encodes the checkbox back into the same "1"/"0" form that bindEditDialog read from
        // is_manually.
        val str = if (dialogBinding.invoicing.isChecked) "1" else "0"
        activity.viewModel.editTicketCard(
            activity.id, dialogBinding.etCardName.getText().toString(),
            str, dialogBinding.num.getText().toString(), dialogBinding.times.text.toString(),
            dialogBinding.intensity.getText().toString()
        )
    }
}
