/*
 * Handles a click by asking the activity to show its appointment dialog, passing the appointment
 * title string resource and the time text view to that call.
 */
package com.alneza.huijiance.ui.order

import android.os.Bundle
import android.view.View
import com.alneza.huijiance.R
import com.alneza.huijiance.databinding.ActivityInputOrderInfoBinding

class AppointmentClickListener(private val binding: ActivityInputOrderInfoBinding,
                               private val activity: InputOrderActivity,
                               private val savedInstanceState: Bundle?) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showAppointmentDialog(R.string.appointment, binding.tvTime)
    }
}
