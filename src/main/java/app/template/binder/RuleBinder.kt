/*
 * Renders a rule card whose nested list mixes text and image entries. convert casts the wrapped
 * value to TemplatePreviewInfoModel.Rule, sets the title and the tv_edit view, then wraps each
 * rule entry in a RuleTextItemModel or RuleImageItemModel according to its type string. The nested
 * BaseBinderAdapter, created once per view, picks RuleTextBinder or RuleImageBinder by the
 * wrapper's class, so the wrapper chosen in the loop decides how an entry is drawn.
 */
package app.template.binder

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
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleImageItemModel
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleTextItemModel
import app.adapter.BaseItemProvider
import app.binding2.TalvirelRuleImgBinding
import app.binding2.RuleItemTextBinding
import app.dialog.ValueWithCode
import app.helpers.LoginButtonStyler
import utils.DimensionUtils
import decoration.SpaceItemDecoration

class RuleBinder :

    BaseItemProvider<ValueWithCode<Any>>() {


    override fun convert(
        helper: BaseViewHolder,
        item: ValueWithCode<Any>,
    ) {
        val model = item.value as TemplatePreviewInfoModel.Rule
        val shapeTextView = helper.getView<ShapeTextView>(R.id.tv_edit)
        LoginButtonStyler.applyShapeStyle(model.is_edit, shapeTextView)
        helper.setText(R.id.tv_label, model.title)
        val recyclerView = helper.getView<RecyclerView>(R.id.rv_list)
        // Setup runs only on the first bind of a view. A recycled holder keeps its adapter and
        // decoration, and calling addItemDecoration again would add the spacing once more on every
        // bind.
        if (recyclerView.adapter == null) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(
                SpaceItemDecoration(context).apply {
                    setSpace(0, DimensionUtils.dp(10f))
                }
            )
            val multiTypeDelegate = BaseBinderAdapter()
            // The registration keys are the wrapper classes built in the loop below, so an entry
            // wrapped in any other class would have no binder here to draw it.
            multiTypeDelegate.addItemBinder(RuleTextItemModel::class.java,RuleTextBinder())
            multiTypeDelegate.addItemBinder(RuleImageItemModel::class.java,RuleImageBinder())
            recyclerView.adapter = multiTypeDelegate
        }
        val adapter = recyclerView.adapter as BaseBinderAdapter
        val items: java.util.ArrayList<Any> = arrayListOf()
        // entries of any other type are skipped
        model.list.forEach {
            // Matching is exact and case-sensitive. For the types text, img and video in that
            // order, the list becomes a text row followed by an image row, with order kept.
            when (it.type) {
                "img" -> {
                    items.add(RuleImageItemModel(it))
                }

                "text" -> {
                    items.add(RuleTextItemModel(it))
                }
            }
        }
        // Replaces the nested list on every bind, so an empty rule list, or one with only unknown
        // types, leaves the nested list empty.
        adapter.setList(items)

    }


    override fun getLayoutResId(): Int {
        return R.layout.talvirel_template_preview_rule_layout
    }

    override fun getItemLayoutId(): Int {
        return 102
    }

    /**
     * Each inner binder inflates its own view binding and sets a single view from the wrapper's
     * value.
     */
    inner class RuleTextBinder :

        QuickViewBindingItemBinder<RuleTextItemModel, RuleItemTextBinding>() {
        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): RuleItemTextBinding {

            return RuleItemTextBinding.inflate(layoutInflater, parent, false)
        }


        override fun convert(
            holder: BinderVBHolder<RuleItemTextBinding>,
            data: RuleTextItemModel
        ) {

            holder.viewBinding.ruleText.text = data.value
        }
    }

    inner class RuleImageBinder :

        QuickViewBindingItemBinder<RuleImageItemModel, TalvirelRuleImgBinding>() {
        override fun onCreateViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): TalvirelRuleImgBinding {

            return TalvirelRuleImgBinding.inflate(layoutInflater, parent, false)
        }


        override fun convert(
            holder: BinderVBHolder<TalvirelRuleImgBinding>,
            data: RuleImageItemModel
        ) {

            holder.viewBinding.ruleImage.setImageURI(data.value)
        }
    }
}
