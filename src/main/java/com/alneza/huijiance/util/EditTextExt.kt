package com.alneza.huijiance.util

import android.text.Editable
import android.widget.EditText
import android.widget.TextView

/**
 * A null receiver or null text yields an empty string; otherwise the text is trimmed, so input
 * that is only whitespace also becomes empty.
 */
fun TextView?.getValue():String{
    return if (this != null && this.text != null){
        this.text.toString().trim()
    }else
        ""
}

/**
 * EditText 设置文本，null时设为空
 * @receiver EditText
 * @param s String?
 */
fun EditText.convertEtValue(s: String?) = setText(Editable.Factory.getInstance().newEditable(s ?: ""))

/**
 * TextView 设置文本，null时设为空
 * @receiver TextView
 * @param s String?
 */
fun TextView.convertValue(s: String?) = setText(s ?: "")

/**
 * EditText 清除数据
 * @receiver EditText
 */
fun EditText.clearValue() = convertEtValue("")

/**
 * The trimmed text, or an empty string for a null view or null text (see [getValue]).
 */
val TextView?.value: String
    @JvmName("valueOf") get() = getValue()
