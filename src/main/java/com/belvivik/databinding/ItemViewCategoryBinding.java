/*
 * Binds one category listing item, a ConstraintLayout root with an image container, three
 * shapeable image slots, and TextViews for address, image count, name, rating and review count.
 * inflate builds the layout and passes its root to bind. bind resolves the nine children in
 * declaration order and returns them together, so callers set text and images through fields
 * instead of lookups. Any absent child stops binding with an exception naming it, so no partial
 * binding is ever returned.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belvivik.R;

public final class ItemViewCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ShapeableImageView image1;

  @NonNull
  public final ShapeableImageView image2;

  @NonNull
  public final ShapeableImageView image3;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvImagesNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReviewCount;

  private ItemViewCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull ShapeableImageView image1,
      @NonNull ShapeableImageView image2, @NonNull ShapeableImageView image3,
      @NonNull TextView tvAddress, @NonNull TextView tvImagesNumber, @NonNull TextView tvName,
      @NonNull TextView tvRating, @NonNull TextView tvReviewCount) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.tvAddress = tvAddress;
    this.tvImagesNumber = tvImagesNumber;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvReviewCount = tvReviewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params but
    // returns the item itself, which bind needs; with attachToParent true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.item_view_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCategoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The checks run in the order the fields are declared. If a layout lacks both image3 and
    // tvRating, image3 is reached first, so only its name appears in the exception.
    missingId: {
      id = R.id.clImage;
      ConstraintLayout clImage = rootView.findViewById(id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.image1;
      ShapeableImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ShapeableImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ShapeableImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvImagesNumber;
      TextView tvImagesNumber = rootView.findViewById(id);
      if (tvImagesNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvReviewCount;
      TextView tvReviewCount = rootView.findViewById(id);
      if (tvReviewCount == null) {
        break missingId;
      }

      // Built only once all nine lookups succeed; the root is cast without a check, so a layout
      // whose top view is another type fails here with ClassCastException instead of the
      // missing-view message.
      return new ItemViewCategoryBinding((ConstraintLayout) rootView, clImage, image1, image2,
          image3, tvAddress, tvImagesNumber, tvName, tvRating, tvReviewCount);
    }
    // id still holds the lookup that broke out, and getResourceName expands it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
