/*
 * Binds the views of the feeds_full_image layout to typed fields so callers can reach the full
 * image and its cancel, next and previous image views without repeated lookups. Either inflate
 * method builds the view tree from that layout and passes its root to bind. bind finds each
 * required child by ID and throws on the first one missing, and it can also be called on a tree
 * that is already inflated. The private constructor sets every field once, and the fields never
 * change afterwards.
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

/**
 * A view binding type which allows you to easily bind the views in
 * the layout file {@code feeds_full_image.xml} to their corresponding fields
 * within this binding.
 */
public final class FeedsFullImageBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageFullImage;

  @NonNull
  public final ImageView ivCancelDialog;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  private FeedsFullImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageFullImage, @NonNull ImageView ivCancelDialog,
      @NonNull ImageView ivNext, @NonNull ImageView ivPrev) {
    this.rootView = rootView;
    this.imageFullImage = imageFullImage;
    this.ivCancelDialog = ivCancelDialog;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedsFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedsFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params for the
    // root, while inflate still returns the root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.feeds_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedsFullImageBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id always holds the last ID tried, so breaking out of
    // this block leaves the missing view's ID in it.
    missingId: {
      id = R.id.imageFullImage;
      ImageView imageFullImage = rootView.findViewById(id);
      if (imageFullImage == null) {
        break missingId;
      }

      id = R.id.ivCancelDialog;
      ImageView ivCancelDialog = rootView.findViewById(id);
      if (ivCancelDialog == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = rootView.findViewById(id);
      if (ivPrev == null) {
        break missingId;
      }

      return new FeedsFullImageBinding((ConstraintLayout) rootView, imageFullImage, ivCancelDialog,
          ivNext, ivPrev);
    }
    // If ivNext is absent, for example, id is still R.id.ivNext, so the exception names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
