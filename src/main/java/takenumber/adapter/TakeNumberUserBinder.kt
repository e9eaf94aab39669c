/*
 * Renders one take-number user row through view binding, filling the avatar, name, mobile and
 * creation time text from TakeNumberUserModel.
 */
package takenumber.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixlelor.merchant.module.takenumber.userlist.TakeNumberUserModel
import app.binding2.TakeNumberUserItemBinding

class TakeNumberUserBinder : QuickViewBindingItemBinder<TakeNumberUserModel, TakeNumberUserItemBinding>() {


    override fun convert(holder: BinderVBHolder<TakeNumberUserItemBinding>, data: TakeNumberUserModel) {
        val binding = holder.viewBinding
        binding.avatar.setImageURI(data.avatar)
        binding.userNameText.text = data.name
        binding.mobileText.text = data.mobile
        binding.dateText.text = data.create_time_text
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): TakeNumberUserItemBinding {
        // attachToParent is false because the RecyclerView adds the view itself, and parent only
        // supplies the layout params.
        return TakeNumberUserItemBinding.inflate(layoutInflater, parent, false)
    }

}
