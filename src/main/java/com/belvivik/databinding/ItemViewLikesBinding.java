/*
 * Holds typed references to the root ConstraintLayout of the item_view_likes layout, a circular
 * image and a name text view. inflate builds the view and passes it to bind. bind finds both
 * children by id and throws a NullPointerException naming the first one absent.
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

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemViewLikesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivlikedBy;

  @NonNull
  public final TextView tvLikeName;

  private ItemViewLikesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivlikedBy, @NonNull TextView tvLikeName) {
    this.rootView = rootView;
    this.ivlikedBy = ivlikedBy;
    this.tvLikeName = tvLikeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewLikesBinding bind(@NonNull View rootView) {
    int id;
    // If ivlikedBy is missing, the break happens before tvLikeName is checked, so only the first
    // absent id is reported even when both are gone.
    missingId: {
      id = R.id.ivlikedBy;
      CircleImageView ivlikedBy = rootView.findViewById(id);
      if (ivlikedBy == null) {
        break missingId;
      }

      id = R.id.tvLikeName;
      TextView tvLikeName = rootView.findViewById(id);
      if (tvLikeName == null) {
        break missingId;
      }

      return new ItemViewLikesBinding((ConstraintLayout) rootView, ivlikedBy, tvLikeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
