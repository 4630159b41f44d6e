/*
 * Exposes the eleven child views of the item_search layout under a ConstraintLayout root: a nested
 * ConstraintLayout, three ShapeableImageViews, one CircleImageView and six TextViews. inflate
 * creates the tree and hands it to bind. bind resolves each child by id in declaration order and
 * stops at the first absent one. Only when all eleven are present does it build one instance whose
 * final fields hold them.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clImageSearch is a ConstraintLayout nested inside the root. findViewById reaches it as a
   * descendant, the same way it reaches any leaf view.
   */
  @NonNull
  public final ConstraintLayout clImageSearch;

  @NonNull
  public final ShapeableImageView image11;

  @NonNull
  public final ShapeableImageView image2Search;

  @NonNull
  public final ShapeableImageView image3Search;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final TextView tvImagesNumberSearch;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSearchDistance;

  @NonNull
  public final TextView tvServices;

  @NonNull
  public final TextView tvServicesList;

  /**
   * Parameters are positional, and six share the TextView type. The call in bind must list them in
   * exactly this order; a swap still compiles but puts views into the wrong fields.
   */
  private ItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImageSearch, @NonNull ShapeableImageView image11,
      @NonNull ShapeableImageView image2Search, @NonNull ShapeableImageView image3Search,
      @NonNull CircleImageView ivImage, @NonNull TextView tvImagesNumberSearch,
      @NonNull TextView tvName, @NonNull TextView tvRating, @NonNull TextView tvSearchDistance,
      @NonNull TextView tvServices, @NonNull TextView tvServicesList) {
    this.rootView = rootView;
    this.clImageSearch = clImageSearch;
    this.image11 = image11;
    this.image2Search = image2Search;
    this.image3Search = image3Search;
    this.ivImage = ivImage;
    this.tvImagesNumberSearch = tvImagesNumberSearch;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvSearchDistance = tvSearchDistance;
    this.tvServices = tvServices;
    this.tvServicesList = tvServicesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params. The addView below throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clImageSearch;
      // Assigning the generic findViewById result casts it. A view with this id but of another
      // class throws ClassCastException instead of breaking out.
      ConstraintLayout clImageSearch = rootView.findViewById(id);
      if (clImageSearch == null) {
        break missingId;
      }

      id = R.id.image11;
      ShapeableImageView image11 = rootView.findViewById(id);
      if (image11 == null) {
        break missingId;
      }

      id = R.id.image2Search;
      ShapeableImageView image2Search = rootView.findViewById(id);
      if (image2Search == null) {
        break missingId;
      }

      id = R.id.image3Search;
      ShapeableImageView image3Search = rootView.findViewById(id);
      if (image3Search == null) {
        break missingId;
      }

      // For example, if ivImage is absent, id is R.id.ivImage when the block exits. The five
      // TextView lookups after it never run, and the message names ivImage even if those views are
      // missing too.
      id = R.id.ivImage;
      CircleImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvImagesNumberSearch;
      TextView tvImagesNumberSearch = rootView.findViewById(id);
      if (tvImagesNumberSearch == null) {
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

      id = R.id.tvSearchDistance;
      TextView tvSearchDistance = rootView.findViewById(id);
      if (tvSearchDistance == null) {
        break missingId;
      }

      id = R.id.tvServices;
      TextView tvServices = rootView.findViewById(id);
      if (tvServices == null) {
        break missingId;
      }

      id = R.id.tvServicesList;
      TextView tvServicesList = rootView.findViewById(id);
      if (tvServicesList == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast requires the inflated root to
      // be a ConstraintLayout, otherwise it throws ClassCastException.
      return new ItemSearchBinding((ConstraintLayout) rootView, clImageSearch, image11,
          image2Search, image3Search, ivImage, tvImagesNumberSearch, tvName, tvRating,
          tvSearchDistance, tvServices, tvServicesList);
    }
    // Converts the id left by the failed step into its resource name, so the message identifies
    // the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
