/*
 * Holds typed references to the views of the my-order-list layout, so callers do not have to look
 * each view up again. Either inflate overload builds the view tree from
 * R.layout.activity_my_order_list and hands its root to bind. bind finds ten child views by id and
 * passes them, with the root, to the private constructor. A caller that already has the inflated
 * tree can call bind directly. Each view is looked up once, and the object holds no other state.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.alneza.huijiance.R;

public final class ActivityMyOrderListBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it receives to LinearLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearchContent;

  @NonNull
  public final ImageFilterView ivSearch;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TabLayout tlOption;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and every field has passed its null
   * check before it is stored.
   */
  private ActivityMyOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull EditText etSearchContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivClearSearchContent,
      @NonNull ImageFilterView ivSearch, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl, @NonNull TabLayout tlOption, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.etSearchContent = etSearchContent;
    this.ivBack = ivBack;
    this.ivClearSearchContent = ivClearSearchContent;
    this.ivSearch = ivSearch;
    this.rv = rv;
    this.srl = srl;
    this.tlOption = tlOption;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so layout
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when the caller asks to attach, then adds the root
   * itself. The returned binding therefore wraps the inflated root rather than the parent, while
   * the parent still supplies the root's layout parameters. If attachToParent is true, parent must
   * not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break out of the labelled block the
    // error can name the view that was not found.
    int id;
    missingId: {
      id = R.id.cl_search;
      // findViewById searches the root and everything below it. The cast throws ClassCastException
      // if a view with this id has a different type.
      ConstraintLayout clSearch = (ConstraintLayout) rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.et_search_content;
      EditText etSearchContent = (EditText) rootView.findViewById(id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_search_content;
      ImageView ivClearSearchContent = (ImageView) rootView.findViewById(id);
      if (ivClearSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageFilterView ivSearch = (ImageFilterView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tl_option;
      TabLayout tlOption = (TabLayout) rootView.findViewById(id);
      if (tlOption == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. If several views are missing, only the first
      // one in this order is reported.
      return new ActivityMyOrderListBinding((LinearLayout) rootView, clSearch, etSearchContent,
          ivBack, ivClearSearchContent, ivSearch, rv, srl, tlOption, tvCancel, tvTitle);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message shows the readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
