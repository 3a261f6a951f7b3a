/*
 * Checks a date picked in a time picker against a fixed lower bound. If the date is later, it
 * writes the date, formatted, into the given TextView.
 */
package com.alneza.huijiance.ui.order

import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class AppointmentTimeSelectListener(
    private val selectedDate: Calendar,
    private val dateFormat: SimpleDateFormat,
    private val tv: TextView
) : OnTimeSelectListener {

    override fun onTimeSelect(date: Date?, v: View?) {
        // The comparison uses epoch milliseconds and includes equality, so a pick equal to
        // selectedDate is rejected and the TextView keeps its old text.
        if (date!!.time <= selectedDate.time.time)
            ToastUtils.showShort("预约时间至少要提前一个小时")
        else tv.text = dateFormat.format(date)
    }
}
