/*
 * Inflates the item_search_history_record layout, whose root is a single MaterialButton, and
 * exposes that button both as the root and as btnItemSearchHistoryRecord. inflate optionally
 * attaches the button to the parent before bind. bind looks up no child views; it checks for null
 * and casts the root.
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

public final class ItemSearchHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton btnItemSearchHistoryRecord;

  private ItemSearchHistoryRecordBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton btnItemSearchHistoryRecord) {
    this.rootView = rootView;
    this.btnItemSearchHistoryRecord = btnItemSearchHistoryRecord;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryRecordBinding bind(@NonNull View rootView) {
    // Null is rejected here with a message naming the parameter, because nothing later
    // dereferences rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a MaterialButton; any other view type makes this cast throw.
    MaterialButton btnItemSearchHistoryRecord = (MaterialButton) rootView;

    return new ItemSearchHistoryRecordBinding(
        (MaterialButton) rootView,
        btnItemSearchHistoryRecord);
  }
}
