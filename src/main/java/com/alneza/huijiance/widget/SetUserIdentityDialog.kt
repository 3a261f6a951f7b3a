/*
 * Shows a non-cancelable sheet at the bottom of the screen where the user picks one of two
 * identities, types a name and, for type 0, a shop name, then passes the result to the
 * constructor's callback. onCreateView wires two picker images. Each one sets mSelectType and
 * swaps which backgrounds, input cards and status icons are visible. Text watchers on both fields
 * re-run changeBtnBg, so the confirm button is enabled only when the fields the current type needs
 * are non-empty. onStart sizes and anchors the window once the dialog exists, and showDialog
 * attaches the dialog to an activity's fragment manager.
 */
package com.alneza.huijiance.widget

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.button.MaterialButton
import com.alneza.huijiance.R
import com.alneza.huijiance.data.request.UserIdentityRequest
import com.alneza.huijiance.util.invisibleViews
import com.alneza.huijiance.util.value
import com.alneza.huijiance.util.visibleViews

class SetUserIdentityDialog(private val confirmListener: (identity: UserIdentityRequest) -> Unit) : DialogFragment() {
    /**
     * Stays -1 until a picker is tapped; the name watcher treats any value other than 2 like type
     * 0, so before a choice both fields are required.
     */
    private var mSelectType = -1 //0:汽车经销商   2:个人

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* 设置弹窗样式 */
        setStyle(STYLE_NO_FRAME, R.style.dialog_transparent_bg)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_set_user_identity, container, false)
        val ivPersonalBg = view.findViewById<ImageFilterView>(R.id.iv_personal)
        val ivPersonBtn = view.findViewById<ImageFilterView>(R.id.iv_1)
        val ivPersonalStatus = view.findViewById<ImageView>(R.id.iv_personal_status)
        val ivCarDealerBg = view.findViewById<ImageFilterView>(R.id.iv_car_dealer)
        val ivShopBtn = view.findViewById<ImageFilterView>(R.id.iv_2)
        val ivCarDealerStatus = view.findViewById<ImageView>(R.id.iv_car_dealer_status)
        val tvTip = view.findViewById<TextView>(R.id.tv_tip)
        val cvName = view.findViewById<CardView>(R.id.cv_1)
        val cvShopName = view.findViewById<CardView>(R.id.cv_2)
        val etName = view.findViewById<EditText>(R.id.et_name)
        val etShopName = view.findViewById<EditText>(R.id.et_shop_name)
        val btnConfirm = view.findViewById<MaterialButton>(R.id.btn_confirm)
        // For personal only the name card is shown, so only the name decides the button state; for
        // example, name "A" with an empty shop name enables it.
        ivPersonBtn.setOnClickListener {
            mSelectType = 2
            KeyboardUtils.hideSoftInput(view)
            visibleViews(ivPersonalBg, cvName)
            invisibleViews(ivCarDealerBg, cvShopName, tvTip)
            ivPersonalStatus.setImageResource(R.mipmap.ic_select)
            ivCarDealerStatus.setImageResource(R.mipmap.ic_un_select_circle)
            changeBtnBg(etName.value.isNotEmpty(), btnConfirm)
        }
        // For dealer both cards are shown and both fields must be non-empty, so switching from
        // personal with only a name filled disables the button again.
        ivShopBtn.setOnClickListener {
            mSelectType = 0
            KeyboardUtils.hideSoftInput(view)
            visibleViews(ivCarDealerBg, cvName, cvShopName)
            invisibleViews(ivPersonalBg, tvTip)
            ivPersonalStatus.setImageResource(R.mipmap.ic_un_select_circle)
            ivCarDealerStatus.setImageResource(R.mipmap.ic_select)
            changeBtnBg(etName.value.isNotEmpty() && etShopName.value.isNotEmpty(), btnConfirm)
        }
        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Re-checks the rule for the current type on every edit of the name.
            override fun afterTextChanged(s: Editable?) {
                if (mSelectType == 2) {
                    changeBtnBg(etName.value.isNotEmpty(), btnConfirm)
                } else {
                    changeBtnBg(etName.value.isNotEmpty() && etShopName.value.isNotEmpty(), btnConfirm)
                }

            }

        })
        etShopName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


            }

            // Uses the two-field rule whatever mSelectType holds.
            override fun afterTextChanged(s: Editable?) {
                changeBtnBg(etName.value.isNotEmpty() && etShopName.value.isNotEmpty(), btnConfirm)
            }

        })
        // Starts disabled, so confirm cannot fire before a name has been typed.
        changeBtnBg(false, btnConfirm)
        // Tapping the backdrop only hides the keyboard; it does not close the dialog.
        view.findViewById<ConstraintLayout>(R.id.root_view).setOnClickListener {
            KeyboardUtils.hideSoftInput(view)
        }
        btnConfirm.setOnClickListener {
            KeyboardUtils.hideSoftInput(view)
            // The shop name is sent only for type 0; for personal it is an empty string even if
            // text is left in the hidden field. Nothing here dismisses the dialog after the
            // callback.
            val user = UserIdentityRequest(etName.value, if (mSelectType == 0) etShopName.value else "", mSelectType)
            confirmListener(user)
        }
        return view
    }

    /**
     * Sets clickable, enabled and the tint together, with one colour for disabled and another for
     * enabled, so the look always matches the behaviour.
     */
    private fun changeBtnBg(enable: Boolean, btn: MaterialButton) {
        btn.isClickable = enable
        btn.isEnabled = enable
        btn.backgroundTintList = if (!enable) {
            ColorStateList.valueOf(Color.parseColor("#FAC498"))
        } else {
            ColorStateList.valueOf(Color.parseColor("#FF7808"))
        }
    }

    override fun onStart() {
        super.onStart()
        /* 弹窗固定宽度 */
        val dialog = dialog
        if (dialog != null) {
            // Set here, once the dialog exists, together with the explicit setCancelable and
            // outside-touch calls below, so neither back nor an outside tap closes it.
            isCancelable = false
            val width = ScreenUtils.getScreenWidth() * 1
            // Height is the dp_422 dimension in pixels; 422f is used as raw pixels only when the
            // fragment has no activity.
            val height = (activity?.resources?.getDimension(R.dimen.dp_422) ?: 422f).toInt()

            /* 弹窗固定宽高 */
            val window = dialog.window
            val params = window?.attributes
            params?.gravity = Gravity.BOTTOM
            params?.height = height
            params?.width = width
            if (params != null) {
                // Writing the attributes back makes the window apply the new gravity, width and
                // height.
                dialog.window?.attributes = params
            }
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
        }
    }

    /**
     * The tag set_user_identity identifies this fragment in the activity's support fragment
     * manager.
     */
    fun showDialog(activity: AppCompatActivity) {
        this.show(activity.supportFragmentManager, "set_user_identity")
    }
}
