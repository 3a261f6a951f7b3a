/*
 * Binds the item_order_need_detect layout, whose root is a CardView, to typed references for two
 * ImageViews and fourteen TextViews, so row code can fill one entry without repeated id lookups.
 * Both inflate overloads inflate without attaching during inflation and end in bind, which checks
 * each id in declaration order and calls the private constructor only when all are present;
 * otherwise it throws a NullPointerException carrying the first missing id's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemOrderNeedDetectBinding implements ViewBinding {
    /**
     * The card passed to bind, exposed only through getRoot.
     */
    @NonNull
    private final CardView rootView;

    /**
     * All public fields are final and set once by the private constructor, which bind calls only
     * after every lookup succeeded, so none of them is ever null.
     */
    @NonNull
    public final ImageView ivOffSite;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final TextView titleAutoInfo;

    @NonNull
    public final TextView titleCustomerName;

    @NonNull
    public final TextView titleCustomerPhone;

    @NonNull
    public final TextView titleDetectAddress;

    @NonNull
    public final TextView titlePushTime;

    @NonNull
    public final TextView tvAutoInfo;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCustomerName;

    @NonNull
    public final TextView tvCustomerPhone;

    @NonNull
    public final TextView tvDetectAddress;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvPushTime;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvStatus;

    /**
     * Reachable only from bind; stores the references without checks.
     */
    private ItemOrderNeedDetectBinding(@NonNull CardView rootView, @NonNull ImageView ivOffSite,
            @NonNull ImageView ivPhoto, @NonNull TextView titleAutoInfo,
            @NonNull TextView titleCustomerName, @NonNull TextView titleCustomerPhone,
            @NonNull TextView titleDetectAddress, @NonNull TextView titlePushTime,
            @NonNull TextView tvAutoInfo, @NonNull TextView tvCancel,
            @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerPhone,
            @NonNull TextView tvDetectAddress, @NonNull TextView tvOrderType,
            @NonNull TextView tvPushTime, @NonNull TextView tvRemark,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.ivOffSite = ivOffSite;
        this.ivPhoto = ivPhoto;
        this.titleAutoInfo = titleAutoInfo;
        this.titleCustomerName = titleCustomerName;
        this.titleCustomerPhone = titleCustomerPhone;
        this.titleDetectAddress = titleDetectAddress;
        this.titlePushTime = titlePushTime;
        this.tvAutoInfo = tvAutoInfo;
        this.tvCancel = tvCancel;
        this.tvCustomerName = tvCustomerName;
        this.tvCustomerPhone = tvCustomerPhone;
        this.tvDetectAddress = tvDetectAddress;
        this.tvOrderType = tvOrderType;
        this.tvPushTime = tvPushTime;
        this.tvRemark = tvRemark;
        this.tvStatus = tvStatus;
    }

    /**
     * Narrows ViewBinding.getRoot to CardView so callers need no cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and attachToParent false, so the root is left unattached and gets no
     * parent-derived layout params.
     */
    @NonNull
    public static ItemOrderNeedDetectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderNeedDetectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the layout root, not parent, is returned and handed to
        // bind.
        View root = inflater.inflate(R.layout.item_order_need_detect, parent, false);
        if (attachToParent) {
            // Adds the row only on request; a caller that attaches it elsewhere as well would hit
            // Android's error for a view that already has a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a CardView and must contain every id below, itself or among its
     * descendants, since findViewById searches the whole subtree.
     */
    @NonNull
    public static ItemOrderNeedDetectBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so that, after a break, it names the lookup that failed.
        int id;
        missingId: {
            // Worked case: if iv_off_site is absent, the first check breaks with id equal to
            // R.id.iv_off_site, no other view is looked up, and the message names iv_off_site.
            id = R.id.iv_off_site;
            ImageView ivOffSite = rootView.findViewById(id);
            if (ivOffSite == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = rootView.findViewById(id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.title_auto_info;
            TextView titleAutoInfo = rootView.findViewById(id);
            if (titleAutoInfo == null) {
                break missingId;
            }

            id = R.id.title_customer_name;
            TextView titleCustomerName = rootView.findViewById(id);
            if (titleCustomerName == null) {
                break missingId;
            }

            id = R.id.title_customer_phone;
            TextView titleCustomerPhone = rootView.findViewById(id);
            if (titleCustomerPhone == null) {
                break missingId;
            }

            id = R.id.title_detect_address;
            TextView titleDetectAddress = rootView.findViewById(id);
            if (titleDetectAddress == null) {
                break missingId;
            }

            id = R.id.title_push_time;
            TextView titlePushTime = rootView.findViewById(id);
            if (titlePushTime == null) {
                break missingId;
            }

            id = R.id.tv_auto_info;
            TextView tvAutoInfo = rootView.findViewById(id);
            if (tvAutoInfo == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_customer_name;
            TextView tvCustomerName = rootView.findViewById(id);
            if (tvCustomerName == null) {
                break missingId;
            }

            id = R.id.tv_customer_phone;
            TextView tvCustomerPhone = rootView.findViewById(id);
            if (tvCustomerPhone == null) {
                break missingId;
            }

            id = R.id.tv_detect_address;
            TextView tvDetectAddress = rootView.findViewById(id);
            if (tvDetectAddress == null) {
                break missingId;
            }

            id = R.id.tv_order_type;
            TextView tvOrderType = rootView.findViewById(id);
            if (tvOrderType == null) {
                break missingId;
            }

            id = R.id.tv_push_time;
            TextView tvPushTime = rootView.findViewById(id);
            if (tvPushTime == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only if all lookups succeeded; a non-CardView root fails here with
            // ClassCastException, and the arguments must follow the constructor's order, because
            // swapping two TextViews would compile but bind the wrong views.
            return new ItemOrderNeedDetectBinding((CardView) rootView, ivOffSite, ivPhoto,
                    titleAutoInfo, titleCustomerName, titleCustomerPhone, titleDetectAddress,
                    titlePushTime, tvAutoInfo, tvCancel, tvCustomerName, tvCustomerPhone,
                    tvDetectAddress, tvOrderType, tvPushTime, tvRemark, tvStatus);
        }
        // getResourceName yields the package:id/entry form of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
