/*
 * Binds pond list rows through view binding: onCreateViewBinding inflates the row layout, and
 * convert writes the model's pond_name into the row's name text.
 */
package pond

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding2.PondListItemLayoutBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.ixlelor.merchant.ui.pond.list.PondItemModel

/**
 * One row of the pond list: the pond's name.
 */
class PondItemBinder : QuickViewBindingItemBinder<PondItemModel, PondListItemLayoutBinding>() {

    override fun convert(holder: BinderVBHolder<PondListItemLayoutBinding>, data: PondItemModel) {
        holder.viewBinding.pondNameText.text = data.pond_name
    }

    /**
     * attachToRoot is false because the list attaches the row itself.
     */
    override fun onCreateViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        PondListItemLayoutBinding.inflate(layoutInflater, parent, false)
}
