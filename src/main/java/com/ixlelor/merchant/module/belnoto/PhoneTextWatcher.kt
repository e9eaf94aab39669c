/*
 * Watches the member dialog's phone field. Every edit hides the lookup hint, and once the text is
 * exactly 11 characters it asks the activity's view model to search; the search states in
 * handleState then show the hint again.
 */
package com.ixlelor.merchant.module.belnoto

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding2.TicketCardCurrentDialogBinding

class PhoneTextWatcher(
    val binding: TicketCardCurrentDialogBinding,
    val activity: BelnoToManageActivity
) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun afterTextChanged(p0: Editable?) {
        // Hiding first clears a stale nickname or not-found message while the number is being
        // changed.
        binding.tvInputHint.visibility  = View.GONE
        // Look the user up once a full 11-digit mobile number has been entered
        if(p0.toString().length == 11){
            activity.viewModel.searchUserByMobile(p0.toString())
        }
    }

}
