/*
 * initData reads the template id and the mode, initViews wires the adapter and the buttons, and
 * doBusiness loads the rules. The rows held by ruleAdapter are the screen's only working copy: the
 * child buttons add rows before the footer, delete rows and move rows up, the image picker adds
 * image rows, and saveRules sends ruleAdapter.data exactly as it stands. confirmExit ties saving
 * and leaving together. Back or close in create mode offers to save a draft while the flag is set,
 * and a successful save or a declined draft clears it.
 */
package com.ixlelor.merchant.ui.talvirel.template.ruleinfo

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.TalvirelTemplateEditRuleBinding
import app.network.ApiObserver
import app.network.ErrorMessages
import app.ui.binder.RuleImageBinder
import app.ui.binder.RuleTextBinder
import binder.EditRuleFooterBinder
import binder.EditRuleHeaderBinder
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlelor.merchant.R
import com.ixlelor.merchant.module.talvirel.list.RefreshTemplateListEvent
import com.ixlelor.merchant.module.talvirel.list.TalviRelListActivity
import com.ixlelor.merchant.ui.pools.fenvavan.popup.FenvaVanTipPopup
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.EditRuleFooterModel
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.EditRuleHeaderModel
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleImageItemModel
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleItemModel
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleTextItemModel
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qmuiteam.qmui.arch.SwipeBackLayout
import engine.PictureImageEngine
import org.greenrobot.eventbus.EventBus
import rx.RxSchedulers
import talvirel.template.api.RefreshTemplateListEvent2
import talvirel.template.api.TalviRelTemplateApi
import talvirel.template.api.TemplateHelper
import java.util.Collections

/**
 * 模板规则信息: the last step of creating a template (editType 1) or the rule editor of an existing
 * one (editType 2). Rule rows are text and images between a header and a footer, as on the
 * ticket's rule screen.
 */
class EditTemplateRuleInfoActivity : JgBaseActivity<TalvirelTemplateEditRuleBinding>() {

    private val ruleAdapter = BaseBinderAdapter()
    private var tplId = ""
    private var editType = 1 // 1 新增 2 编辑

    /** Cleared before every intentional finish, so leaving does not ask about a draft again. */
    private var confirmExit = true

    override fun initData(bundle: Bundle) {
        tplId = bundle.getString("tpl_id", "")
        editType = bundle.getInt("editType", 1)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        titleBarDelegate?.setTitle(if (editType == 2) "修改模板" else "创建模板")
        binding.btnNext.text = if (editType == 2) "保存修改" else "完成"
        // Retry reloads only the rules, not the whole page.
        pageStateView?.setRetryClickListener { loadRuleInfo() }
        applyDebounceClickListener(binding.btnNext)
        ruleAdapter.run {
            addItemBinder(EditRuleHeaderModel::class.java, EditRuleHeaderBinder())
            addItemBinder(EditRuleFooterModel::class.java, EditRuleFooterBinder())
            addItemBinder(RuleImageItemModel::class.java, RuleImageBinder())
            addItemBinder(RuleTextItemModel::class.java, RuleTextBinder())
            addChildClickViewIds(R.id.btn_add_img, R.id.btn_add_text, R.id.btn_delete, R.id.btn_move_up)
            setOnItemChildClickListener { adapter, v, position -> onRuleItemChildClick(adapter, v, position) }
        }
        binding.ruleList.layoutManager = LinearLayoutManager(this)
        binding.ruleList.adapter = ruleAdapter
    }

    override fun doBusiness() {
        loadRuleInfo()
    }

    private fun loadRuleInfo() {
        // The page shows loading (1) until the request ends, then content (4) on success or error
        // (3) on failure.
        pageStateView?.setPageState(1)
        TalviRelTemplateApi.loadTemplateRules(this, tplId, object : ApiObserver<List<Any>>() {
            override fun onSuccess(result: List<Any>) {
                // The header always sits at index 0 and the footer last, so two loaded rules
                // become [header, rule, rule, footer] with size 4. Adding and moving rows rely on
                // this order.
                ruleAdapter.setList(mutableListOf<Any>(EditRuleHeaderModel()).apply {
                    addAll(result)
                    add(EditRuleFooterModel())
                })
                pageStateView?.setPageState(4)
            }

            override fun onFailure(e: Throwable?) {
                pageStateView?.setPageState(3)
            }
        })
    }

