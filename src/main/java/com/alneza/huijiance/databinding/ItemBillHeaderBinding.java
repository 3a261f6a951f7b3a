/*
 * Binds the item_bill_header layout: a ConstraintLayout root and five text views, which the
 * private constructor stores in public final fields. Each inflate overload creates the view tree
 * and calls bind. bind resolves the five IDs one after another and throws on the first that cannot
 * be found, so a binding exists only when all five are present.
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

import com.alneza.huijiance.R;

public final class ItemBillHeaderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvExpenditureItemBillHeader;

    @NonNull
    public final TextView tvRechargeItemBillHeader;

    @NonNull
    public final TextView tvYearsItemBillHeader;

    /**
     * Same as inflating with a null parent and no attach. The root is returned detached, to be
     * added to a container by the caller.
     */
    @NonNull
    public static ItemBillHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemBillHeaderBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always using false for attach lets the inflater build layout params
        // for the root from parent. It also keeps the returned view the item root rather than the
        // parent.
        View root = layoutInflater.inflate(R.layout.item_bill_header, parent, false);
        // With attachToParent true, parent must not be null, or addView fails with
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillHeaderBinding bind(@NonNull View rootView) {
            // bind performs no null check on rootView itself; a null argument fails at this first
            // findViewById call with NullPointerException.
            TextView tv1 = (TextView)rootView.findViewById(R.id.tv_1);
                if (tv1 == null) {
                    // The first missing ID ends bind here, so later lookups such as
                    // tv_years_item_bill_header are not reached.
                    final String resName = rootView.getResources().getResourceName(R.id.tv_1);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            TextView tv2 = (TextView)rootView.findViewById(R.id.tv_2);
                if (tv2 == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.tv_2);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            TextView tvExpenditureItemBillHeader = (TextView)rootView.findViewById(R.id.tv_expenditure_item_bill_header);
                if (tvExpenditureItemBillHeader == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.tv_expenditure_item_bill_header);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            TextView tvRechargeItemBillHeader = (TextView)rootView.findViewById(R.id.tv_recharge_item_bill_header);
                if (tvRechargeItemBillHeader == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.tv_recharge_item_bill_header);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            TextView tvYearsItemBillHeader = (TextView)rootView.findViewById(R.id.tv_years_item_bill_header);
                if (tvYearsItemBillHeader == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.tv_years_item_bill_header);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
          // The root cast requires the layout's top view to be a ConstraintLayout; any other class
          // throws ClassCastException.
          return new ItemBillHeaderBinding((ConstraintLayout) rootView, tv1, tv2,
            tvExpenditureItemBillHeader, tvRechargeItemBillHeader, tvYearsItemBillHeader);
          }

        private ItemBillHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1,
                                      @NonNull TextView tv2,
                                      @NonNull TextView tvExpenditureItemBillHeader,
                                      @NonNull TextView tvRechargeItemBillHeader,
                                      @NonNull TextView tvYearsItemBillHeader) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvExpenditureItemBillHeader = tvExpenditureItemBillHeader;
        this.tvRechargeItemBillHeader = tvRechargeItemBillHeader;
        this.tvYearsItemBillHeader = tvYearsItemBillHeader;
        }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
        }

  }
