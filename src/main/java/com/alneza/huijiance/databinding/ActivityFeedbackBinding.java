/*
 * Holds typed, non-null references to the fifteen required views of the activity_feedback layout,
 * whose root is a NestedScrollView. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each id in turn and stops at the first one that is absent, throwing with
 * that id's resource name. Otherwise it builds the instance through the private constructor.
 * Because the constructor can only be reached through bind, every public field of a returned
 * binding refers to a view found in that tree.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etOpinionFeedback;

  /**
   * An ImageFilterView, a ConstraintLayout ImageView subclass; iv1Feedback to iv3Feedback share
   * this type, while the other image fields are plain ImageView.
   */
  @NonNull
  public final ImageFilterView iv1Feedback;

  @NonNull
  public final ImageFilterView iv2Feedback;

  @NonNull
  public final ImageFilterView iv3Feedback;

  @NonNull
  public final ImageView ivBackFeedback;

  @NonNull
  public final ImageView ivNoteFeedback;

  @NonNull
  public final ImageView ivUploadFeedback;

  /**
   * Binding only locates this RecyclerView; it shows nothing until a layout manager and an adapter
   * are set on it.
   */
  @NonNull
  public final RecyclerView rvCertificateFeedback;

  @NonNull
  public final TextView tvContentFeedback;

  @NonNull
  public final TextView tvInputCountFeedback;

  @NonNull
  public final TextView tvMyOpinion;

  @NonNull
  public final TextView tvSubmitFeedback;

  @NonNull
  public final TextView tvTipFeedback;

  @NonNull
  public final TextView tvTitleFeedback;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View view1Feedback;

  private ActivityFeedbackBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etOpinionFeedback, @NonNull ImageFilterView iv1Feedback,
      @NonNull ImageFilterView iv2Feedback, @NonNull ImageFilterView iv3Feedback,
      @NonNull ImageView ivBackFeedback, @NonNull ImageView ivNoteFeedback,
      @NonNull ImageView ivUploadFeedback, @NonNull RecyclerView rvCertificateFeedback,
      @NonNull TextView tvContentFeedback, @NonNull TextView tvInputCountFeedback,
      @NonNull TextView tvMyOpinion, @NonNull TextView tvSubmitFeedback,
      @NonNull TextView tvTipFeedback, @NonNull TextView tvTitleFeedback, @NonNull View view1Feedback) {
    this.rootView = rootView;
    this.etOpinionFeedback = etOpinionFeedback;
    this.iv1Feedback = iv1Feedback;
    this.iv2Feedback = iv2Feedback;
    this.iv3Feedback = iv3Feedback;
    this.ivBackFeedback = ivBackFeedback;
    this.ivNoteFeedback = ivNoteFeedback;
    this.ivUploadFeedback = ivUploadFeedback;
    this.rvCertificateFeedback = rvCertificateFeedback;
    this.tvContentFeedback = tvContentFeedback;
    this.tvInputCountFeedback = tvInputCountFeedback;
    this.tvMyOpinion = tvMyOpinion;
    this.tvSubmitFeedback = tvSubmitFeedback;
    this.tvTipFeedback = tvTipFeedback;
    this.tvTitleFeedback = tvTitleFeedback;
    this.view1Feedback = view1Feedback;
  }

  /**
   * Returns the same NestedScrollView that bind received, narrowed by the cast; it is the whole
   * inflated tree, not a child of it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached; the root's layout_ attributes then
   * have no parent to build LayoutParams from.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through the explicit addView
    // below; passing parent still lets the inflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so views nested at any depth are
   * found; a duplicated id resolves to the first match the search reaches.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error: if both et_opinion_feedback and tv_title_feedback were
      // absent, the exception names et_opinion_feedback, because the first failure leaves the
      // block.
      id = R.id.et_opinion_feedback;
      EditText etOpinionFeedback = rootView.findViewById(id);
      if (etOpinionFeedback == null) {
        break missingId;
      }

      id = R.id.iv_1_feedback;
      ImageFilterView iv1Feedback = rootView.findViewById(id);
      if (iv1Feedback == null) {
        break missingId;
      }

      id = R.id.iv_2_feedback;
      ImageFilterView iv2Feedback = rootView.findViewById(id);
      if (iv2Feedback == null) {
        break missingId;
      }

      id = R.id.iv_3_feedback;
      ImageFilterView iv3Feedback = rootView.findViewById(id);
      if (iv3Feedback == null) {
        break missingId;
      }

      id = R.id.iv_back_feedback;
      ImageView ivBackFeedback = rootView.findViewById(id);
      if (ivBackFeedback == null) {
        break missingId;
      }

      id = R.id.iv_note_feedback;
      ImageView ivNoteFeedback = rootView.findViewById(id);
      if (ivNoteFeedback == null) {
        break missingId;
      }

      id = R.id.iv_upload_feedback;
      ImageView ivUploadFeedback = rootView.findViewById(id);
      if (ivUploadFeedback == null) {
        break missingId;
      }

      id = R.id.rv_certificate_feedback;
      RecyclerView rvCertificateFeedback = rootView.findViewById(id);
      if (rvCertificateFeedback == null) {
        break missingId;
      }

      id = R.id.tv_content_feedback;
      TextView tvContentFeedback = rootView.findViewById(id);
      if (tvContentFeedback == null) {
        break missingId;
      }

      id = R.id.tv_input_count_feedback;
      TextView tvInputCountFeedback = rootView.findViewById(id);
      if (tvInputCountFeedback == null) {
        break missingId;
      }

      id = R.id.tv_my_opinion;
      TextView tvMyOpinion = rootView.findViewById(id);
      if (tvMyOpinion == null) {
        break missingId;
      }

      id = R.id.tv_submit_feedback;
      TextView tvSubmitFeedback = rootView.findViewById(id);
      if (tvSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.tv_tip_feedback;
      TextView tvTipFeedback = rootView.findViewById(id);
      if (tvTipFeedback == null) {
        break missingId;
      }

      id = R.id.tv_title_feedback;
      TextView tvTitleFeedback = rootView.findViewById(id);
      if (tvTitleFeedback == null) {
        break missingId;
      }

      id = R.id.view_1_feedback;
      View view1Feedback = rootView.findViewById(id);
      if (view1Feedback == null) {
        break missingId;
      }

      // The NestedScrollView cast is checked only here, after all fifteen lookups; any other root
      // type throws ClassCastException.
      return new ActivityFeedbackBinding((NestedScrollView) rootView, etOpinionFeedback,
          iv1Feedback, iv2Feedback, iv3Feedback, ivBackFeedback, ivNoteFeedback, ivUploadFeedback,
          rvCertificateFeedback, tvContentFeedback, tvInputCountFeedback, tvMyOpinion,
          tvSubmitFeedback, tvTipFeedback, tvTitleFeedback, view1Feedback);
    }
    // getResourceName gives the id in package:type/entry form, so the message ends with id/ and
    // the missing view's id, such as id/iv_upload_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
