/*
 * Wraps the dialog_online_common_tip layout so callers reach its CardView root and seven child
 * views through typed final fields instead of repeated lookups. An instance comes either from
 * inflate, which builds the view tree from the layout resource and then hands the root to bind, or
 * from bind called directly on a tree the caller already holds. bind resolves every child before
 * construction, so a returned instance never carries a null field. A tree lacking any listed id
 * fails at once with a NullPointerException that names that id.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class DialogOnlineCommonTipBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it already typed as CardView so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llTabTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCloseDialogCommonTip;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvTitleDialogCommonTip;

  @NonNull
  public final View view1DialogCommonTip;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private DialogOnlineCommonTipBinding(@NonNull CardView rootView, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llTabTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCloseDialogCommonTip, @NonNull TextView tvContactPhone,
      @NonNull TextView tvTitleDialogCommonTip, @NonNull View view1DialogCommonTip) {
    this.rootView = rootView;
    this.llContact = llContact;
    this.llTabTitle = llTabTitle;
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
  public static DialogOnlineCommonTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnlineCommonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so the
    // inflated root itself is returned in both cases; a non-null parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.dialog_online_common_tip, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, because this call
      // dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnlineCommonTipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_contact;
      // findViewById checks rootView itself and all of its descendants, so a required id may sit
      // at any depth of the tree.
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.ll_tab_title;
      LinearLayout llTabTitle = rootView.findViewById(id);
      if (llTabTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_close_dialog_common_tip;
      TextView tvCloseDialogCommonTip = rootView.findViewById(id);
      if (tvCloseDialogCommonTip == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = rootView.findViewById(id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog_common_tip;
      TextView tvTitleDialogCommonTip = rootView.findViewById(id);
      if (tvTitleDialogCommonTip == null) {
        break missingId;
      }

      id = R.id.view_1_dialog_common_tip;
      View view1DialogCommonTip = rootView.findViewById(id);
      if (view1DialogCommonTip == null) {
        break missingId;
      }

      // The cast requires the outermost view to be a CardView; a tree with some other root fails
      // here with ClassCastException even when every id was found.
      return new DialogOnlineCommonTipBinding((CardView) rootView, llContact, llTabTitle,
          recyclerView, tvCloseDialogCommonTip, tvContactPhone, tvTitleDialogCommonTip,
          view1DialogCommonTip);
    }
    // id still holds the last id tried, which is the first one missing in lookup order; for
    // example, if ll_contact is found but ll_tab_title is not, the message names ll_tab_title and
    // the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
