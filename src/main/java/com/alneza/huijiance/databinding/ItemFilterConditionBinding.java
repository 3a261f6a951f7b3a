/*
 * Binds the filter-condition item, a layout whose root is itself a MaterialButton; bind does no id
 * lookup and stores that one button both as the root and as btnItemFilterCondition.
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

public final class ItemFilterConditionBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnItemFilterCondition;

  private ItemFilterConditionBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnItemFilterCondition) {
    this.rootView = rootView;
    this.btnItemFilterCondition = btnItemFilterCondition;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_filter_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterConditionBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView; a non-null view of another type fails on
    // the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    // This is the same object as rootView, so btnItemFilterCondition and getRoot give one button.
    MaterialButton btnItemFilterCondition = (MaterialButton) rootView;

    return new ItemFilterConditionBinding((MaterialButton) rootView, btnItemFilterCondition);
  }
}
