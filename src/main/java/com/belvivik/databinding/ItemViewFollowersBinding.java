/*
 * Holds typed references to the root ConstraintLayout of the item_view_followers layout, its
 * follow button, its circular follower image and its name text. The inflate overloads build the
 * view and hand it to bind. bind resolves the three children in order and throws a
 * NullPointerException naming the first absent id, so no field of a returned instance is null.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemViewFollowersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final CircleImageView ivFollower;

  @NonNull
  public final TextView tvFollowerName;

  private ItemViewFollowersBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFollow,
      @NonNull CircleImageView ivFollower, @NonNull TextView tvFollowerName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivFollower = ivFollower;
    this.tvFollowerName = tvFollowerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater. A true flag with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_view_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFollowersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnFollow;
      Button btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivFollower;
      CircleImageView ivFollower = rootView.findViewById(id);
      if (ivFollower == null) {
        break missingId;
      }

      id = R.id.tvFollowerName;
      TextView tvFollowerName = rootView.findViewById(id);
      if (tvFollowerName == null) {
        break missingId;
      }

      // The cast means bind only accepts a view whose runtime type is ConstraintLayout; any other
      // root raises ClassCastException.
      return new ItemViewFollowersBinding((ConstraintLayout) rootView, btnFollow, ivFollower,
          tvFollowerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
