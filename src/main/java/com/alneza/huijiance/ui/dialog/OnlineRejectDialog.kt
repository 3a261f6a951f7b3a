/*
 * Shows a dialog that lists rejection reasons beside an auditor phone number, and tapping that
 * number's row opens the dialer. The title and an OnlineRejectResponse come in through the
 * constructor and are read only in onViewCreated. That method fills in the title, the phone number
 * and the reason list, and wires up the close button. onStart then sets the window to 95% of the
 * screen width with a wrapped height. showDialog adds the dialog to the activity's fragment
 * manager under the tag "common_tip".
 */
package com.alneza.huijiance.ui.dialog

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.alneza.huijiance.R
import com.alneza.huijiance.config.MaxCountLayoutManager
import com.alneza.huijiance.data.OnlineRejectResponse
import com.alneza.huijiance.ui.adapter.OnlineRejectReasonAdapter

class OnlineRejectDialog(
    val title: String,
    val content: OnlineRejectResponse
) : DialogFragment() {

    // The system rebuilds a shown dialog with no arguments after a rotation or a process
    // restore; its title and reasons are gone then, so onCreate closes it.
    constructor() : this("", OnlineRejectResponse("", "", emptyList()))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The adapter is created with the fragment, so it already exists when onViewCreated attaches
     * it to the list and hands it the reasons.
     */
    private val reasonAdapter = OnlineRejectReasonAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_online_common_tip, container, false)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            val window = dialog.window
            // Sizing is done in onStart because the dialog's window exists by then. For example, a
            // screen 1080 px wide gives 1080 * 0.95 = 1026 px, while the height follows the
            // content.
            window?.setLayout((metrics.widthPixels * 0.95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_title_dialog_common_tip).text = title
        view.findViewById<TextView>(R.id.tv_contact_phone).text = content.auditorTel
        // Assigning flags puts the underline on the number's paint so the text reads as tappable.
        // The click listener sits on the surrounding ll_contact row, not on the text itself.
        view.findViewById<TextView>(R.id.tv_contact_phone).paint.flags =
            Paint.UNDERLINE_TEXT_FLAG
        view.findViewById<LinearLayout>(R.id.ll_contact).setOnClickListener {
            callPhone(content.auditorTel)
        }
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = MaxCountLayoutManager(view.context).apply {
                // The reason list's layout manager is given a maximum count of 5 through
                // setMaxCount.
                setMaxCount(5)
            }
            adapter = reasonAdapter
        }
        // toMutableList gives the adapter its own list, so changes the adapter makes do not touch
        // content.rejectList.
        reasonAdapter.setNewInstance(content.rejectList.toMutableList())
        view.findViewById<TextView>(R.id.tv_close_dialog_common_tip).setOnClickListener {
            dismiss()
        }
    }

    fun showDialog(activity: AppCompatActivity) {
        this.show(activity.supportFragmentManager, "common_tip")
    }

    //电话跳转
    private fun callPhone(phoneNum: String) {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }
}
