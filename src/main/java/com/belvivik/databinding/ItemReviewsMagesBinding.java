/*
 * Binds the item_reviews_mages layout, whose root is the one exposed ImageView. bind performs no
 * id lookups; it only checks and casts the root it is given.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class ItemReviewsMagesBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivReviewsImageview;

  private ItemReviewsMagesBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivReviewsImageview) {
    this.rootView = rootView;
    this.ivReviewsImageview = ivReviewsImageview;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewsMagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewsMagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reviews_mages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewsMagesBinding bind(@NonNull View rootView) {
    // Casting null does not throw. Without this check, a null root would pass through and be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView. The cast throws ClassCastException if the inflated root
    // is not an ImageView.
    ImageView ivReviewsImageview = (ImageView) rootView;

    return new ItemReviewsMagesBinding((ImageView) rootView, ivReviewsImageview);
  }
}
