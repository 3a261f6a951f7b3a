/*
 * Lets the user edit their nickname in a dialog and passes the new value to saveListener.
 * onCreateView puts the current nickname in the field with the caret at its end. Save hides the
 * keyboard and reads the field. An empty value only shows a toast and leaves the dialog open; any
 * other value goes to the listener and the dialog is dismissed. onStart sizes the window once the
 * dialog exists.
 */
package com.alneza.huijiance.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.R
import com.alneza.huijiance.databinding.DialogEditNicknameBinding
import com.alneza.huijiance.util.convertEtValue
import com.alneza.huijiance.util.getValue

/**
 * 修改昵称，保存时把新昵称交给 saveListener
 */
class EditNicknameDialog(
    private val nickname: String,
    private val saveListener: (nickname: String) -> Unit
) : DialogFragment() {

    // The system rebuilds a shown dialog with no arguments after a rotation or a process
    // restore; the nickname and listener are gone then, so onCreate closes it.
    constructor() : this("", {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
        // setStyle only takes effect before the dialog is built, so it belongs in onCreate;
        // STYLE_NO_FRAME leaves the layout's own background as the only frame.
        setStyle(STYLE_NO_FRAME, R.style.dialog_transparent_bg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogEditNicknameBinding.inflate(inflater, container, false)
        binding.etNickname.convertEtValue(nickname)
        // The caret goes after the last character, so a 4-character nickname gets selection 4 and
        // typing appends to it.
        binding.etNickname.setSelection(binding.etNickname.text.length)
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSave.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.root)
            val newNickname = binding.etNickname.getValue()
            // Returning here skips both the listener and dismiss, so the dialog stays added and
            // the old nickname stays in effect.
            if (newNickname.isEmpty()) {
                ToastUtils.showShort("请输入昵称")
                return@setOnClickListener
            }
            saveListener(newNickname)
            dismiss()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            // The width is 80% of the screen, so a 1080-pixel-wide screen gives 864.
            it.attributes = it.attributes.apply { width = (ScreenUtils.getScreenWidth() * 0.8).toInt() }
        }
    }

    fun showDialog(activity: AppCompatActivity) {
        show(activity.supportFragmentManager, "edit_nickname_dialog")
    }
}
