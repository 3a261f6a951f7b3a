/*
 * Binds the filter item layout whose root is itself a MaterialButton, exposing only that button
 * through getRoot; there are no child fields, so bind looks nothing up by id.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.alneza.huijiance.R;

import java.util.Objects;

public final class ItemCarSourceListFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private ItemCarSourceListFilterBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarSourceListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarSourceListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching happens only on request below; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_car_source_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarSourceListFilterBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is rootView; a non-null
    // view that is not a MaterialButton throws ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemCarSourceListFilterBinding((MaterialButton) rootView);
  }
}
