/*
 * Renders a pool card: it casts the wrapped value to TemplatePreviewInfoModel.Pool and fills the
 * title, the description and the tv_edit view styled from is_edit. getItemLayoutId returns the
 * fixed 101, and getLayoutResId returns the fishpit layout.
 */
package app.template.binder

import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.talvirel.template.preview.TemplatePreviewInfoModel
import app.adapter.BaseItemProvider
import app.dialog.ValueWithCode
import app.helpers.LoginButtonStyler

class FishpitBinder :

    BaseItemProvider<ValueWithCode<Any>>() {


    override fun convert(
        helper: BaseViewHolder,
        item: ValueWithCode<Any>,
    ) {
        // Throws ClassCastException if the wrapped value is not a Pool, so only pool entries may
        // reach this provider.
        val model = item.value as TemplatePreviewInfoModel.Pool
        val shapeTextView = helper.getView<ShapeTextView>(R.id.tv_edit)
        LoginButtonStyler.applyShapeStyle(model.is_edit, shapeTextView)
        helper.setText(R.id.tv_label, model.title)
        helper.setText(R.id.tv_desc, model.desc)
    }


    override fun getLayoutResId(): Int {
        return R.layout.talvirel_template_preview_fishpit_layout
    }

    override fun getItemLayoutId(): Int {
        return 101
    }
}
