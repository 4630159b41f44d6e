/*
 * Holds typed references to the root ConstraintLayout of the item_view_home_nearby layout and its
 * single image view. inflate builds the view and passes it to bind, which finds the image by id or
 * throws a NullPointerException naming that id.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class ItemViewHomeNearbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHomeCategory;

  private ItemViewHomeNearbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeCategory) {
    this.rootView = rootView;
    this.ivHomeCategory = ivHomeCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewHomeNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewHomeNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. addView below does the attaching and fails with a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_view_home_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewHomeNearbyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHomeCategory;
      ImageView ivHomeCategory = rootView.findViewById(id);
      if (ivHomeCategory == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ItemViewHomeNearbyBinding((ConstraintLayout) rootView, ivHomeCategory);
    }
    // With only one lookup, id can only be R.id.ivHomeCategory when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
