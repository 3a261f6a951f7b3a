/*
 * Exposes the footer_car_popular_science_client layout as fields of one object: a ConstraintLayout
 * holding two RecyclerViews and two title text views. inflate creates the views and delegates to
 * bind. bind requires all four ids to resolve before it calls the private constructor; otherwise
 * it throws a NullPointerException naming the first id not found. This class sets no adapter or
 * layout manager on either list.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class FooterCarPopularScienceClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCarPopularScience;

  @NonNull
  public final RecyclerView rvHotInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private FooterCarPopularScienceClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCarPopularScience, @NonNull RecyclerView rvHotInfo,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.rvCarPopularScience = rvCarPopularScience;
    this.rvHotInfo = rvHotInfo;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCarPopularScienceClientBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterCarPopularScienceClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.footer_car_popular_science_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterCarPopularScienceClientBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if rv_car_popular_science is missing, rv_hot_info and the
      // titles are never searched.
      id = R.id.rv_car_popular_science;
      RecyclerView rvCarPopularScience = rootView.findViewById(id);
      if (rvCarPopularScience == null) {
        break missingId;
      }

      id = R.id.rv_hot_info;
      RecyclerView rvHotInfo = rootView.findViewById(id);
      if (rvHotInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all four views were found.
      return new FooterCarPopularScienceClientBinding((ConstraintLayout) rootView,
          rvCarPopularScience, rvHotInfo, tvTitle, tvTitle1);
    }
    // getResourceName gives the package:type/entry form of id, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
