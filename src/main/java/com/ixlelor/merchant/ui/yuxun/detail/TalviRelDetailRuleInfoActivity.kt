/*
 * Edits the rule content of one ticket as an ordered list of image and text items. The list is
 * shown in a RecyclerView through one BaseBinderAdapter with one binder per model class. After
 * loading, the adapter data always starts with an EditRuleHeaderModel and ends with an
 * EditRuleFooterModel. Row buttons insert new items just before the footer, delete a row or move
 * an item up one place. Save sends the ticket id and the adapter's full data list through
 * TicketApi.saveTicketRule; a positive result code posts TalviRelEditEvent and closes the page.
 * The keyboard listener hides the bottom container while typing.
 */
package com.ixlelor.merchant.ui.yuxun.detail

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.network.ApiObserver
import app.network.ErrorMessages
import binder.EditRuleFooterBinder
import binder.EditRuleHeaderBinder
import app.ui.binder.RuleImageBinder
import app.ui.binder.RuleTextBinder
import app.binding2.TalvirelTemplateEditRuleBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.EditRuleFooterModel
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.EditRuleHeaderModel
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleImageItemModel
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleItemModel
import com.ixlelor.merchant.ui.talvirel.template.ruleinfo.model.RuleTextItemModel
import com.ixlelor.merchant.ui.yuxun.detail.event.TalviRelEditEvent
import com.ixlelor.module_base.base.JgBaseActivity
import com.ixlelor.network.HttpResult
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qmuiteam.qmui.arch.SwipeBackLayout
import decoration.SpaceItemDecoration
import engine.PictureImageEngine
import org.greenrobot.eventbus.EventBus
import rx.RxSchedulers
import java.util.Collections

/**
 * 修改鱼讯：规则信息
 */
class TalviRelDetailRuleInfoActivity : JgBaseActivity<TalvirelTemplateEditRuleBinding>() {
    /**
     * Shared by the row click handlers, the image picker callback, save and the title-bar action.
     * The insert and move rules rely on the header being at index 0 and the footer at the last
     * index.
     */
    private val ruleAdapter = BaseBinderAdapter()

    private var ticketId = ""

    override fun initData(bundle: Bundle) {
        ticketId = bundle.getString("ticket_id", "")
    }

