/*
 * Gives typed access to the item_capture_gallery layout, whose root is a CardView containing three
 * images and a text view. Both inflate overloads finish in bind, which looks each child up by ID
 * in field order. bind throws NullPointerException with the resource name of the first one
 * missing, and otherwise builds an immutable binding from the root and the four views.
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

public final class ItemCaptureGalleryBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final TextView tvName;

    /**
     * Inflates with no parent and no attach, so the returned card is detached and its root layout_
     * attributes are not applied as LayoutParams.
     */
    @NonNull
    public static ItemCaptureGalleryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCaptureGalleryBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done with addView rather than by the inflater, so the card, not the parent,
        // is what gets bound. parent has to be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_capture_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCaptureGalleryBinding bind(@NonNull View rootView) {
            // Each lookup casts before checking, which is allowed for null; a view of a different
            // class under the ID would instead throw ClassCastException.
            ImageView ivDelete = (ImageView)rootView.findViewById(R.id.iv_delete);
                if (ivDelete == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.iv_delete);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            ImageView ivPhoto = (ImageView)rootView.findViewById(R.id.iv_photo);
                if (ivPhoto == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.iv_photo);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            ImageView ivSelected = (ImageView)rootView.findViewById(R.id.iv_selected);
                if (ivSelected == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.iv_selected);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
            TextView tvName = (TextView)rootView.findViewById(R.id.tv_name);
                if (tvName == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.tv_name);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
          // Casting the root to CardView means this binding only works for a view tree whose top
          // is a CardView.
          return new ItemCaptureGalleryBinding((CardView) rootView, ivDelete, ivPhoto, ivSelected, tvName);
          }

        private ItemCaptureGalleryBinding(@NonNull CardView rootView, @NonNull ImageView ivDelete,
                                          @NonNull ImageView ivPhoto, @NonNull ImageView ivSelected,
                                          @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivPhoto = ivPhoto;
        this.ivSelected = ivSelected;
        this.tvName = tvName;
        }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
        }

  }
