/*
 * Binds the commonly-used-address card, a CardView root with an edit image view and three text
 * views for address, phone and user name. bind resolves the four children by id in a fixed order
 * and builds the object only when all of them exist; inflate produces the tree from the item
 * layout and always routes it through bind, so every instance has all fields set.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemCommonlyUsedAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserName;

  private ItemCommonlyUsedAddressBinding(@NonNull CardView rootView, @NonNull ImageView ivEdit,
      @NonNull TextView tvAddress, @NonNull TextView tvPhone, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.tvAddress = tvAddress;
    this.tvPhone = tvPhone;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonlyUsedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonlyUsedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_commonly_used_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonlyUsedAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes a CardView root; any other root type throws ClassCastException.
      return new ItemCommonlyUsedAddressBinding((CardView) rootView, ivEdit, tvAddress, tvPhone,
          tvUserName);
    }
    // With tv_phone and tv_user_name both missing, the checks stop at tv_phone, so only
    // id/tv_phone appears in the message; adding that view may then surface tv_user_name on the
    // next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
