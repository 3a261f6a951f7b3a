/*
 * Each edit is judged by the whole text it would leave; returning "" drops the edit and null
 * accepts it as typed.
 */
package com.alneza.huijiance.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * 金额输入过滤：只能输入数字和一个小数点，小数点后最多 [setDigits] 位（默认 2 位）
 */
class MoneyValueFilter : InputFilter {

    private var mDigits = 2

    fun setDigits(digits: Int): MoneyValueFilter {
        mDigits = digits
        return this
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // 删除不做限制
        if (start == end) return null
        // For dest "12.3" with "45" typed at the end, result is "12.345", whose 3 decimals exceed
        // the default 2, so nothing is inserted.
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        // 只允许数字和小数点，且小数点只能有一个、不能开头
        if (result.any { !it.isDigit() && it != '.' }) return ""
        val dot = result.indexOf('.')
        if (dot == 0 || (dot >= 0 && result.indexOf('.', dot + 1) >= 0)) return ""
        // 小数位数限制
        if (dot >= 0 && result.length - dot - 1 > mDigits) return ""
        return null
    }
}
