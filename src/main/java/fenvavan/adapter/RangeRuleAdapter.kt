/*
 * Edits a list of Rule rows, each with a numeric range, a remark and a comma-separated exclude
 * list. The showOperate flag decides whether rows can be edited, added or removed, and whether the
 * exclude picker opens. Text fields write into their Rule as the user types. Tapping the exclude
 * field expands the range into one ExcludeNumber per integer and opens SelectExcludeNumberPopup.
 * The string the popup returns is written back to the Rule.
 */
package fenvavan.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixlelor.merchant.R
import com.ixlelor.merchant.ui.pools.fenvavan.Rule
import com.ixlelor.merchant.ui.pools.fenvavan.bean.ExcludeNumber
import com.ixlelor.merchant.ui.pools.fenvavan.popup.SelectExcludeNumberPopup
import com.ixlelor.merchant.view.ObserverEditText

class RangeRuleAdapter(showOperateImg: Boolean) :
    BaseQuickAdapter<Rule, BaseViewHolder>(R.layout.fish_position_item_normal) {

    private var showOperate = true

    init {
        showOperate = showOperateImg
    }

    public override fun convert(holder: BaseViewHolder, item: Rule) {
        val mImgOperate = holder.getView<ImageView>(R.id.img_operate_fish_position)
        mImgOperate.visibility = if (showOperate) View.VISIBLE else View.GONE
        // The code treats layoutPosition minus one as the data index, so only the first data item
        // gets the add icon and every later row gets delete.
        if (holder.layoutPosition - 1 == 0) {
            mImgOperate.setImageResource(R.drawable.fish_position_add)
        } else {
            mImgOperate.setImageResource(R.drawable.fish_position_delete)
        }
        val mEtNumberStart = holder.getView<ObserverEditText>(R.id.et_number_start)
        val mEtNumberEnd = holder.getView<ObserverEditText>(R.id.et_number_end)
        mEtNumberStart.isEnabled = showOperate
        mEtNumberEnd.isEnabled = showOperate
        // Edits are written straight back into the bound Rule, so the adapter's data always holds
        // the latest text. The listeners are set before the text, so a recycled row's setText
        // writes into this row's Rule and not the one it showed before.
        mEtNumberStart.setOnTextChangeListener {
            updateRangeMin(item,it)
        }

        mEtNumberEnd.setOnTextChangeListener {
            updateRangeMax(item,it)
        }
        mEtNumberStart.setText(item.range_min)
        mEtNumberEnd.setText(item.range_max)

        val mEtMark = holder.getView<ObserverEditText>(R.id.et_mark)
        mEtMark.isEnabled = showOperate
        mEtMark.setOnTextChangeListener {
            updateRemark(item,it)
        }
        // A null or empty remark is stored back as "". Setting "" also clears any text left in a
        // recycled view.
        if (!TextUtils.isEmpty(item.remark)) {
            mEtMark.setText(item.remark)
        } else {
            item.remark = ""
            mEtMark.setText("")
        }
        holder.setText(R.id.tv_exclude_number, item.exclude)
        mImgOperate.setOnClickListener {
            // The position is read at click time, not bind time, so it is still right after
            // earlier rows were removed.
            if (holder.layoutPosition - 1 == 0) {
                // Appends a blank rule at the end of the list.
                addData(Rule("", "", "", ""))
            } else {
                removeAt(holder.layoutPosition - 1)
            }
        }

        val mTvExcludeNumber = holder.getView<TextView>(R.id.tv_exclude_number)
        mTvExcludeNumber.setOnClickListener {
            if (!showOperate)
                return@setOnClickListener
            // Both range ends must hold text; otherwise a toast is shown and no popup opens.
            if (!TextUtils.isEmpty(mEtNumberStart.text) && !TextUtils.isEmpty(mEtNumberEnd.text)) {
                KeyboardUtils.hideSoftInput(it)
                val selectedNumberList = arrayListOf<ExcludeNumber>()
                // The stored exclude string seeds the preselected list. A null or empty string
                // gives an empty split, so nothing in the range starts selected.
                val split = if (!item.exclude.isNullOrEmpty()) {
                    val split = item.exclude.split(",")
                    split.forEach { number ->
                        selectedNumberList.add(ExcludeNumber(number, true))
                    }
                    split
                } else arrayListOf()

                // These calls throw if the text is not a plain integer. If start is greater than
                // end, the loop runs zero times and the popup gets no numbers.
                val startInt = mEtNumberStart.text.toString().toInt()
                val endInt = mEtNumberEnd.text.toString().toInt()
                val datas = arrayListOf<ExcludeNumber>()
                //添加区间内的所有编号
                for (index in startInt..endInt) {
                    // The match is exact on strings, so an entry such as "04" does not match 4.
                    if (split.contains(index.toString())) {
                        datas.add(ExcludeNumber(index.toString(), true))
                    } else {
                        datas.add(ExcludeNumber(index.toString(), false))
                    }
                }
                val selectExcludeNumberPopup = SelectExcludeNumberPopup(context)
                selectExcludeNumberPopup.addExcludeNumbers(selectedNumberList)
                    .setExcludeNumbers(datas)
                    .setOnSelectDataCallBack(object :
                        SelectExcludeNumberPopup.OnExcludeNumbersSelectedListener {
                        // The popup's string replaces the whole exclude list, and the label is
                        // refreshed without rebinding the row.
                        override fun onNumbersSelected(selectData: String) {
                            item.exclude = selectData
                            holder.setText(R.id.tv_exclude_number, item.exclude)
                        }

                    })
                    .showPopupWindow()
            } else {
                ToastUtils.showLong("钓位编号不完整")
            }
        }
    }

    private fun updateRemark(item: Rule,it:String){
        item.remark = it
    }

    private fun updateRangeMin(item: Rule,it:String){
        item.range_min = it
    }

    private fun updateRangeMax(item: Rule,it:String){
        item.range_max = it
    }
}
