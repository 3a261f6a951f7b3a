/*
 * Gives typed access to the item_bill layout: a ConstraintLayout root with a button, four text
 * views and a plain View. Every inflate call builds the tree and ends in bind, which looks up the
 * six children by ID in declaration order. bind throws NullPointerException naming the first one
 * not found, or else passes all six with the root to the private constructor. The resulting
 * instance is immutable; callers set text and listeners through the public fields.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

public final class ItemBillBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnTitle;

    @NonNull
    public final TextView tvAmountItemBill;

    @NonNull
    public final TextView tvDateItemBill;

    @NonNull
    public final TextView tvOrderIdItemBill;

    @NonNull
    public final TextView tvSubtitleItemBill;

    @NonNull
    public final View viewDividingLineItemBill;

    /**
     * Convenience overload with no parent. Because there is no parent to build them from, the
     * root's layout_ attributes from XML are not turned into LayoutParams until the view is added
     * somewhere.
     */
    @NonNull
    public static ItemBillBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBillBinding inflate(@NonNull LayoutInflater layoutInflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView afterwards rather than passed to the inflater, so
        // the returned root is the inflated item itself and not the parent. A true flag with a
        // null parent throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.item_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillBinding bind(@NonNull View rootView) {
            // A view with this ID that is not a MaterialButton makes the cast throw
            // ClassCastException. A missing one yields null, which the cast lets through to the
            // check below.
            MaterialButton btnTitle = (MaterialButton)rootView.findViewById(R.id.btn_title);
                if (btnTitle == null) {
                    // The message joins the fixed prefix with the package-qualified resource name,
                    // for example ending in id/btn_title, so the log shows which view the layout
                    // lacks.
                    final String resName = rootView.getResources().getResourceName(R.id.btn_title);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            TextView tvAmountItemBill = (TextView)rootView.findViewById(R.id.tv_amount_item_bill);
                if (tvAmountItemBill == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.tv_amount_item_bill);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            TextView tvDateItemBill = (TextView)rootView.findViewById(R.id.tv_date_item_bill);
                if (tvDateItemBill == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.tv_date_item_bill);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            TextView tvOrderIdItemBill = (TextView)rootView.findViewById(R.id.tv_order_id_item_bill);
                if (tvOrderIdItemBill == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.tv_order_id_item_bill);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            TextView tvSubtitleItemBill = (TextView)rootView.findViewById(R.id.tv_subtitle_item_bill);
                if (tvSubtitleItemBill == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.tv_subtitle_item_bill);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            // Typed only as View, so no cast is needed and any widget class under this ID is
            // accepted.
            View viewDividingLineItemBill = rootView.findViewById(R.id.view_dividing_line_item_bill);
                if (viewDividingLineItemBill == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.view_dividing_line_item_bill);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
          // Reaching this line means all six lookups succeeded, so every field of the new binding
          // is non-null as annotated.
          return new ItemBillBinding((ConstraintLayout) rootView, btnTitle, tvAmountItemBill,
            tvDateItemBill, tvOrderIdItemBill, tvSubtitleItemBill, viewDividingLineItemBill);
          }

        private ItemBillBinding(@NonNull ConstraintLayout rootView,
                                @NonNull MaterialButton btnTitle,
                                @NonNull TextView tvAmountItemBill,
                                @NonNull TextView tvDateItemBill,
                                @NonNull TextView tvOrderIdItemBill,
                                @NonNull TextView tvSubtitleItemBill,
                                @NonNull View viewDividingLineItemBill) {
        this.rootView = rootView;
        this.btnTitle = btnTitle;
        this.tvAmountItemBill = tvAmountItemBill;
        this.tvDateItemBill = tvDateItemBill;
        this.tvOrderIdItemBill = tvOrderIdItemBill;
        this.tvSubtitleItemBill = tvSubtitleItemBill;
        this.viewDividingLineItemBill = viewDividingLineItemBill;
        }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
        }

  }
