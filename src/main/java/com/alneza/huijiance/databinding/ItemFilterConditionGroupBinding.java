/*
 * Wraps the inflated item_filter_condition_group layout, a LinearLayout root holding a
 * RecyclerView and a TextView, in an object whose fields point straight at those two children.
 * Both inflate overloads end in bind, which looks up each child by id once and passes them to the
 * private constructor. As a result, a built instance always holds non-null references. A layout
 * lacking either id fails in bind with a NullPointerException naming that id.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemFilterConditionGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItemFilterConditionGroup;

  @NonNull
  public final TextView tvGroupNameItemFilterConditionGroup;

  private ItemFilterConditionGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemFilterConditionGroup,
      @NonNull TextView tvGroupNameItemFilterConditionGroup) {
    this.rootView = rootView;
    this.rvItemFilterConditionGroup = rvItemFilterConditionGroup;
    this.tvGroupNameItemFilterConditionGroup = tvGroupNameItemFilterConditionGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterConditionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterConditionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // done separately by addView. So attachToParent set to true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_filter_condition_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterConditionGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_item_filter_condition_group;
      RecyclerView rvItemFilterConditionGroup = rootView.findViewById(id);
      if (rvItemFilterConditionGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_name_item_filter_condition_group;
      TextView tvGroupNameItemFilterConditionGroup = rootView.findViewById(id);
      if (tvGroupNameItemFilterConditionGroup == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root of the passed view is not a LinearLayout,
      // even after both lookups succeed.
      return new ItemFilterConditionGroupBinding((LinearLayout) rootView,
          rvItemFilterConditionGroup, tvGroupNameItemFilterConditionGroup);
    }
    // Reached only through a break, so id holds the first id that was not found; with both
    // children missing, only the RecyclerView's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
