/*
 * Binds order records into cards whose action buttons depend on the package type (setmealType) and
 * the order status. convert first fills the text fields, then hides every optional button and
 * shows the pending info group. It then turns on only what the type and status pair allows. Taps
 * on the registered buttons go to the child-click listener, and LoadMoreModule adds paging at the
 * end of the list. getStatus and getBgColor map codes to a status text and a background colour.
 */
package com.alneza.huijiance.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.alneza.huijiance.R
import com.alneza.huijiance.data.Record

class MyOrderListAdapter : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_my_order_list), LoadMoreModule {

    init {
        // Only the ids listed here raise child-click events. A new button needs its id added here
        // as well as a case in the listener.
        addChildClickViewIds(
            R.id.btn_order_details_item_my_order_list, // 订单详情
            R.id.btn_collect_photo_item_my_order_list, // 采集车辆
            R.id.btn_package_details_item_my_order_list, // 套餐详情
            R.id.btn_order_cancel_item_my_order_list, // 订单取消
            R.id.btn_preview_policy_item_my_order_list, // 预览保单
            R.id.btn_preview_reason_item_my_order_list, // 预览拒绝原因
            R.id.btn_preview_report_item_my_order_list, // 预览检测报告
            R.id.btn_sign_contract, // 未签约
            R.id.btn_preview_contract, // 已签约
            )
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        // Only carGrade, pdfCreateTime and dateTime get an empty-string fallback. The other fields
        // are passed to setText as they are.
        holder.setText(R.id.tv_title_item_my_order_list, "VIN:${item.vin}")
            .setText(R.id.tv_status_item_my_order_list, item.statusDesc)
            .setText(R.id.tv_order_type_item_my_order_list, item.setmealTitle)
            .setText(R.id.tv_order_number_item_my_order_list, item.reserveOrderId)
            .setText(R.id.tv_car_info_item_my_order_list, item.modelFullName)
            .setText(R.id.tv_order_time_item_my_order_list, item.createTime)
            .setText(R.id.tv_price_item_my_order_list, item.price)

            .setText(R.id.tv_grade, item.carGrade ?: "")
            .setText(R.id.tv_detect_date, item.pdfCreateTime ?: "")
            .setText(R.id.tv_sign_date, item.dateTime ?: "")

        val collectPhotoButton = holder.getView<MaterialButton>(R.id.btn_collect_photo_item_my_order_list)
        val packageDetailsButton = holder.getView<MaterialButton>(R.id.btn_package_details_item_my_order_list)
        val orderCancelButton = holder.getView<MaterialButton>(R.id.btn_order_cancel_item_my_order_list)
        val previewPolicyButton = holder.getView<MaterialButton>(R.id.btn_preview_policy_item_my_order_list)
        val previewReasonButton = holder.getView<MaterialButton>(R.id.btn_preview_reason_item_my_order_list)
        val previewReportButton = holder.getView<MaterialButton>(R.id.btn_preview_report_item_my_order_list)
        val orderDetailsButton = holder.getView<MaterialButton>(R.id.btn_order_details_item_my_order_list)
        val previewContractButton = holder.getView<MaterialButton>(R.id.btn_preview_contract)
        val signContractButton = holder.getView<MaterialButton>(R.id.btn_sign_contract)


        val notCompleteGroup = holder.getView<Group>(R.id.group_not_complete_status)
        val completeGroup = holder.getView<Group>(R.id.group_complete_status)
        val signDateTitle = holder.getView<TextView>(R.id.tv_sign_date_title)
        val signTag = holder.getView<ImageView>(R.id.iv_sign_tag)

        // This reset runs before any branch, so a recycled holder never keeps buttons or groups
        // from an earlier record. Order details and package details are not reset here because the
        // checks below always set them.
        collectPhotoButton.visibility = View.GONE
        orderCancelButton.visibility = View.GONE
        previewPolicyButton.visibility = View.GONE
        previewReasonButton.visibility = View.GONE
        previewReportButton.visibility = View.GONE
        previewContractButton.visibility = View.GONE
        signContractButton.visibility = View.GONE
        notCompleteGroup.visibility = View.VISIBLE
        completeGroup.visibility = View.GONE

        // Package details follows setmealUrl alone. Hiding order details here has no lasting
        // effect, because the setmealType check right after always overwrites it. For example, an
        // empty setmealUrl with setmealType 1 leaves package details gone and order details
        // visible.
        if (item.setmealUrl.isNullOrEmpty()) {
            orderDetailsButton.visibility = View.GONE
            packageDetailsButton.visibility = View.GONE
        } else {
            packageDetailsButton.visibility = View.VISIBLE
        }

        // From here, order details depends only on setmealType, except that type 2 with status 5
        // hides it again.
        if (item.setmealType == null) {
            orderDetailsButton.visibility = View.GONE
        } else {
            orderDetailsButton.visibility = View.VISIBLE
        }

        // A null type, or any type other than 1, 2 or 3, matches no branch and keeps the reset
        // state plus the detail buttons set above.
        when(item.setmealType) {
            2 -> {
                when(item.status) {
                    3 -> {
                        previewReportButton.visibility = View.VISIBLE
                        // A finished order swaps the pending info group for the completed group,
                        // which has the grade, the dates and the contract buttons. These groups
                        // are reset above to the pending state, so a recycled holder starts
                        // clean.
                        notCompleteGroup.visibility = View.GONE
                        completeGroup.visibility = View.VISIBLE

                        // A signStatus of 0 shows the sign button, the deadline title and no tag.
                        // Any other value shows the contract preview, the signed-date title and
                        // the tag. tv_sign_date always shows dateTime; only its title changes.
                        if (item.signStatus == 0) {
                            signContractButton.visibility = View.VISIBLE
                            signDateTitle.text = "截止签订日"
                            signTag.visibility = View.GONE
                        } else {
                            previewContractButton.visibility = View.VISIBLE
                            signDateTitle.text = "签订日期"
                            signTag.visibility = View.VISIBLE
                        }

                    }
                    // Type 2 with status 5 hides both detail buttons and shows no action at all.
                    // Other type 2 statuses keep the reset state.
                    5 -> {
                        orderDetailsButton.visibility = View.GONE
                        packageDetailsButton.visibility = View.GONE
                    }
                }
            }

            3 -> {
                when(item.status) {

                    6 -> {
                        // The reason button appears only when there is reason text to preview.
                        if (!item.rejectReason.isNullOrEmpty()) {
                            previewReasonButton.visibility = View.VISIBLE
                        }
                    }

                    // Same completed layout and signing logic as type 2 with status 3, but with
                    // the policy preview in place of the report preview.
                    7 -> {
                        previewPolicyButton.visibility = View.VISIBLE
                        notCompleteGroup.visibility = View.GONE
                        completeGroup.visibility = View.VISIBLE

                        if (item.signStatus == 0) {
                            signContractButton.visibility = View.VISIBLE
                            signDateTitle.text = "截止签订日"
                            signTag.visibility = View.GONE
                        } else {
                            previewContractButton.visibility = View.VISIBLE
                            signDateTitle.text = "签订日期"
                            signTag.visibility = View.VISIBLE
                        }

                    }

                }
            }

            1 -> {
                when(item.status) {
                    // For type 1, statuses 1, 4 and 6 show photo collection and status 3 shows the
                    // report. Any other status, e.g. 0, adds no button.
                    4, 1 -> { collectPhotoButton.visibility = View.VISIBLE }
                    3 -> { previewReportButton.visibility = View.VISIBLE }
                    6 -> { collectPhotoButton.visibility = View.VISIBLE }
                }
            }

        }

    }

    /**
     * Maps a status code to a string resource. Codes outside 0–5 fall back to the same text as 0,
     * e.g. 9 gives wait_collect.
     */
    private fun getStatus(status: Int): String {
        return when(status) {
            0 -> context.getString(R.string.wait_collect)
            1 -> context.getString(R.string.title_need_detect)
            2 -> context.getString(R.string.insured)
            3 -> context.getString(R.string.insured_success)
            4 -> context.getString(R.string.insured_fail)
            5 -> context.getString(R.string.insured_cancel)
            else -> context.getString(R.string.wait_collect)
        }
    }

    /**
     * The type "1" gets color_fdf0ed. Every other string, including an empty one, gets
     * color_f5f9ff.
     */
    private fun getBgColor(orderType: String): Int {
        return when(orderType) {
            "1" -> context.resources.getColor(R.color.color_fdf0ed)
            else -> context.resources.getColor(R.color.color_f5f9ff)
        }

    }

}
