/*
 * Binds the inflated item_my_order_list layout, whose root is a CardView, to typed references for
 * its buttons, text views, image views, two ConstraintLayout Groups and a plain View, so row code
 * can fill one order entry without repeated id lookups. Callers either inflate through one of the
 * two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up each child id in a fixed order and calls the private constructor only after
 * every lookup has succeeded, so a returned binding never holds a null view. The first id that
 * cannot be found stops the lookups and is reported as a NullPointerException naming that id.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

/**
 * 我的订单页面列表项
 */
public final class ItemMyOrderListBinding implements ViewBinding {
    /**
     * The layout root, kept private and exposed only through getRoot; it is the same object the
     * caller handed to bind, cast to CardView.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Each public field below is final and assigned once by the private constructor, which only
     * bind reaches, so all of them stay non-null for the binding's lifetime.
     */
    @NonNull
    public final MaterialButton btnCollectPhotoItemMyOrderList;

    @NonNull
    public final MaterialButton btnOrderCancelItemMyOrderList;

    @NonNull
    public final MaterialButton btnOrderDetailsItemMyOrderList;

    @NonNull
    public final MaterialButton btnPackageDetailsItemMyOrderList;

    @NonNull
    public final MaterialButton btnPreviewContract;

    @NonNull
    public final MaterialButton btnPreviewPolicyItemMyOrderList;

    @NonNull
    public final MaterialButton btnPreviewReasonItemMyOrderList;

    @NonNull
    public final MaterialButton btnPreviewReportItemMyOrderList;

    @NonNull
    public final MaterialButton btnSignContract;

    /**
     * A ConstraintLayout Group applies its visibility to every view the layout lists as a member,
     * so this group and groupNotCompleteStatus let callers show or hide whole sets of row views
     * with a single call.
     */
    @NonNull
    public final Group groupCompleteStatus;

    @NonNull
    public final Group groupNotCompleteStatus;

    @NonNull
    public final ImageFilterView ifv1;

    @NonNull
    public final ImageView ivSignTag;

    @NonNull
    public final TextView tvCarInfoItemMyOrderList;

    @NonNull
    public final TextView tvCarInfoTitleItemMyOrderList;

    @NonNull
    public final TextView tvDetectDate;

    @NonNull
    public final TextView tvDetectDateTitle;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvGradeTitle;

    @NonNull
    public final TextView tvOrderNumberItemMyOrderList;

    @NonNull
    public final TextView tvOrderNumberTitleItemMyOrderList;

    @NonNull
    public final TextView tvOrderTimeItemMyOrderList;

    @NonNull
    public final TextView tvOrderTimeTitleItemMyOrderList;

    @NonNull
    public final TextView tvOrderTypeItemMyOrderList;

    @NonNull
    public final TextView tvPriceItemMyOrderList;

    @NonNull
    public final TextView tvPriceUnitItemMyOrderList;

    @NonNull
    public final TextView tvSignDate;

    @NonNull
    public final TextView tvSignDateTitle;

    @NonNull
    public final TextView tvStatusDescTitle;

    @NonNull
    public final TextView tvStatusItemMyOrderList;

    @NonNull
    public final TextView tvTitleItemMyOrderList;

    @NonNull
    public final TextView tvTvStatusDesc;

    @NonNull
    public final View v1;

