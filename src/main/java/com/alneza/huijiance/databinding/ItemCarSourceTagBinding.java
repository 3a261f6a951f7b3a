/*
 * Binds the tag item layout, a lone MaterialButton that serves as both the root and the btnTag
 * field; bind does no id lookup because the button is the root view itself.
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

public final class ItemCarSourceTagBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnTag;

  private ItemCarSourceTagBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnTag) {
    this.rootView = rootView;
    this.btnTag = btnTag;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarSourceTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarSourceTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_car_source_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarSourceTagBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView, before the cast is tried.
    Objects.requireNonNull(rootView, "rootView");

    // btnTag and rootView end up as the same object, so changes made through either field affect
    // one button.
    MaterialButton btnTag = (MaterialButton) rootView;

    return new ItemCarSourceTagBinding((MaterialButton) rootView, btnTag);
  }
}
