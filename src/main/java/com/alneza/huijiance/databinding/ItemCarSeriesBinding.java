/*
 * Binds the item_car_series layout, a LinearLayout root holding one text view. inflate builds the
 * tree and calls bind. bind finds the text view by ID, throws NullPointerException with its
 * resource name if it is missing, and stores it with the root.
 */
package com.alneza.huijiance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alneza.huijiance.R;

public final class ItemCarSeriesBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCarSeriesNameItemCarSeries;

    @NonNull
    public static ItemCarSeriesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemCarSeriesBinding inflate(@NonNull LayoutInflater layoutInflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so the returned binding wraps the item, not the
        // parent; a true flag with a null parent throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.item_car_series, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarSeriesBinding bind(@NonNull View rootView) {
            // A null rootView fails at this findViewById call, and a view under this ID that is
            // not a TextView throws ClassCastException.
            TextView tvCarSeriesNameItemCarSeries = (TextView)rootView.findViewById(R.id.tv_car_series_name_item_car_series);
                if (tvCarSeriesNameItemCarSeries == null) {
                    final String resName = rootView.getResources().getResourceName(R.id.tv_car_series_name_item_car_series);
                    throw new NullPointerException("Missing required view with ID: ".concat(resName));
                }
          // The root must be a LinearLayout for this cast to succeed.
          return new ItemCarSeriesBinding((LinearLayout) rootView, tvCarSeriesNameItemCarSeries);
          }

        private ItemCarSeriesBinding(@NonNull LinearLayout rootView,
                                     @NonNull TextView tvCarSeriesNameItemCarSeries) {
        this.rootView = rootView;
        this.tvCarSeriesNameItemCarSeries = tvCarSeriesNameItemCarSeries;
        }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
        }

  }