    override fun onDebounceClick(view: View) {
        if (view == binding.btnNext) {
            if (TemplateHelper.isDataEmpty(ruleAdapter)) {
                ToastUtils.showShort("请填写规则信息")
                return
            }
            saveRules("2")
        }
    }

    /**
     * Saves the rules with the given is_verify ("2" from the button, editType for a draft). A
     * positive code ends the step: create mode returns to the template list, edit mode to the
     * template detail.
     */
    private fun saveRules(isVerify: String) {
        val params = hashMapOf("tpl_id" to tplId, "is_verify" to isVerify)
        TalviRelTemplateApi.saveTemplateRule(params, ruleAdapter.data)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(object : ApiObserver<HttpResult>() {
                override fun onSuccess(result: HttpResult) {
                    // A negative code or code 101 shows the server message. Since 101 is positive,
                    // it also counts as success and the screen goes on. Code 0 stops silently.
                    if (result.code < 0 || result.code == 101) {
                        ToastUtils.showLong(result.message)
                    }
                    if (result.code <= 0) return
                    confirmExit = false
                    if (editType == 2) {
                        EventBus.getDefault().post(RefreshTemplateListEvent2())
                    } else {
                        EventBus.getDefault().post(RefreshTemplateListEvent())
                        // CLEAR_TOP with SINGLE_TOP reuses a template list already on the stack
                        // and closes the screens above it. The refresh event posted just before
                        // lets the list reload.
                        startActivity(Intent(this@EditTemplateRuleInfoActivity, TalviRelListActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                    }
                    finish()
                }

                override fun onFailure(e: Throwable) {
                    ToastUtils.showLong(ErrorMessages.getErrorMessage(e))
                }

                override fun shouldShowLoading() = true
            })
    }

    private fun onRuleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btn_add_img -> openImagePicker()
            // Inserting at size - 1 places the row before the footer. With only [header, footer]
            // (size 2), the new text row lands at index 1.
            R.id.btn_add_text -> ruleAdapter.addData(ruleAdapter.data.size - 1, RuleTextItemModel())
            R.id.btn_delete -> adapter.removeAt(position)
            // Moving up needs position > 1 so that no rule swaps with the header at 0. A row at 2
            // swaps with the row at 1. The data is swapped first and notifyItemMoved then moves
            // the two rows on screen.
            R.id.btn_move_up -> if (position > 1) {
                Collections.swap(adapter.data, position, position - 1)
                adapter.notifyItemMoved(position, position - 1)
            }
        }
    }

    private fun openImagePicker() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(PictureImageEngine.getInstance())
            .selectionMode(2)
            .isCamera(false)
            .queryMimeTypeConditions(PictureMimeType.ofJPEG(), PictureMimeType.ofPNG())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // Picks with an empty path are dropped. The rest become image rows and are
                    // added in one call before the footer, in the order they were picked.
                    val images = result.filter { !TextUtils.isEmpty(it.path) }
                        .map { media -> RuleImageItemModel().apply { value = media.path } as RuleItemModel }
                    if (images.isNotEmpty()) ruleAdapter.addData(ruleAdapter.data.size - 1, images)
                }

                override fun onCancel() {}
            })
    }

    override fun onClickPageClose() {
        doOnBackPressed()
    }

    /** In create mode, leaving asks whether to keep what was entered as a draft. */
    override fun doOnBackPressed() {
        // In edit mode, or once the flag is cleared, leaving uses the base back handling with no
        // prompt.
        if (confirmExit && editType == 1) {
            TemplateHelper.showSaveDraftPopup(object : FenvaVanTipPopup.OnTipButtonClickListener {
                override fun onPositiveClick() {
                    // The draft is saved with is_verify editType.toString(), which is "1" here
                    // because the popup only appears in create mode. On success it leaves the same
                    // way as the finish button does.
                    saveRules(editType.toString())
                }

                override fun onNegativeClick() {
                    // Declining leaves without saving, and clearing the flag first stops the
                    // prompt from coming back.
                    confirmExit = false
                    finish()
                }
            })
        } else {
            super.doOnBackPressed()
        }
    }

    /**
     * Every swipe gets direction 0, which QMUI's SwipeBackLayout takes as no drag direction, so
     * this page cannot be swiped away past the draft prompt.
     */
    override fun getDragDirection(
        swipeBackLayout: SwipeBackLayout,
        viewMoveAction: SwipeBackLayout.ViewMoveAction,
        downX: Float,
        downY: Float,
        dx: Float,
        dy: Float,
        slopTouch: Float
    ): Int = 0
}
