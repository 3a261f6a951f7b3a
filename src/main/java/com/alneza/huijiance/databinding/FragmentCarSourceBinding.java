/*
 * Holds typed references into the fragment_car_source layout, whose root is a LinearLayoutCompat
 * containing a ViewPager2 and four text views. The path runs from inflate to bind to the private
 * constructor. bind finds flCarSource, tv1, tvAllCarSource, tvMyAttention and tvSpecialOfferSource
 * in turn and stops at the first null with a NullPointerException. Each field is final and set
 * once, so the references stay tied to the one view tree that was bound.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alneza.huijiance.R;

public final class FragmentCarSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as ViewPager2; a view of another class under fl_car_source makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ViewPager2 flCarSource;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAllCarSource;

  @NonNull
  public final TextView tvMyAttention;

  @NonNull
  public final TextView tvSpecialOfferSource;

  private FragmentCarSourceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewPager2 flCarSource, @NonNull TextView tv1, @NonNull TextView tvAllCarSource,
      @NonNull TextView tvMyAttention, @NonNull TextView tvSpecialOfferSource) {
    this.rootView = rootView;
    this.flCarSource = flCarSource;
    this.tv1 = tv1;
    this.tvAllCarSource = tvAllCarSource;
    this.tvMyAttention = tvMyAttention;
    this.tvSpecialOfferSource = tvSpecialOfferSource;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent layout params; the caller adds it where needed.
   */
  @NonNull
  public static FragmentCarSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only informs layout params at inflation; attachment happens solely
    // through the addView call.
    View root = inflater.inflate(R.layout.fragment_car_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarSourceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_car_source;
      ViewPager2 flCarSource = rootView.findViewById(id);
      if (flCarSource == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_all_car_source;
      TextView tvAllCarSource = rootView.findViewById(id);
      if (tvAllCarSource == null) {
        break missingId;
      }

      id = R.id.tv_my_attention;
      TextView tvMyAttention = rootView.findViewById(id);
      if (tvMyAttention == null) {
        break missingId;
      }

      id = R.id.tv_special_offer_source;
      TextView tvSpecialOfferSource = rootView.findViewById(id);
      if (tvSpecialOfferSource == null) {
        break missingId;
      }

      // The LinearLayoutCompat cast runs only after every lookup succeeded.
      return new FragmentCarSourceBinding((LinearLayoutCompat) rootView, flCarSource, tv1,
          tvAllCarSource, tvMyAttention, tvSpecialOfferSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
