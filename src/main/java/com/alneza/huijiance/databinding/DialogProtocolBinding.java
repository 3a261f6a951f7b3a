/*
 * Holds the dialog_protocol layout's CardView root, one ImageFilterView and five further child
 * views in non-null final fields. inflate creates the tree and forwards it to bind. bind either
 * finds all six children and returns a binding, or throws a NullPointerException that names the
 * first absent id.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class DialogProtocolBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as the constraintlayout library's ImageFilterView; a view of another type under
   * btn_agree_protocol makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageFilterView btnAgreeProtocol;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvExitApp;

  @NonNull
  public final View view1;

  private DialogProtocolBinding(@NonNull CardView rootView,
      @NonNull ImageFilterView btnAgreeProtocol, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvExitApp, @NonNull View view1) {
    this.rootView = rootView;
    this.btnAgreeProtocol = btnAgreeProtocol;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvExitApp = tvExitApp;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then attaching by hand, means bind always gets the layout's
    // root; a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so callers that attach must pass a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_agree_protocol;
      ImageFilterView btnAgreeProtocol = rootView.findViewById(id);
      if (btnAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_exit_app;
      TextView tvExitApp = rootView.findViewById(id);
      if (tvExitApp == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast needs the outermost view to be a CardView, matching the type getRoot promises.
      return new DialogProtocolBinding((CardView) rootView, btnAgreeProtocol, tv1, tv2, tv3,
          tvExitApp, view1);
    }
    // With btn_agree_protocol and tv_1 present but tv_2 missing, id equals R.id.tv_2 here, so the
    // message reports that name even if tv_3 is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
