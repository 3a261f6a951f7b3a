/*
 * Shows a bottom sheet where the user picks a date range, either with three quick buttons that
 * count back from the current moment or with start and end dates chosen in a wheel picker, then
 * passes the result to the confirm callback. handleEvents wires every listener and restores the
 * state chosen by the constructor's preset, and every listener reads and writes one shared set of
 * fields: the two Dates, their "yyyy-MM-dd" strings, the option type and the quick-filter flag.
 * Quick buttons write only the strings. Custom picks write both the Date and the string for their
 * side. Confirm checks the range according to the quick-filter flag, calls the callback and then
 * dismisses.
 */
package com.alneza.huijiance.widget

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.button.MaterialButton
import com.alneza.huijiance.R
import com.alneza.huijiance.util.convertValue
import com.alneza.huijiance.widget.city.BaseFullBottomSheetFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * optionType uses the same codes as mOptionFilterDateType. paramStartDate and paramEndDate are
 * read only when optionType is 3.
 */
class DateFilterDialog(
    private val mActivity: Activity,
    private val title: String,
    private val optionType: Int = -1,
    private val paramStartDate: Date? = null,
    private val paramEndDate: Date? = null,
    private val mConfirmListener: (
        startDate: Date?,
        startDateStr: String,
        endDate: Date?,
        endDateStr: String,
        optionFilterDateType: Int
    ) -> Unit
) : BaseFullBottomSheetFragment() {
    /**
     * These are set by a picker selection or by preset 3 and cleared by reset. The quick buttons
     * leave them unchanged.
     */
    private var mStartDate: Date? = null
    private var mEndDate: Date? = null
    private val mSdf = SimpleDateFormat("yyyy-MM-dd")
    /**
     * An empty string means that side has no value. Confirm relies on this in quick-filter mode.
     */
    private var mStartDateStr = ""
    private var mEndDateStr = ""

    /**
     * 0：最近一周，1：最近一个月，2：最近三个月，3:自定义，-1：全部显示
     */
    private var mOptionFilterDateType = -1
    /**
     * This decides which check confirm runs: a string-emptiness check when true, a Date-order
     * check when false.
     */
    private var mIsQuickFilter = false

    /**
     * handleEvents runs on every view creation, so its state is rebuilt from the constructor
     * arguments rather than from earlier edits.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_date_filter, container, false)
        handleEvents(view)
        return view
    }

    private fun handleEvents(v: View) {
        // The dialog starts from the caller's preset; any later tap overwrites it.
        mOptionFilterDateType = optionType
        v.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        v.findViewById<TextView>(R.id.tv_title).convertValue(title)
        val btnAWeek = v.findViewById<MaterialButton>(R.id.btn_a_week)
        val btnAMonth = v.findViewById<MaterialButton>(R.id.btn_a_month)
        val btnThreeMonths = v.findViewById<MaterialButton>(R.id.btn_three_months)
        // The full list goes to selectFilter so each tap first resets all three buttons before
        // highlighting one.
        val filterBtnList = mutableListOf(btnAWeek, btnAMonth, btnThreeMonths)
        val tvStartDate = v.findViewById<TextView>(R.id.tv_start_date)
        val tvEndDate = v.findViewById<TextView>(R.id.tv_end_date)
        // The labels go back to placeholders because a quick range replaces any custom dates shown
        // there.
        btnAWeek.setOnClickListener {
            tvStartDate.convertValue("起始日期")
            tvEndDate.convertValue("截止日期")
            mOptionFilterDateType = 0
            selectFilter(btnAWeek, *filterBtnList.toTypedArray())
            // getInstance returns the current moment, so the start is seven days before now and
            // the end is now.
            mStartDateStr = Calendar.getInstance().run {
                add(Calendar.DAY_OF_YEAR, -7)
                formatDate(this)
            }
            mEndDateStr = mSdf.format(Calendar.getInstance().time)
            mIsQuickFilter = true
        }
        btnAMonth.setOnClickListener {
            tvStartDate.convertValue("起始日期")
            tvEndDate.convertValue("截止日期")
            mOptionFilterDateType = 1
            selectFilter(btnAMonth, *filterBtnList.toTypedArray())
            // Calendar.add clamps the day of month, so going one month back from the 31st of a
            // month lands on the last day of a shorter month, such as the 30th.
            mStartDateStr = Calendar.getInstance().run {
                add(Calendar.MONTH, -1)
                formatDate(this)
            }
            mEndDateStr = mSdf.format(Calendar.getInstance().time)
            mIsQuickFilter = true
        }
        btnThreeMonths.setOnClickListener {
            tvStartDate.convertValue("起始日期")
            tvEndDate.convertValue("截止日期")
            mOptionFilterDateType = 2
            selectFilter(btnThreeMonths, *filterBtnList.toTypedArray())
            mStartDateStr = Calendar.getInstance().run {
                add(Calendar.MONTH, -3)
                formatDate(this)
            }
            mEndDateStr = mSdf.format(Calendar.getInstance().time)
            mIsQuickFilter = true
        }
        // The flag is cleared as soon as the label is tapped, before the picker returns. If the
        // picker is cancelled, confirm still uses the Date-order check while any quick-filter
        // strings stay in place.
        tvStartDate.setOnClickListener {
            mIsQuickFilter = false
            // 默认使用当前时间作为初始日期
            val selectedDate = Calendar.getInstance().apply {
                // 如果已经有选中的日期，则使用该日期
                mStartDate?.let {
                    // The picker is seeded with the previous start pick so reopening it shows that
                    // date instead of today.
                    time = it
                }
            }

            // 显示自定义日期选择对话框
            showSelectDateDialog("起始日期", selectedDate) { selectDateStr, selectedDateStr ->
                selectFilter(null, *filterBtnList.toTypedArray())
                // Any custom pick clears the button highlight and switches the type to custom,
                // even if the other side is still unset.
                mOptionFilterDateType = 3
                // 更新UI显示选中的日期
                mStartDateStr = selectDateStr
                mStartDate = selectedDateStr
                tvStartDate.convertValue(selectDateStr)
            }
        }
        tvEndDate.setOnClickListener {
            mIsQuickFilter = false
            // 默认使用当前时间作为初始日期
            val selectedDate = Calendar.getInstance().apply {
                // 如果已经有选中的日期，则使用该日期
                mEndDate?.let {
                    time = it
                }
            }

            // 显示自定义日期选择对话框
            showSelectDateDialog("截止日期", selectedDate) { selectDateStr, selectedDateStr ->
                selectFilter(null, *filterBtnList.toTypedArray())
                mOptionFilterDateType = 3
                // 更新UI显示选中的日期
                mEndDateStr = selectDateStr
                mEndDate = selectedDateStr
                tvEndDate.convertValue(selectDateStr)
            }
        }
        // This restores the initial UI from the preset. Quick presets recompute their range from
        // now, and -1 or any other value leaves all fields empty.
        when (optionType) {
            0 -> {
                selectFilter(btnAWeek, *filterBtnList.toTypedArray())
                mStartDateStr = Calendar.getInstance().run {
                    add(Calendar.DAY_OF_YEAR, -7)
                    formatDate(this)
                }
                mEndDateStr = mSdf.format(Calendar.getInstance().time)
                mIsQuickFilter = true
            }
            1 -> {
                selectFilter(btnAMonth, *filterBtnList.toTypedArray())
                mStartDateStr = Calendar.getInstance().run {
                    add(Calendar.MONTH, -1)
                    formatDate(this)
                }
                mEndDateStr = mSdf.format(Calendar.getInstance().time)
                mIsQuickFilter = true
            }
            2 -> {
                selectFilter(btnThreeMonths, *filterBtnList.toTypedArray())
                mStartDateStr = Calendar.getInstance().run {
                    add(Calendar.MONTH, -3)
                    formatDate(this)
                }
                mEndDateStr = mSdf.format(Calendar.getInstance().time)
                mIsQuickFilter = true
            }
            3 -> {
                mIsQuickFilter = false
                // A null argument leaves that side on its placeholder label and its fields unset.
                if (paramStartDate != null) {
                    mStartDate = paramStartDate
                    mStartDateStr = mSdf.format(paramStartDate.time)
                    tvStartDate.convertValue(mStartDateStr)
                }
                if (paramEndDate != null) {
                    mEndDate = paramEndDate
                    mEndDateStr = mSdf.format(paramEndDate.time)
                    tvEndDate.convertValue(mEndDateStr)
                }
            }
        }
        // Reset clears buttons, stored values, the option type, the quick-filter flag and the
        // date labels.
        v.findViewById<MaterialButton>(R.id.btn_reset).setOnClickListener {
            // Passing null to selectFilter leaves no button highlighted.
            selectFilter(null, *filterBtnList.toTypedArray())
            tvStartDate.convertValue("起始日期")
            tvEndDate.convertValue("截止日期")
            mOptionFilterDateType = -1
            mIsQuickFilter = false
            mStartDate = null
            mStartDateStr = ""
            mEndDate = null
            mEndDateStr = ""
        }
        // Validation depends on mIsQuickFilter. In custom mode, equal dates pass and a missing
        // side also passes, so the callback can get a null Date with an empty string.
        v.findViewById<MaterialButton>(R.id.btn_confirm).setOnClickListener {
            if (!mIsQuickFilter) {
                // Each side is compared as epoch milliseconds.
                if (mStartDate != null && mEndDate != null && mStartDate!!.time > mEndDate!!.time) {
                    ToastUtils.showShort("起始日期必须小于截止日期")
                    return@setOnClickListener
                }
            } else {
                // Quick filters confirm on the formatted strings alone; if either is empty,
                // confirm does nothing.
                if (mStartDateStr.isEmpty() || mEndDateStr.isEmpty()) return@setOnClickListener
            }
            // The callback runs before dismiss, so the caller gets the values while the sheet is
            // still attached.
            mConfirmListener(mStartDate, mStartDateStr, mEndDate, mEndDateStr, mOptionFilterDateType)
            dismiss()
        }
    }

    /**
     * 显示自定义日期选择对话框
     * @param dialogTitle 对话框标题
     * @param selectedDate 初始选中的日期
     * @param resultListener 日期选择结果监听
     */
    private fun showSelectDateDialog(
        dialogTitle: String,
        selectedDate: Calendar,
        resultListener: (selectedDateStr: String, selectedDate: Date) -> Unit
    ) {
        // 设置日期时间选择器
        val startDate = Calendar.getInstance().apply {
            set(2021, 0, 1) // 开始日期
        }
        // The picker range ends at the current moment, so no future date can be chosen.
        val endDate = Calendar.getInstance() // 当前日期

        // 创建时间选择器
        val pvTime = TimePickerBuilder(mActivity, object : OnTimeSelectListener {
            // The library calls this only when the user submits; a cancel never reaches
            // resultListener.
            override fun onTimeSelect(date: Date, v: View?) {
                val selectedDateStr = mSdf.format(date)
                resultListener(selectedDateStr, date)
            }
        })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setCancelColor(Color.parseColor("#FF7808"))
            .setSubmitColor(Color.parseColor("#FF7808"))
            .setContentTextSize(16)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("", "", "", "", "", "")
            .setLineSpacingMultiplier(3f)
            .setTextXOffset(0, 0, 0, 0, 0, -40)
            .isCenterLabel(true)
            .setDividerColor(Color.parseColor("#FFEEEEEE"))
            .setTextColorOut(Color.parseColor("#999999"))
            .setTextColorCenter(Color.parseColor("#FF7808"))
            .setTitleText(dialogTitle)
            .setTitleBgColor(Color.parseColor("#FFEEEEEE"))
            .isDialog(true)
            .build()

        // 显示选择器
        pvTime.show()

        // The dialog and container are read after show() so that the layout and window are already
        // built when they are adjusted.
        val dialog = pvTime.dialog
        // 调整选择器布局参数，去掉左右边距
        pvTime.dialogContainerLayout.layoutParams = (pvTime.dialogContainerLayout.layoutParams as FrameLayout.LayoutParams).apply {
            leftMargin = 0
            rightMargin = 0
        }
        // Window attributes take effect only when they are assigned back, which the last line of
        // this block does.
        dialog?.window?.apply {
            setWindowAnimations(R.style.DateSelectAnim)  //添加动画
            val lp = attributes
            lp.dimAmount = 0.3f
            // 设置dialog宽度为屏幕宽度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            // 设置dialog高度为自适应
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // 设置dialog显示位置为底部
            lp.gravity = Gravity.BOTTOM
            attributes = lp
        }
    }

    /**
     * 格式化日期为字符串
     * @param calendar 日期对象
     * @return 格式化后的日期字符串
     */
    private fun formatDate(calendar: Calendar) = mSdf.format(calendar.time)

    /**
     * Every passed button is first reset to the grey unselected style, then the chosen one, if not
     * null, gets the orange style. A button missing from the list keeps its old colors.
     */
    private fun selectFilter(selectMaterialButton: MaterialButton?, vararg materialButton: MaterialButton) {
        materialButton.forEach {
            it.setTextColor(Color.parseColor("#FF333333"))
            it.strokeColor = ColorStateList.valueOf(Color.parseColor("#FFF5F5F5"))
            it.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFF5F5F5"))
        }
        selectMaterialButton?.let {
            selectMaterialButton.setTextColor(Color.parseColor("#FFFF7808"))
            selectMaterialButton.strokeColor = ColorStateList.valueOf(Color.parseColor("#FFFF7808"))
            selectMaterialButton.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FFFFF8F2"))
        }
    }

    /**
     * onStart runs after the dialog exists, so its window can be sized here.
     */
    override fun onStart() {
        super.onStart()
        val dialog1: Dialog = dialog ?: return
        // With cancel disabled, back and outside taps do nothing; only the close icon or a
        // successful confirm dismisses the sheet.
        setCancelable(false)
        // The height comes from the dp_400 dimension in pixels. If the fragment has no activity,
        // it falls back to 400 raw pixels.
        val dimension: Float = activity?.resources?.getDimension(R.dimen.dp_400) ?: 400f
        val window = dialog1.window
        val winParams = window?.attributes
        winParams?.gravity = Gravity.BOTTOM
        winParams?.height = dimension.toInt()
        if (winParams != null) {
            dialog1.window?.attributes = winParams
        }
    }

    /**
     * The fixed tag names this fragment instance in the activity's support fragment manager.
     */
    fun showDialog(activity: AppCompatActivity) {
        show(activity.supportFragmentManager, "date_filter_dialog")
    }
}