    /**
     * Private so that bind is the only way to build an instance; it stores the references without
     * checking them and relies on bind having already rejected any null lookup.
     */
    private ItemMyOrderListBinding(@NonNull CardView rootView,
            @NonNull MaterialButton btnCollectPhotoItemMyOrderList,
            @NonNull MaterialButton btnOrderCancelItemMyOrderList,
            @NonNull MaterialButton btnOrderDetailsItemMyOrderList,
            @NonNull MaterialButton btnPackageDetailsItemMyOrderList,
            @NonNull MaterialButton btnPreviewContract,
            @NonNull MaterialButton btnPreviewPolicyItemMyOrderList,
            @NonNull MaterialButton btnPreviewReasonItemMyOrderList,
            @NonNull MaterialButton btnPreviewReportItemMyOrderList,
            @NonNull MaterialButton btnSignContract, @NonNull Group groupCompleteStatus,
            @NonNull Group groupNotCompleteStatus, @NonNull ImageFilterView ifv1,
            @NonNull ImageView ivSignTag, @NonNull TextView tvCarInfoItemMyOrderList,
            @NonNull TextView tvCarInfoTitleItemMyOrderList, @NonNull TextView tvDetectDate,
            @NonNull TextView tvDetectDateTitle, @NonNull TextView tvGrade,
            @NonNull TextView tvGradeTitle, @NonNull TextView tvOrderNumberItemMyOrderList,
            @NonNull TextView tvOrderNumberTitleItemMyOrderList,
            @NonNull TextView tvOrderTimeItemMyOrderList,
            @NonNull TextView tvOrderTimeTitleItemMyOrderList,
            @NonNull TextView tvOrderTypeItemMyOrderList, @NonNull TextView tvPriceItemMyOrderList,
            @NonNull TextView tvPriceUnitItemMyOrderList, @NonNull TextView tvSignDate,
            @NonNull TextView tvSignDateTitle, @NonNull TextView tvStatusDescTitle,
            @NonNull TextView tvStatusItemMyOrderList, @NonNull TextView tvTitleItemMyOrderList,
            @NonNull TextView tvTvStatusDesc, @NonNull View v1) {
        this.rootView = rootView;
        this.btnCollectPhotoItemMyOrderList = btnCollectPhotoItemMyOrderList;
        this.btnOrderCancelItemMyOrderList = btnOrderCancelItemMyOrderList;
        this.btnOrderDetailsItemMyOrderList = btnOrderDetailsItemMyOrderList;
        this.btnPackageDetailsItemMyOrderList = btnPackageDetailsItemMyOrderList;
        this.btnPreviewContract = btnPreviewContract;
        this.btnPreviewPolicyItemMyOrderList = btnPreviewPolicyItemMyOrderList;
        this.btnPreviewReasonItemMyOrderList = btnPreviewReasonItemMyOrderList;
        this.btnPreviewReportItemMyOrderList = btnPreviewReportItemMyOrderList;
        this.btnSignContract = btnSignContract;
        this.groupCompleteStatus = groupCompleteStatus;
        this.groupNotCompleteStatus = groupNotCompleteStatus;
        this.ifv1 = ifv1;
        this.ivSignTag = ivSignTag;
        this.tvCarInfoItemMyOrderList = tvCarInfoItemMyOrderList;
        this.tvCarInfoTitleItemMyOrderList = tvCarInfoTitleItemMyOrderList;
        this.tvDetectDate = tvDetectDate;
        this.tvDetectDateTitle = tvDetectDateTitle;
        this.tvGrade = tvGrade;
        this.tvGradeTitle = tvGradeTitle;
        this.tvOrderNumberItemMyOrderList = tvOrderNumberItemMyOrderList;
        this.tvOrderNumberTitleItemMyOrderList = tvOrderNumberTitleItemMyOrderList;
        this.tvOrderTimeItemMyOrderList = tvOrderTimeItemMyOrderList;
        this.tvOrderTimeTitleItemMyOrderList = tvOrderTimeTitleItemMyOrderList;
        this.tvOrderTypeItemMyOrderList = tvOrderTypeItemMyOrderList;
        this.tvPriceItemMyOrderList = tvPriceItemMyOrderList;
        this.tvPriceUnitItemMyOrderList = tvPriceUnitItemMyOrderList;
        this.tvSignDate = tvSignDate;
        this.tvSignDateTitle = tvSignDateTitle;
        this.tvStatusDescTitle = tvStatusDescTitle;
        this.tvStatusItemMyOrderList = tvStatusItemMyOrderList;
        this.tvTitleItemMyOrderList = tvTitleItemMyOrderList;
        this.tvTvStatusDesc = tvTvStatusDesc;
        this.v1 = v1;
    }

