/*
 * Wraps the item_car_search_history layout, whose root is itself a MaterialButton, so bind
 * performs no child lookup. It checks the root for null, casts it, and stores the same object as
 * both the root and btnCarNameItemCarSearchHistory.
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

public final class ItemCarSearchHistoryBinding implements ViewBinding {

    @NonNull
    private final MaterialButton rootView;

    @NonNull
    public final MaterialButton btnCarNameItemCarSearchHistory;

    @NonNull
    public static ItemCarSearchHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCarSearchHistoryBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The button is inflated unattached and added to parent only on request, so bind receives
        // the button itself. parent must be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_car_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarSearchHistoryBinding bind(@NonNull View rootView) {
            // Without this check a null root would pass the cast and reach the constructor, since
            // no findViewById call here would dereference it.
            if (rootView == null) {
                throw new NullPointerException("rootView");
            }
            MaterialButton btnCarNameItemCarSearchHistory = (MaterialButton)rootView;

      return new ItemCarSearchHistoryBinding((MaterialButton) rootView,
        btnCarNameItemCarSearchHistory);
      }

    private ItemCarSearchHistoryBinding(@NonNull MaterialButton rootView,
                                        @NonNull MaterialButton btnCarNameItemCarSearchHistory) {
        this.rootView = rootView;
        this.btnCarNameItemCarSearchHistory = btnCarNameItemCarSearchHistory;
        }

    @Override
    @NonNull
    public MaterialButton getRoot() {
        return rootView;
        }

  }
