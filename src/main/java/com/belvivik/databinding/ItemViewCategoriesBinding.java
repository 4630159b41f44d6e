/*
 * Binds one category item, a ConstraintLayout root holding a circular category image, a second
 * image and the category name text. inflate creates the view tree from the item_view_categories
 * layout. bind resolves the three children by id and returns them in a binding, or throws an
 * exception naming the first absent one.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemViewCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivCategory;

  @NonNull
  public final ImageView ivMoreCategory;

  @NonNull
  public final TextView tvCategoryName;

  private ItemViewCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivCategory, @NonNull ImageView ivMoreCategory,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.ivMoreCategory = ivMoreCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivCategory;
      CircleImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivMoreCategory;
      ImageView ivMoreCategory = rootView.findViewById(id);
      if (ivMoreCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      return new ItemViewCategoriesBinding((ConstraintLayout) rootView, ivCategory, ivMoreCategory,
          tvCategoryName);
    }
    // Reached only when a break fired, with id naming the missing view. For example, if ivCategory
    // was found but ivMoreCategory was not, id is R.id.ivMoreCategory and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
