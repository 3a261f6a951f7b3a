/*
 * Binds the activity_integral layout to typed fields. inflate builds the view tree from the layout
 * resource, then bind looks up each required child by ID and passes the results to the private
 * constructor. Callers reach the ConstraintLayout root through getRoot and each child through its
 * public final field. If any ID is missing, binding stops with a NullPointerException that names
 * that ID, so a returned binding has every field set.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

/**
 * Each public field refers to a view inside the tree returned by getRoot. None is null, because
 * bind builds an instance only after all nine lookups succeed.
 */
public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvAvailableIntegral;

  @NonNull
  public final TextView tvAvailableIntegralTitle;

  @NonNull
  public final TextView tvExchangeRecord;

  @NonNull
  public final TextView tvIntegralShop;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityIntegralBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl,
      @NonNull TextView tvAvailableIntegral, @NonNull TextView tvAvailableIntegralTitle,
      @NonNull TextView tvExchangeRecord, @NonNull TextView tvIntegralShop, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.rv = rv;
    this.srl = srl;
    this.tvAvailableIntegral = tvAvailableIntegral;
    this.tvAvailableIntegralTitle = tvAvailableIntegralTitle;
    this.tvExchangeRecord = tvExchangeRecord;
    this.tvIntegralShop = tvIntegralShop;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes are not turned into layout params, so
    // the caller supplies them when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the next step. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup jumps to the same error path after the labeled block. Because id holds
    // the ID tried last, the message names the first missing view: if tv_available_integral is
    // absent, the first three lookups pass and id stays at R.id.tv_available_integral.
    missingId: {
      id = R.id.iv_1;
      // findViewById searches rootView and its descendants. If the child with this ID has another
      // type, the cast throws ClassCastException rather than NullPointerException.
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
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

      id = R.id.tv_available_integral;
      TextView tvAvailableIntegral = (TextView) rootView.findViewById(id);
      if (tvAvailableIntegral == null) {
        break missingId;
      }

      id = R.id.tv_available_integral_title;
      TextView tvAvailableIntegralTitle = (TextView) rootView.findViewById(id);
      if (tvAvailableIntegralTitle == null) {
        break missingId;
      }

      id = R.id.tv_exchange_record;
      TextView tvExchangeRecord = (TextView) rootView.findViewById(id);
      if (tvExchangeRecord == null) {
        break missingId;
      }

      id = R.id.tv_integral_shop;
      TextView tvIntegralShop = (TextView) rootView.findViewById(id);
      if (tvIntegralShop == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a layout whose top element has another
      // type fails here with ClassCastException.
      return new ActivityIntegralBinding((ConstraintLayout) rootView, iv1, rv, srl,
          tvAvailableIntegral, tvAvailableIntegralTitle, tvExchangeRecord, tvIntegralShop, view1,
          view2);
    }
    // getResourceName returns a name of the form package:type/entry, ending for example in
    // id/tv_available_integral, so the message shows the readable ID instead of its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
