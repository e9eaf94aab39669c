/*
 * Inflates the shared empty-list layout, sets its image and text, and returns the root view for a
 * list to show when it has no items.
 */
package drawnumber

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.ixlelor.merchant.R
import app.binding2.CommonListEmptyBinding
import androidx.annotation.DrawableRes

object EmptyViewFactory {

    fun createEmptyView(context: Context, @DrawableRes res: Int, desc: String): View {
        val view = LayoutInflater.from(context).inflate(R.layout.common_list_empty, null, false)

        val emptyBinding = CommonListEmptyBinding.bind(view)
        emptyBinding.emptyImage.setImageResource(res)
        emptyBinding.emptyText.text = desc
        return view
    }
}
