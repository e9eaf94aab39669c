/*
 * Renders a module-info card in a multi-type list: the title, the tv_edit view styled from
 * is_edit, and a nested vertical list of name/value rows. getItemLayoutId reports the value passed
 * to the constructor, and getLayoutResId reports a fixed layout. On the first bind of a view, the
 * nested RecyclerView gets its layout manager, a divider and a BaseBinderAdapter that routes
 * TemplatePreviewItemModel entries to ModuleItemBinder. Later binds only swap the data.
 */
package app.template.binder

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.talvirel.template.preview.TemplatePreviewInfoModel
import com.ixlelor.merchant.ui.talvirel.template.preview.TemplatePreviewItemModel
import app.adapter.BaseItemProvider
import app.binding2.TalviRelPreviewInfoItemBinding
import app.dialog.ValueWithCode
import app.helpers.LoginButtonStyler
import utils.DimensionUtils
import decoration.SpaceItemDecoration

class BaseInfoBinder(private val viewType: Int) :

    BaseItemProvider<ValueWithCode<Any>>() {


    override fun getItemLayoutId(): Int {
        return viewType
    }

    override fun convert(
        holder: BaseViewHolder,
        multiItemModel: ValueWithCode<Any>
    ) {
        // The cast throws ClassCastException unless the wrapped value is a ModuleInfo, so this
        // provider must only receive entries that hold one.
        val item: TemplatePreviewInfoModel.ModuleInfo =
            multiItemModel.value as TemplatePreviewInfoModel.ModuleInfo
        holder.setText(R.id.tv_label, item.title)
        val shapeTextView = holder.getView<ShapeTextView>(R.id.tv_edit)
        LoginButtonStyler.applyShapeStyle(item.is_edit, shapeTextView)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_list)
        // A recycled holder keeps its nested adapter and decoration, so this check runs the setup
        // once per view. Without it, each bind would stack another divider decoration.
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(
                SpaceItemDecoration(context).apply {
                    setDivider(
                        Color.parseColor("#EEEEEE"),
                        DimensionUtils.dp(0.5f).toFloat(),
                        15f,
                        15f
                    )
                }
            )
            val multiTypeDelegate = BaseBinderAdapter()
            multiTypeDelegate.addItemBinder(TemplatePreviewItemModel::class.java, ModuleItemBinder())
            recyclerView.adapter = multiTypeDelegate
        }
        val adapter = recyclerView.adapter as BaseBinderAdapter
        // Items are copied into a new list of Any, the element type BaseBinderAdapter takes, and
        // setList replaces whatever the nested list showed before.
        adapter.setList(arrayListOf<Any>().apply {
            addAll(item.list)
        })

    }



    override fun getLayoutResId(): Int {
        return R.layout.talvirel_template_preview_baseinfo_layout
    }

    inner class ModuleItemBinder :

        QuickViewBindingItemBinder<TemplatePreviewItemModel, TalviRelPreviewInfoItemBinding>() {
        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): TalviRelPreviewInfoItemBinding {

            return TalviRelPreviewInfoItemBinding.inflate(layoutInflater, parent, false)
        }


        override fun convert(
            holder: BinderVBHolder<TalviRelPreviewInfoItemBinding>,
            data: TemplatePreviewItemModel
        ) {
            Log.i("dfdsfsdfsfs", data.name)
            holder.viewBinding.nameText.text = data.name
            holder.viewBinding.valueText.text = data.value
        }
    }


}
