/*
 * Caps the characters an EditText accepts; the bound variant lets one extra character pass the
 * filter so a watcher can catch it, toast and trim back to the limit.
 */
package com.ixlelor.merchant.common

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

import com.blankj.utilcode.util.ToastUtils

object EditTextLengthLimiter {

    /**
     * 为 EditText 添加长度限制
     * @param editText 目标 EditText
     * @param maxLength 最大字符长度
     * @param beyond 是否放开多一个字符
     */
    fun addLengthFilter(editText: EditText, maxLength: Int, beyond:Boolean=false) {
        // Only LengthFilter entries are dropped, so repeated calls replace the limit instead of
        // stacking it.
        val newFilters = mutableListOf<InputFilter>()
        editText.filters.forEach {
            // 移除已有的长度限制 Filter，避免重复
            if (it !is InputFilter.LengthFilter) {
                newFilters.add(it)
            }
        }
        val realLength = if(beyond) maxLength + 1 else maxLength
        // 添加新的长度限制
        val lengthFilter = InputFilter.LengthFilter(realLength)
        newFilters.add(lengthFilter)
        editText.filters = newFilters.toTypedArray()
    }
    /**
     * 绑定长度限制，超出时提示并截断
     */
    fun bindLengthLimit(editText: EditText, limit: Int, tips: String = "已超字数要求") {
        // With limit 10 the filter admits 11, so the 11th character reaches the watcher; a filter
        // of 10 would block it with no toast.
        addLengthFilter(editText, limit,true)
        editText.addTextChangedListener(LengthLimitWatcher(limit, tips,editText))
    }
    private class LengthLimitWatcher(private val limit: Int, private val tips: String,private val editText: EditText) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}


        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.length > limit) {
                ToastUtils.showLong(tips)
                // Re-enters onTextChanged with exactly limit characters, which fails the check, so
                // it does not loop.
                editText.setText(s.toString().substring(0,limit))
                editText.setSelection(limit)
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

}
