/*
 * Inflates or binds the activity_preview_sign_contract layout and keeps a typed, final reference
 * to each of its sixteen id-bearing views plus the root ConstraintLayout. Both inflate overloads
 * end in bind, which looks up every view by id under the root and passes them to the private
 * constructor, so an instance exists only when all sixteen were found. A missing view makes bind
 * throw a NullPointerException that names the resource, and a root of any other type fails the
 * cast before construction.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;
import com.alneza.huijiance.widget.X5WebView;

public final class ActivityPreviewSignContractBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; every public field below was found by
   * findViewById starting from it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDownloadContract;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout clDownload;

  @NonNull
  public final Group groupComplete;

  @NonNull
  public final ImageFilterView iv1;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final LinearLayoutCompat llSignContract;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v2;

  @NonNull
  public final View vAgreeProtocol;

  @NonNull
  public final X5WebView webView;

  /**
   * Private so that instances come only from bind, after each argument has been checked non-null;
   * the arguments are stored as given.
   */
  private ActivityPreviewSignContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDownloadContract,
      @NonNull MaterialButton btnNext, @NonNull ConstraintLayout clDownload,
      @NonNull Group groupComplete, @NonNull ImageFilterView iv1, @NonNull ImageView ivBack,
      @NonNull ImageView ivSelectStatus, @NonNull LinearLayoutCompat llSignContract,
      @NonNull ConstraintLayout llTop, @NonNull ProgressBar progressBar1, @NonNull TextView tv1,
      @NonNull TextView tvTitle, @NonNull View v2, @NonNull View vAgreeProtocol,
      @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDownloadContract = btnDownloadContract;
    this.btnNext = btnNext;
    this.clDownload = clDownload;
    this.groupComplete = groupComplete;
    this.iv1 = iv1;
    this.ivBack = ivBack;
    this.ivSelectStatus = ivSelectStatus;
    this.llSignContract = llSignContract;
    this.llTop = llTop;
    this.progressBar1 = progressBar1;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
    this.v2 = v2;
    this.vAgreeProtocol = vAgreeProtocol;
    this.webView = webView;
  }

  /**
   * Returns the same root instance on every call, typed as ConstraintLayout so callers can use
   * that API without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewSignContractBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent to build layout params, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewSignContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself; a non-null parent only
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_preview_sign_contract, parent, false);
    // Attaching is done here rather than by inflate; parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewSignContractBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its id.
    int id;
    // Labeled block: a failed lookup breaks past the return to the error path, and id still holds
    // the id that failed.
    missingId: {
      id = R.id.btn_cancel;
      // The declared type must match the view class in the layout, because the generic result of
      // findViewById is cast on assignment and a mismatch throws ClassCastException.
      MaterialButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_download_contract;
      MaterialButton btnDownloadContract = rootView.findViewById(id);
      if (btnDownloadContract == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_download;
      ConstraintLayout clDownload = rootView.findViewById(id);
      if (clDownload == null) {
        break missingId;
      }

      // A Group is a ConstraintLayout helper, so this lookup returns the helper itself, not the
      // views it references.
      id = R.id.group_complete;
      Group groupComplete = rootView.findViewById(id);
      if (groupComplete == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageFilterView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_status;
      ImageView ivSelectStatus = rootView.findViewById(id);
      if (ivSelectStatus == null) {
        break missingId;
      }

      id = R.id.ll_sign_contract;
      LinearLayoutCompat llSignContract = rootView.findViewById(id);
      if (llSignContract == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v_agree_protocol;
      View vAgreeProtocol = rootView.findViewById(id);
      if (vAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.web_view;
      X5WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the layout's root
      // element to be a ConstraintLayout.
      return new ActivityPreviewSignContractBinding((ConstraintLayout) rootView, btnCancel,
          btnDownloadContract, btnNext, clDownload, groupComplete, iv1, ivBack, ivSelectStatus,
          llSignContract, llTop, progressBar1, tv1, tvTitle, v2, vAgreeProtocol, webView);
    }
    // Example: if btn_next is absent, btn_cancel and btn_download_contract are found, id is
    // R.id.btn_next at the break, and getResourceName returns a name of the form
    // package:id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
