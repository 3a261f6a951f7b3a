/*
 * Bottom-anchored consent dialog that shows the terms text with two coloured, tappable titles,
 * each opening its page in BrowserActivity. The user leaves it in one of two ways: agreeing runs
 * agreeListener, and refusing finishes all activities. onStart makes it non-cancelable, so no
 * other way out exists.
 */
package com.alneza.huijiance.widget

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.alneza.huijiance.R
import com.alneza.huijiance.ui.BrowserActivity

class ProtocolDialog(private val agreeListener: () -> Unit) : DialogFragment() {

    // The system rebuilds a shown dialog with no arguments after a rotation or a process
    // restore; its listener is gone then, so onCreate closes it.
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        // setStyle has to run here in onCreate, before the Dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.dialog_transparent_bg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_protocol, container, false)
        val buffer =
            SpannableString("请您仔细阅读完整版《用户协议》和《隐私政策》，点击“同意”即代表您已阅读并同意全部条款，汇检测APP将严格按照上述《用户协议》和《隐私政策》向您提供服务。如点击“不同意”，您可能无法使用我们的服务和产品。")
        val clickUserAgreement = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(BrowserActivity.newIntent(view.context,
                    "用户协议",
                    "https://m.portal.example/check/userAgreement"))
            }
        }
        val clickPrivacyPolicy = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(BrowserActivity.newIntent(view.context,
                    "隐私政策",
                    "https://m.portal.example/check/privacyPolicy"))
            }
        }
        // Offsets are character indices into the literal above: 9 to 15 covers the first
        // six-character 《用户协议》 including its brackets, and 16 to 22 covers the first 《隐私政策》. Any
        // edit to the text before them must move these numbers, and the later repeats of both
        // titles stay plain text.
        buffer.setSpan(clickUserAgreement, 9, 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        buffer.setSpan(clickPrivacyPolicy, 16, 22, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // Each range needs its own ForegroundColorSpan instance, because setting one span object
        // again moves it rather than adding a second range.
        val color1 = ForegroundColorSpan(Color.parseColor("#02A7F0"))
        val color2 = ForegroundColorSpan(Color.parseColor("#02A7F0"))
        buffer.setSpan(color1, 9, 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        buffer.setSpan(color2, 16, 22, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        val textView = view.findViewById<TextView>(R.id.tv_3)
        textView.text = buffer
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        textView.movementMethod = LinkMovementMethod.getInstance()

        view.findViewById<ImageFilterView>(R.id.btn_agree_protocol).setOnClickListener {
            // The dialog closes before agreeListener runs, and this button is the only path that
            // reaches the listener.
            dismiss()
            agreeListener()
        }
        view.findViewById<TextView>(R.id.tv_exit_app).setOnClickListener {
            // Refusing closes every activity tracked by the utility library rather than just this
            // dialog, and agreeListener is never called.
            ActivityUtils.finishAllActivities()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            isCancelable = false
            // getDimension returns pixels; the 500F fallback is used only when the fragment has no
            // activity and is taken as raw pixels.
            val height = activity?.resources?.getDimension(R.dimen.dp_500) ?: 500F
            it.window?.attributes?.gravity = Gravity.BOTTOM
            it.window?.attributes?.height = height.toInt()
            // On a 1080 px wide screen the width is 1080 × 0.97 = 1047.6, truncated to 1047.
            it.window?.attributes?.width = (ScreenUtils.getScreenWidth() * 0.97).toInt()
            it.window?.attributes = it.window?.attributes
        }
    }

    fun showDialog(activity: AppCompatActivity) {
        activity.supportFragmentManager.let {
            show(it, "protocol_dialog")
        }
    }
}
