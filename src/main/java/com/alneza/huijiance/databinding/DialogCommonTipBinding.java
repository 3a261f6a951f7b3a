/*
 * Gives typed access to the ten id-bearing views of the dialog_common_tip layout, whose root is a
 * CardView. Both inflate overloads funnel into bind, which finds each view by id in a fixed order
 * and returns the holder only after all ten are found. The first lookup that returns null ends the
 * search, so when two views are absent only the earlier one in that order is named in the
 * exception. Every public field is final and is set once in the private constructor.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class DialogCommonTipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView checkAutoConfig;

  @NonNull
  public final TextView checkAutoDetect;

  @NonNull
  public final TextView checkAutoInfo;

  @NonNull
  public final Space checkSpace;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCloseDialogCommonTip;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvTitleDialogCommonTip;

  /**
   * Declared as a plain View, so bind looks it up without a cast and accepts any widget class that
   * carries this id.
   */
  @NonNull
  public final View view1DialogCommonTip;

  private DialogCommonTipBinding(@NonNull CardView rootView, @NonNull TextView checkAutoConfig,
      @NonNull TextView checkAutoDetect, @NonNull TextView checkAutoInfo,
      @NonNull Space checkSpace, @NonNull LinearLayout llContact,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCloseDialogCommonTip,
      @NonNull TextView tvContactPhone, @NonNull TextView tvTitleDialogCommonTip,
      @NonNull View view1DialogCommonTip) {
    this.rootView = rootView;
    this.checkAutoConfig = checkAutoConfig;
    this.checkAutoDetect = checkAutoDetect;
    this.checkAutoInfo = checkAutoInfo;
    this.checkSpace = checkSpace;
    this.llContact = llContact;
    this.recyclerView = recyclerView;
    this.tvCloseDialogCommonTip = tvCloseDialogCommonTip;
    this.tvContactPhone = tvContactPhone;
    this.tvTitleDialogCommonTip = tvTitleDialogCommonTip;
    this.view1DialogCommonTip = view1DialogCommonTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent is passed, so the inflater has no container to build layout
    // parameters from, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. parent only supplies layout parameters, and
    // attaching is done separately below, so the same root view is handed to bind in both cases.
    View root = inflater.inflate(R.layout.dialog_common_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the id in the outer variable before the lookup, so after a break id still
    // holds the id that failed. For example, if recycler_view is absent, the five earlier lookups
    // succeed, the break leaves id equal to R.id.recycler_view, and that name goes into the
    // message.
    missingId: {
      id = R.id.check_auto_config;
      TextView checkAutoConfig = (TextView) rootView.findViewById(id);
      if (checkAutoConfig == null) {
        break missingId;
      }

      id = R.id.check_auto_detect;
      TextView checkAutoDetect = (TextView) rootView.findViewById(id);
      if (checkAutoDetect == null) {
        break missingId;
      }

      id = R.id.check_auto_info;
      TextView checkAutoInfo = (TextView) rootView.findViewById(id);
      if (checkAutoInfo == null) {
        break missingId;
      }

      id = R.id.checkSpace;
      // A view that has this id but is of another class makes the cast throw ClassCastException
      // instead of taking the missing-view path.
      Space checkSpace = (Space) rootView.findViewById(id);
      if (checkSpace == null) {
        break missingId;
      }

      id = R.id.ll_contact;
      LinearLayout llContact = (LinearLayout) rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_close_dialog_common_tip;
      TextView tvCloseDialogCommonTip = (TextView) rootView.findViewById(id);
      if (tvCloseDialogCommonTip == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = (TextView) rootView.findViewById(id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog_common_tip;
      TextView tvTitleDialogCommonTip = (TextView) rootView.findViewById(id);
      if (tvTitleDialogCommonTip == null) {
        break missingId;
      }

      id = R.id.view_1_dialog_common_tip;
      View view1DialogCommonTip = rootView.findViewById(id);
      if (view1DialogCommonTip == null) {
        break missingId;
      }

      return new DialogCommonTipBinding((CardView) rootView, checkAutoConfig, checkAutoDetect,
          checkAutoInfo, checkSpace, llContact, recyclerView, tvCloseDialogCommonTip,
          tvContactPhone, tvTitleDialogCommonTip, view1DialogCommonTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // runs only on failure, so a successful bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