    /**
     * Narrows ViewBinding.getRoot to CardView, so callers get the card's own API without casting.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that passes a null parent and attachToParent false, so the root is not
     * attached anywhere and gets no layout params derived from a parent.
     */
    @NonNull
    public static ItemMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies the layout params for the new root, and attachToParent only
     * decides whether the root is then added to it.
     */
    @NonNull
    public static ItemMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate returns the layout's own root; with true,
        // LayoutInflater would return parent instead, and bind would then be searching and casting
        // the wrong view.
        View root = inflater.inflate(R.layout.item_my_order_list, parent, false);
        // The manual add gives the same final attachment while root still points at the row; a
        // caller that adds the row itself should pass false, because Android rejects adding a view
        // that already has a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a CardView, since the success path casts it, and must contain every id
     * below either itself or among its descendants, because findViewById searches the whole
     * subtree.
     */
    @NonNull
    public static ItemMyOrderListBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that, after a break, it still holds the id whose
        // lookup just failed and can be turned into a readable name for the error.
        int id;
        // The labelled block gives every failed lookup one exit: break missingId skips the
        // constructor call and lands on the error code after the block, instead of repeating the
        // throw for each view.
        missingId: {
            // Worked case: if this first view is found but btn_order_cancel_item_my_order_list is
            // not, the second check breaks with id set to
            // R.id.btn_order_cancel_item_my_order_list, the message names that entry, and none of
            // the later views is looked up.
            id = R.id.btn_collect_photo_item_my_order_list;
            // findViewById is generic, so the result is cast to the declared type on assignment; a
            // view under this id of an incompatible class throws ClassCastException instead of
            // taking the break.
            MaterialButton btnCollectPhotoItemMyOrderList = rootView.findViewById(id);
            if (btnCollectPhotoItemMyOrderList == null) {
                break missingId;
            }

            id = R.id.btn_order_cancel_item_my_order_list;
            MaterialButton btnOrderCancelItemMyOrderList = rootView.findViewById(id);
            if (btnOrderCancelItemMyOrderList == null) {
                break missingId;
            }

            id = R.id.btn_order_details_item_my_order_list;
            MaterialButton btnOrderDetailsItemMyOrderList = rootView.findViewById(id);
            if (btnOrderDetailsItemMyOrderList == null) {
                break missingId;
            }

            id = R.id.btn_package_details_item_my_order_list;
            MaterialButton btnPackageDetailsItemMyOrderList = rootView.findViewById(id);
            if (btnPackageDetailsItemMyOrderList == null) {
                break missingId;
            }

            id = R.id.btn_preview_contract;
            MaterialButton btnPreviewContract = rootView.findViewById(id);
            if (btnPreviewContract == null) {
                break missingId;
            }

            id = R.id.btn_preview_policy_item_my_order_list;
            MaterialButton btnPreviewPolicyItemMyOrderList = rootView.findViewById(id);
            if (btnPreviewPolicyItemMyOrderList == null) {
                break missingId;
            }

            id = R.id.btn_preview_reason_item_my_order_list;
            MaterialButton btnPreviewReasonItemMyOrderList = rootView.findViewById(id);
            if (btnPreviewReasonItemMyOrderList == null) {
                break missingId;
            }

            id = R.id.btn_preview_report_item_my_order_list;
            MaterialButton btnPreviewReportItemMyOrderList = rootView.findViewById(id);
            if (btnPreviewReportItemMyOrderList == null) {
                break missingId;
            }

            id = R.id.btn_sign_contract;
            MaterialButton btnSignContract = rootView.findViewById(id);
            if (btnSignContract == null) {
                break missingId;
            }

            // A Group is itself a View in the hierarchy, so it is found by its own id exactly like
            // the views around it.
            id = R.id.group_complete_status;
            Group groupCompleteStatus = rootView.findViewById(id);
            if (groupCompleteStatus == null) {
                break missingId;
            }

            id = R.id.group_not_complete_status;
            Group groupNotCompleteStatus = rootView.findViewById(id);
            if (groupNotCompleteStatus == null) {
                break missingId;
            }

            id = R.id.ifv_1;
            ImageFilterView ifv1 = rootView.findViewById(id);
            if (ifv1 == null) {
                break missingId;
            }

            id = R.id.iv_sign_tag;
            ImageView ivSignTag = rootView.findViewById(id);
            if (ivSignTag == null) {
                break missingId;
            }

            id = R.id.tv_car_info_item_my_order_list;
            TextView tvCarInfoItemMyOrderList = rootView.findViewById(id);
            if (tvCarInfoItemMyOrderList == null) {
                break missingId;
            }

            id = R.id.tv_car_info_title_item_my_order_list;
            TextView tvCarInfoTitleItemMyOrderList = rootView.findViewById(id);
            if (tvCarInfoTitleItemMyOrderList == null) {
                break missingId;
            }

            id = R.id.tv_detect_date;
            TextView tvDetectDate = rootView.findViewById(id);
            if (tvDetectDate == null) {
                break missingId;
            }

            id = R.id.tv_detect_date_title;
            TextView tvDetectDateTitle = rootView.findViewById(id);
            if (tvDetectDateTitle == null) {
                break missingId;
            }

            id = R.id.tv_grade;
            TextView tvGrade = rootView.findViewById(id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tv_grade_title;
            TextView tvGradeTitle = rootView.findViewById(id);
            if (tvGradeTitle == null) {
                break missingId;
            }

            id = R.id.tv_order_number_item_my_order_list;
            TextView tvOrderNumberItemMyOrderList = rootView.findViewById(id);
            if (tvOrderNumberItemMyOrderList == null) {
                break missingId;
            }

            id = R.id.tv_order_number_title_item_my_order_list;
            TextView tvOrderNumberTitleItemMyOrderList = rootView.findViewById(id);
            if (tvOrderNumberTitleItemMyOrderList == null) {
                break missingId;
            }

            id = R.id.tv_order_time_item_my_order_list;
            TextView tvOrderTimeItemMyOrderList = rootView.findViewById(id);
            if (tvOrderTimeItemMyOrderList == null) {
                break missingId;
            }

            id = R.id.tv_order_time_title_item_my_order_list;
            TextView tvOrderTimeTitleItemMyOrderList = rootView.findViewById(id);
            if (tvOrderTimeTitleItemMyOrderList == null) {
                break missingId;
            }

            id = R.id.tv_order_type_item_my_order_list;
            TextView tvOrderTypeItemMyOrderList = rootView.findViewById(id);
            if (tvOrderTypeItemMyOrderList == null) {
                break missingId;
            }

            id = R.id.tv_price_item_my_order_list;
            TextView tvPriceItemMyOrderList = rootView.findViewById(id);
            if (tvPriceItemMyOrderList == null) {
                break missingId;
            }

            id = R.id.tv_price_unit_item_my_order_list;
            TextView tvPriceUnitItemMyOrderList = rootView.findViewById(id);
            if (tvPriceUnitItemMyOrderList == null) {
                break missingId;
            }

            id = R.id.tv_sign_date;
            TextView tvSignDate = rootView.findViewById(id);
            if (tvSignDate == null) {
                break missingId;
            }

            id = R.id.tv_sign_date_title;
            TextView tvSignDateTitle = rootView.findViewById(id);
            if (tvSignDateTitle == null) {
                break missingId;
            }

            id = R.id.tv_status_desc_title;
            TextView tvStatusDescTitle = rootView.findViewById(id);
            if (tvStatusDescTitle == null) {
                break missingId;
            }

            id = R.id.tv_status_item_my_order_list;
            TextView tvStatusItemMyOrderList = rootView.findViewById(id);
            if (tvStatusItemMyOrderList == null) {
                break missingId;
            }

            id = R.id.tv_title_item_my_order_list;
            TextView tvTitleItemMyOrderList = rootView.findViewById(id);
            if (tvTitleItemMyOrderList == null) {
                break missingId;
            }

            id = R.id.tv_tv_status_desc;
            TextView tvTvStatusDesc = rootView.findViewById(id);
            if (tvTvStatusDesc == null) {
                break missingId;
            }

            // The last lookup is typed as plain View, so any view class under this id passes the
            // cast.
            id = R.id.v_1;
            View v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }

            // Reached only when no lookup came back null; the CardView cast is where a root of
            // another type fails, and only after all id checks have passed. Many arguments share a
            // type, so they must stay in the constructor's parameter order, since swapping two of
            // the same type would still compile but bind the wrong views.
            return new ItemMyOrderListBinding((CardView) rootView, btnCollectPhotoItemMyOrderList,
                    btnOrderCancelItemMyOrderList, btnOrderDetailsItemMyOrderList,
                    btnPackageDetailsItemMyOrderList, btnPreviewContract,
                    btnPreviewPolicyItemMyOrderList, btnPreviewReasonItemMyOrderList,
                    btnPreviewReportItemMyOrderList, btnSignContract, groupCompleteStatus,
                    groupNotCompleteStatus, ifv1, ivSignTag, tvCarInfoItemMyOrderList,
                    tvCarInfoTitleItemMyOrderList, tvDetectDate, tvDetectDateTitle, tvGrade,
                    tvGradeTitle, tvOrderNumberItemMyOrderList, tvOrderNumberTitleItemMyOrderList,
                    tvOrderTimeItemMyOrderList, tvOrderTimeTitleItemMyOrderList,
                    tvOrderTypeItemMyOrderList, tvPriceItemMyOrderList, tvPriceUnitItemMyOrderList,
                    tvSignDate, tvSignDateTitle, tvStatusDescTitle, tvStatusItemMyOrderList,
                    tvTitleItemMyOrderList, tvTvStatusDesc, v1);
        }
        // getResourceName turns the numeric id into its full resource name of the form
        // package:id/entry, so the message identifies the view; it throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers are not forced to handle it; a layout edited to drop or rename any
        // of these ids fails on the first bind of a row rather than later when the field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
