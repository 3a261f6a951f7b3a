/*
 * Binds the activity_invitation_code layout to typed fields. inflate builds the view tree from the
 * layout resource, and bind resolves eighteen required children by ID before passing them, with
 * the ConstraintLayout root, to the private constructor. Callers get the root from getRoot and
 * each child from a public final field, without calling findViewById themselves. Lookups run in
 * alphabetical ID order, and the first missing ID stops binding with a NullPointerException that
 * names it.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

/**
 * The four ImageFilterView fields and four of the TextView fields follow a
 * first/second/third/fourth naming, but the constructor takes them in ID order (first, fourth,
 * second, third). When editing the constructor call, keep the arguments in parameter order,
 * because swapping two arguments of the same type still compiles.
 */
public final class ActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references. It is bound like any
   * other child and must exist in the layout.
   */
  @NonNull
  public final Flow flow1InvitationCode;

  /**
   * This field is typed as plain View, so bind applies no cast and accepts an element of any type
   * with this ID.
   */
  @NonNull
  public final View guideLine1InvitationCode;

  @NonNull
  public final ImageView ivBgInvitationCode;

  @NonNull
  public final ImageFilterView ivFirstCode;

  @NonNull
  public final ImageFilterView ivFourthCode;

  @NonNull
  public final ImageFilterView ivSecondCode;

  @NonNull
  public final ImageFilterView ivThirdCode;

  @NonNull
  public final TextView rewardInviteDetectInvitationCode;

  @NonNull
  public final TextView tvDetectTitleInvitationCode;

  @NonNull
  public final TextView tvFirstCode;

  @NonNull
  public final TextView tvFourthCode;

  @NonNull
  public final TextView tvInviteDetectInvitationCode;

  @NonNull
  public final TextView tvInviteNow;

  @NonNull
  public final TextView tvInviteRulesInvitationCode;

  @NonNull
  public final TextView tvInviteRulesTitleInvitationCode;

  @NonNull
  public final TextView tvMyInvitationCode;

  @NonNull
  public final TextView tvSecondCode;

  @NonNull
  public final TextView tvThirdCode;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flow1InvitationCode, @NonNull View guideLine1InvitationCode,
      @NonNull ImageView ivBgInvitationCode, @NonNull ImageFilterView ivFirstCode,
      @NonNull ImageFilterView ivFourthCode, @NonNull ImageFilterView ivSecondCode,
      @NonNull ImageFilterView ivThirdCode, @NonNull TextView rewardInviteDetectInvitationCode,
      @NonNull TextView tvDetectTitleInvitationCode, @NonNull TextView tvFirstCode,
      @NonNull TextView tvFourthCode, @NonNull TextView tvInviteDetectInvitationCode,
      @NonNull TextView tvInviteNow, @NonNull TextView tvInviteRulesInvitationCode,
      @NonNull TextView tvInviteRulesTitleInvitationCode, @NonNull TextView tvMyInvitationCode,
      @NonNull TextView tvSecondCode, @NonNull TextView tvThirdCode) {
    this.rootView = rootView;
    this.flow1InvitationCode = flow1InvitationCode;
    this.guideLine1InvitationCode = guideLine1InvitationCode;
    this.ivBgInvitationCode = ivBgInvitationCode;
    this.ivFirstCode = ivFirstCode;
    this.ivFourthCode = ivFourthCode;
    this.ivSecondCode = ivSecondCode;
    this.ivThirdCode = ivThirdCode;
    this.rewardInviteDetectInvitationCode = rewardInviteDetectInvitationCode;
    this.tvDetectTitleInvitationCode = tvDetectTitleInvitationCode;
    this.tvFirstCode = tvFirstCode;
    this.tvFourthCode = tvFourthCode;
    this.tvInviteDetectInvitationCode = tvInviteDetectInvitationCode;
    this.tvInviteNow = tvInviteNow;
    this.tvInviteRulesInvitationCode = tvInviteRulesInvitationCode;
    this.tvInviteRulesTitleInvitationCode = tvInviteRulesTitleInvitationCode;
    this.tvMyInvitationCode = tvMyInvitationCode;
    this.tvSecondCode = tvSecondCode;
    this.tvThirdCode = tvThirdCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied until the caller
    // adds it to a container with its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // without attaching it. The manual addView then attaches it only when asked, and a null parent
    // with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a check breaks out of the labeled block, id
    // still holds the ID that failed. Later lookups never run, so if both iv_first_code and
    // tv_third_code are missing, only iv_first_code is reported.
    missingId: {
      id = R.id.flow_1_invitation_code;
      // findViewById searches the whole tree under rootView. The cast to Flow throws
      // ClassCastException if another element type carries this ID.
      Flow flow1InvitationCode = (Flow) rootView.findViewById(id);
      if (flow1InvitationCode == null) {
        break missingId;
      }

      id = R.id.guide_line_1_invitation_code;
      // No cast is needed here, because the field type is View.
      View guideLine1InvitationCode = rootView.findViewById(id);
      if (guideLine1InvitationCode == null) {
        break missingId;
      }

      id = R.id.iv_bg_invitation_code;
      ImageView ivBgInvitationCode = (ImageView) rootView.findViewById(id);
      if (ivBgInvitationCode == null) {
        break missingId;
      }

      id = R.id.iv_first_code;
      // The element must be an ImageFilterView or a subclass of it. A plain ImageView with this ID
      // passes the null check and then fails the cast with ClassCastException.
      ImageFilterView ivFirstCode = (ImageFilterView) rootView.findViewById(id);
      if (ivFirstCode == null) {
        break missingId;
      }

      id = R.id.iv_fourth_code;
      ImageFilterView ivFourthCode = (ImageFilterView) rootView.findViewById(id);
      if (ivFourthCode == null) {
        break missingId;
      }

      id = R.id.iv_second_code;
      ImageFilterView ivSecondCode = (ImageFilterView) rootView.findViewById(id);
      if (ivSecondCode == null) {
        break missingId;
      }

      id = R.id.iv_third_code;
      ImageFilterView ivThirdCode = (ImageFilterView) rootView.findViewById(id);
      if (ivThirdCode == null) {
        break missingId;
      }

      id = R.id.reward_invite_detect_invitation_code;
      TextView rewardInviteDetectInvitationCode = (TextView) rootView.findViewById(id);
      if (rewardInviteDetectInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_detect_title_invitation_code;
      TextView tvDetectTitleInvitationCode = (TextView) rootView.findViewById(id);
      if (tvDetectTitleInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_first_code;
      TextView tvFirstCode = (TextView) rootView.findViewById(id);
      if (tvFirstCode == null) {
        break missingId;
      }

      id = R.id.tv_fourth_code;
      TextView tvFourthCode = (TextView) rootView.findViewById(id);
      if (tvFourthCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_detect_invitation_code;
      TextView tvInviteDetectInvitationCode = (TextView) rootView.findViewById(id);
      if (tvInviteDetectInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_now;
      TextView tvInviteNow = (TextView) rootView.findViewById(id);
      if (tvInviteNow == null) {
        break missingId;
      }

      id = R.id.tv_invite_rules_invitation_code;
      TextView tvInviteRulesInvitationCode = (TextView) rootView.findViewById(id);
      if (tvInviteRulesInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_invite_rules_title_invitation_code;
      TextView tvInviteRulesTitleInvitationCode = (TextView) rootView.findViewById(id);
      if (tvInviteRulesTitleInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_my_invitation_code;
      TextView tvMyInvitationCode = (TextView) rootView.findViewById(id);
      if (tvMyInvitationCode == null) {
        break missingId;
      }

      id = R.id.tv_second_code;
      TextView tvSecondCode = (TextView) rootView.findViewById(id);
      if (tvSecondCode == null) {
        break missingId;
      }

      id = R.id.tv_third_code;
      TextView tvThirdCode = (TextView) rootView.findViewById(id);
      if (tvThirdCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all the
      // child lookups have already succeeded.
      return new ActivityInvitationCodeBinding((ConstraintLayout) rootView, flow1InvitationCode,
          guideLine1InvitationCode, ivBgInvitationCode, ivFirstCode, ivFourthCode, ivSecondCode,
          ivThirdCode, rewardInviteDetectInvitationCode, tvDetectTitleInvitationCode, tvFirstCode,
          tvFourthCode, tvInviteDetectInvitationCode, tvInviteNow, tvInviteRulesInvitationCode,
          tvInviteRulesTitleInvitationCode, tvMyInvitationCode, tvSecondCode, tvThirdCode);
    }
    // The integer ID is turned into its full resource name, such as one ending in
    // id/tv_invite_now, so the exception message identifies the layout element that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
