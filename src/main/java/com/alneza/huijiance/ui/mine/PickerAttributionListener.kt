/*
 * Handles a picker choice by writing the chosen name to a text view and reporting the matching map
 * key.
 */
package com.alneza.huijiance.ui.mine

import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.alneza.huijiance.util.convertValue

class PickerAttributionListener(
    private val anchor: View,
    private val dataList: List<String>,
    private val dataMap: Map<*, String>,
    private val selectResult: (code: String, name: String) -> Unit
) :
    OnOptionsSelectListener {
    override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
        val name = dataList[options1]
        (anchor as TextView).convertValue(name)
        // Each entry whose value equals the name triggers the callback; with no match it is never
        // called.
        dataMap.forEach {
            if (it.value == name) {
                selectResult(it.key.toString(), it.value)
            }
        }
    }
}