    /**
     * Uses the same rule as the price page: a height above 100 removes the bottom container, and
     * anything lower shows it again with a 400 ms fade-in.
     */
    private fun onKeyboardVisibilityChanged(height: Int) {
        if (height > 100) {
            binding.bottomContainer.visibility = View.GONE
        } else {
            binding.bottomContainer.visibility = View.VISIBLE
            val alphaAnimator =
                ObjectAnimator.ofFloat(binding.bottomContainer, View.ALPHA, 0f, 1f).apply {
                    duration = 400
                }
            alphaAnimator.start()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        titleBarDelegate?.setTitle("修改鱼讯")
        binding.btnNext.setText("保存修改")
        pageStateView?.setRetryClickListener(::onRetryClick)
        applyDebounceClickListener(binding.btnNext)
        KeyboardUtils.registerSoftInputChangedListener(this, ::onKeyboardVisibilityChanged)
        // The adapter picks each row's binder from the model's class, so every model type placed
        // in the data list needs a binder registered here. The four child ids route taps from
        // inside rows to onRuleItemChildClick.
        ruleAdapter.run {
            addItemBinder(
                EditRuleHeaderModel::class.java,
                EditRuleHeaderBinder()
            )
            addItemBinder(
                EditRuleFooterModel::class.java,
                EditRuleFooterBinder()
            )
            addItemBinder(
                RuleImageItemModel::class.java,
                RuleImageBinder()
            )
            addItemBinder(
                RuleTextItemModel::class.java,
                RuleTextBinder()
            )
            addChildClickViewIds(R.id.btn_add_img, R.id.btn_add_text, R.id.btn_delete, R.id.btn_move_up)
            setOnItemChildClickListener { adapter, v, position ->
                onRuleItemChildClick(adapter, v, position)
            }
            // The title bar's right action does not change the list; it only writes the current
            // item values to the error log.
            titleBarDelegate.setRightClickListener {
                copyRuleValues(it)
            }
        }

    }

    private fun copyRuleValues(
        @Suppress("UNUSED_PARAMETER") view: View
    ) {
        // Only image and text items are logged. Header and footer models match no branch and are
        // skipped.
        ruleAdapter.data.forEach {
            when (it) {
                is RuleImageItemModel -> {
                    LogUtils.e(it.value)
                }

                is RuleTextItemModel -> {
                    LogUtils.e(it.value)
                }
            }
        }
    }

    private fun onRetryClick(@Suppress("UNUSED_PARAMETER") view: View) {
        loadRuleInfo()
    }

    override fun doBusiness() {
        loadRuleInfo()
    }

    override fun onDebounceClick(v: View) {
        if (v == binding.btnNext) {
            val params = hashMapOf("ticket_id" to ticketId)
            // The list passed is the adapter's live data, header and footer models included. The
            // call runs on the schedulers set by RxSchedulers, and shouldShowLoading asks the
            // observer to show a loading state while it is in flight.
            TicketApi.saveTicketRule(params, ruleAdapter.data)
                .compose(RxSchedulers.applySchedulers()).subscribe(object :
                    ApiObserver<HttpResult>() {
                    override fun onSuccess(result: HttpResult) {
                        // Same handling as the price page: negative codes stop, 101 shows the
                        // message and continues, and positive codes post TalviRelEditEvent and
                        // close.
                        when {
                            result.code < 0 -> {
                                ToastUtils.showLong(result.message)
                                return
                            }

                            result.code == 101 -> {
                                ToastUtils.showLong(result.message)
                                // 允许继续操作
                            }
                        }
                        if (result.code > 0) {
                            EventBus.getDefault()
                                .post(TalviRelEditEvent(""))
                            finish()
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        ToastUtils.showLong(ErrorMessages.getErrorMessage(e))
                    }

                    override fun shouldShowLoading() = true
                })
        }
    }

    override fun getDragDirection(
        swipeBackLayout: SwipeBackLayout,
        viewMoveAction: SwipeBackLayout.ViewMoveAction,
        downX: Float,
        downY: Float,
        dx: Float,
        dy: Float,
        slopTouch: Float
    ): Int {
        // Every drag direction query returns the same fixed value 0, whatever the touch position
        // or distance.
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    private fun onRuleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btn_add_img -> openImagePicker()
            R.id.btn_add_text -> addTextItem()
            // Removes whatever row sent the click, updating both the data and the displayed list.
            R.id.btn_delete -> adapter.removeAt(position)
            R.id.btn_move_up -> {
                // Index 0 is the header, so only items at 2 or later may move; moving the item at
                // 1 would put it above the header. For example, position 3 swaps with 2, the
                // adapter is told 3 moved to 2, and the list scrolls to 2.
                if (position > 1) {
                    Collections.swap(
                        adapter.data,
                        position,
                        position - 1
                    )
                    adapter.notifyItemMoved(position, position - 1)
                    binding.ruleList.scrollToPosition(position - 1)
                }
            }
        }
    }

    /**
     * The loaded items are wrapped with a header and a footer. Three loaded items give five rows:
     * header at 0, items at 1 to 3, footer at 4. The layout manager, a 16dp spacing decoration and
     * the adapter are attached on every call.
     */
    private fun bindRuleItems(list: List<Any>) {
        val newList = mutableListOf<Any>().apply {
            add(EditRuleHeaderModel())
            addAll(list)
            add(EditRuleFooterModel())
        }
        ruleAdapter.setList(newList)
        binding.ruleList.run {
            layoutManager = LinearLayoutManager(this@TalviRelDetailRuleInfoActivity)
            addItemDecoration(SpaceItemDecoration(this@TalviRelDetailRuleInfoActivity).apply {
                setSpacing(
                    0,
                    resources.getDimensionPixelSize(R.dimen.dp_16)
                )
            })
            adapter = ruleAdapter
        }
    }

    /**
     * 添加图片
     */
    private fun openImagePicker() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage()) // 仅加载图片
            .imageEngine(PictureImageEngine.getInstance()) // 图片选择器框架
            .selectionMode(2)
            .isCamera(false) // 不支持拍照
            .queryMimeTypeConditions(PictureMimeType.ofJPEG(), PictureMimeType.ofPNG()) // 仅加载PNG & JPG
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // An empty selection changes nothing. Picked files with an empty path are
                    // skipped, and the rest are inserted as one batch at data.size - 1, just
                    // before the footer. With five rows they go in at index 4 and the footer moves
                    // to the end.
                    if (result.isEmpty()) return
                    val images = mutableListOf<RuleItemModel>()
                    result.forEach {
                        if (TextUtils.isEmpty(it.path)) return@forEach
                        images.add(RuleImageItemModel().apply {
                            value = it.path
                        })
                    }
                    ruleAdapter.addData(ruleAdapter.data.size - 1, images)
                }

                override fun onCancel() {

                }
            })
    }

    private fun addTextItem() {
        // Inserts at data.size - 1, the footer's current index, so the new text item lands
        // directly above the footer.
        ruleAdapter.addData(
            ruleAdapter.data.size - 1,
            RuleTextItemModel()
        )
    }

    private fun loadRuleInfo() {
        // The page state is set to 1 before the request, to 3 on failure and to 4 only after
        // bindRuleItems has filled the list.
        pageStateView?.setPageState(1)
        TicketApi.loadRuleItems(this, ticketId, object : ApiObserver<List<Any>>() {
            override fun onFailure(e: Throwable?) {
                pageStateView?.setPageState(3)
            }

            override fun onSuccess(result: List<Any>) {
                bindRuleItems(result)
                pageStateView.setPageState(4)
            }

        })
    }
}
