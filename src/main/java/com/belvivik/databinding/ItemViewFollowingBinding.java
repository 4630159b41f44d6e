/*
 * Holds typed references to the root ConstraintLayout of the item_view_following layout, its
 * unfollow button, its circular follower image and its name text. Views come either from inflate,
 * which passes its result to bind, or from calling bind alone on an existing view. bind checks the
 * three ids in order and throws on the first missing one.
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

public final class ItemViewFollowingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUnFollow;

  @NonNull
  public final CircleImageView ivFollower;

  @NonNull
  public final TextView tvFollowerName;

  private ItemViewFollowingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUnFollow, @NonNull CircleImageView ivFollower,
      @NonNull TextView tvFollowerName) {
    this.rootView = rootView;
    this.btnUnFollow = btnUnFollow;
    this.ivFollower = ivFollower;
    this.tvFollowerName = tvFollowerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflater. Attaching happens in the addView call
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_view_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFollowingBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break keeps id at the missing view's id. With btnUnFollow and
    // ivFollower found and tvFollowerName absent, the message names tvFollowerName's resource.
    missingId: {
      id = R.id.btnUnFollow;
      Button btnUnFollow = rootView.findViewById(id);
      if (btnUnFollow == null) {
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

      return new ItemViewFollowingBinding((ConstraintLayout) rootView, btnUnFollow, ivFollower,
          tvFollowerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
