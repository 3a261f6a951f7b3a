/*
 * Shows a dialog with a title, an auditor contact phone and reject reasons grouped by module, with
 * three tabs that switch between the groups. onViewCreated binds the text, makes the contact row
 * open the dialer and attaches a single reasonAdapter to the list. Each tab click writes the
 * mutable type field and then calls changeType. changeType marks one tab as selected and reloads
 * the adapter with that module's remarks. onStart sizes the window after the view exists.
 */
package com.alneza.huijiance.widget

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alneza.huijiance.R
import com.alneza.huijiance.config.MaxCountLayoutManager
import com.alneza.huijiance.data.AuditRemarkResponse
import com.alneza.huijiance.ui.adapter.RejectReasonAdapter

/**
 * type picks the tab shown first; any value other than the three TYPE_ codes falls back to the
 * info tab.
 */
class CommonTipDialog(
    val title: String,
    val content: AuditRemarkResponse,
    var type: Int
) : DialogFragment() {

    // The system rebuilds a shown dialog with no arguments after a rotation or a process
    // restore; its title and reasons are gone then, so onCreate closes it.
    constructor() : this("", AuditRemarkResponse("", "", emptyList()), 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            R.layout.dialog_common_tip,
            container,
            false
        )
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val dm = DisplayMetrics()
            // getMetrics fills dm with the screen size, so a 1080 px wide screen gives a 1026 px
            // wide dialog whose height wraps its content.
            activity?.windowManager?.getDefaultDisplay()?.getMetrics(dm)
            val windowManager = dialog.window
            windowManager?.setLayout((dm.widthPixels * 0.95).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)//设置高宽
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title_dialog_common_tip)
        tvTitle.text = title
        val tvPhone = view.findViewById<TextView>(R.id.tv_contact_phone)
        tvPhone.text = content.auditUserTel
        val paint = tvPhone.paint
        paint.flags = Paint.UNDERLINE_TEXT_FLAG
        view.findViewById<LinearLayout>(R.id.ll_contact).setOnClickListener {
            callPhone(content.auditUserTel)
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        // The list's layout manager is given a maximum count of 5.
        recyclerView.layoutManager = MaxCountLayoutManager(view.context).apply {
            setMaxCount(5)
        }
        // reasonAdapter is initialised when the fragment is constructed, so it already exists here
        // even though it is declared further down.
        recyclerView.adapter = reasonAdapter

        view.findViewById<TextView>(R.id.tv_close_dialog_common_tip).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.check_auto_info).setOnClickListener {
            type = TYPE_AUTO_INFO
            changeType(view)
        }
        view.findViewById<TextView>(R.id.check_auto_config).setOnClickListener {
            type = TYPE_AUTO_CONFIG
            changeType(view)
        }
        view.findViewById<TextView>(R.id.check_auto_detect).setOnClickListener {
            type = TYPE_AUTO_DETECT
            changeType(view)
        }
        // Applies the constructor's type so the first tab and its reasons show before any click.
        changeType(view)
    }

    /**
     * Maps type 1, 2 or 3 to the remark group whose moduleCode is "1", "2" or "3". first throws if
     * content has no group with that code, so every reachable tab needs a matching group.
     */
    fun changeType(view: View) {
        if (type == TYPE_AUTO_INFO) {
            view.findViewById<TextView>(R.id.check_auto_info).isSelected = true
            view.findViewById<TextView>(R.id.check_auto_config).isSelected = false
            view.findViewById<TextView>(R.id.check_auto_detect).isSelected = false
            // Replaces the adapter's data with a new mutable list copied from the group's remarks.
            reasonAdapter.setNewInstance(content.remarkList.first {
                it.moduleCode == "1"
            }.remarkList.toMutableList())
        } else if (type == TYPE_AUTO_CONFIG) {
            view.findViewById<TextView>(R.id.check_auto_info).isSelected = false
            view.findViewById<TextView>(R.id.check_auto_config).isSelected = true
            view.findViewById<TextView>(R.id.check_auto_detect).isSelected = false
            reasonAdapter.setNewInstance(content.remarkList.first {
                it.moduleCode == "2"
            }.remarkList.toMutableList())
        } else if (type == TYPE_AUTO_DETECT) {
            view.findViewById<TextView>(R.id.check_auto_info).isSelected = false
            view.findViewById<TextView>(R.id.check_auto_config).isSelected = false
            view.findViewById<TextView>(R.id.check_auto_detect).isSelected = true
            reasonAdapter.setNewInstance(content.remarkList.first {
                it.moduleCode == "3"
            }.remarkList.toMutableList())
        } else {
            // Writes 1 back into type, so later reads see the tab that is actually shown.
            type = TYPE_AUTO_INFO
            view.findViewById<TextView>(R.id.check_auto_info).isSelected = true
            view.findViewById<TextView>(R.id.check_auto_config).isSelected = false
            view.findViewById<TextView>(R.id.check_auto_detect).isSelected = false
            reasonAdapter.setNewInstance(content.remarkList.first {
                it.moduleCode == "1"
            }.remarkList.toMutableList())
        }
    }

    /**
     * One adapter is shared by all three tabs, and changeType swaps its data.
     */
    private val reasonAdapter = RejectReasonAdapter()

    /**
     * These are per-instance values, not constants, and they match the moduleCode strings "1" to
     * "3" used in changeType.
     */
    val TYPE_AUTO_INFO = 1
    val TYPE_AUTO_CONFIG = 2
    val TYPE_AUTO_DETECT = 3

    /**
     * Adds the dialog under the tag "common_tip" in the activity's fragment manager.
     */
    fun showDialog(activity: AppCompatActivity) {
        show(activity.supportFragmentManager, "common_tip")
    }

    private fun callPhone(number: String?) {
        val intent = Intent(Intent.ACTION_DIAL)
        // A null number becomes the text "null" through string interpolation.
        val data: Uri = Uri.parse("tel:$number")
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        intent.setData(data)
        startActivity(intent)
    }
}
