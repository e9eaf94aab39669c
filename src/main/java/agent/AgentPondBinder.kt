/*
 * Binds an AgentPond record to one AgentManageItemBinding row for a multi-type adapter.
 * onCreateViewBinding inflates the row, and convert fills it. convert chooses between two layouts
 * depending on whether a balance price is present.
 */
package agent

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixlelor.merchant.ui.agent.AgentPond
import app.binding2.AgentManageItemBinding

class AgentPondBinder : QuickViewBindingItemBinder<AgentPond, AgentManageItemBinding>() {
    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AgentManageItemBinding {
        // attachToParent is false because the adapter adds the row to its parent itself.
        return AgentManageItemBinding.inflate(layoutInflater, parent, false)
    }

    override fun convert(holder: BinderVBHolder<AgentManageItemBinding>, data: AgentPond) {
        val binding = holder.viewBinding
        binding.run {
            // TextUtils.isEmpty is true for null or "", so a missing balance_price selects the
            // discount layout, while a value such as "120.00" selects the agent layout.
            val isDiscount = TextUtils.isEmpty(data.balance_price)
            iconView.setImageURI(data.thumb)
            pondNameText.text = data.pond_name
            pondTimeText.text = data.create_time
            bottomButton.setButtons(data.buttons)
            // All three visibilities are set on every bind in both cases, so a recycled row never
            // keeps views shown for its previous item.
            discountText.isVisible = isDiscount
            agentText.isVisible = !isDiscount
            pondMoneyText.isVisible = !isDiscount
            if (isDiscount) {
                discountText.text = data.agency_mode
            } else {
                agentText.text = data.agency_mode
                pondMoneyText.text = data.balance_price
            }
        }
    }
}
