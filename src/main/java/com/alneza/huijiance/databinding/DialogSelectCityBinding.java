/*
 * Binds the dialog_select_city layout: a ConstraintLayout root holding an EditText, an IndexBar
 * from this app's widget package, a RecyclerView and three TextViews. The static inflate overloads
 * produce the tree and delegate to bind. bind looks up each of the six ids once and returns a
 * binding whose fields never change. A missing id ends in a NullPointerException that names it.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;
import com.alneza.huijiance.widget.indexbar.IndexBar;

public final class DialogSelectCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearchCity;

  /**
   * The view under indexBar must be this app's IndexBar class or a subclass, or bind throws
   * ClassCastException during the lookup.
   */
  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurCity;

  @NonNull
  public final TextView tvSideBarHint;

  private DialogSelectCityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchCity,
      @NonNull IndexBar indexBar,
      @NonNull RecyclerView rvCity,
      @NonNull TextView tvCancel,
      @NonNull TextView tvCurCity,
      @NonNull TextView tvSideBarHint) {
    this.rootView = rootView;
    this.etSearchCity = etSearchCity;
    this.indexBar = indexBar;
    this.rvCity = rvCity;
    this.tvCancel = tvCancel;
    this.tvCurCity = tvCurCity;
    this.tvSideBarHint = tvSideBarHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the returned root the layout's own
    // ConstraintLayout while still letting a parent supply layout params.
    View root = inflater.inflate(R.layout.dialog_select_city, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.et_search_city;
      EditText etSearchCity = rootView.findViewById(id);
      if (etSearchCity == null) {
        break missingId;
      }

      // Ids are matched exactly as declared, so indexBar here and tvSideBarHint below keep the
      // layout's camel-case spelling in their R constants.
      id = R.id.indexBar;
      IndexBar indexBar = rootView.findViewById(id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.rv_city;
      RecyclerView rvCity = rootView.findViewById(id);
      if (rvCity == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cur_city;
      TextView tvCurCity = rootView.findViewById(id);
      if (tvCurCity == null) {
        break missingId;
      }

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = rootView.findViewById(id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new DialogSelectCityBinding((ConstraintLayout) rootView, etSearchCity, indexBar,
          rvCity, tvCancel, tvCurCity, tvSideBarHint);
    }
    // For example, if et_search_city, indexBar and rv_city resolve but tv_cancel does not, id is
    // R.id.tv_cancel, and the full name from getResourceName ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
