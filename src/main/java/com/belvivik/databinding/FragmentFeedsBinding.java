/*
 * Binds the fragment_feeds layout to four typed view references. Inflate builds the tree and calls
 * bind; bind looks up each child by id and builds the object only if all four are present, so the
 * final fields are never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentFeedsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddFeed;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RecyclerView rvFeeds;

  @NonNull
  public final TextView tvNoadat;

  /**
   * Private; instances come only from bind, after every child has been found.
   */
  private FragmentFeedsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddFeed,
      @NonNull ImageView ivLogo, @NonNull RecyclerView rvFeeds, @NonNull TextView tvNoadat) {
    this.rootView = rootView;
    this.ivAddFeed = ivAddFeed;
    this.ivLogo = ivLogo;
    this.rvFeeds = rvFeeds;
    this.tvNoadat = tvNoadat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree; the caller adds getRoot to a container.
   */
  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_feeds, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the ids up in a fixed order. If ivAddFeed and ivLogo are found but rvFeeds is not, id
   * stays R.id.rvFeeds and the exception names it. Casts fail with ClassCastException on a type
   * mismatch.
   */
  @NonNull
  public static FragmentFeedsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivAddFeed;
      ImageView ivAddFeed = (ImageView) rootView.findViewById(id);
      if (ivAddFeed == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rvFeeds;
      RecyclerView rvFeeds = (RecyclerView) rootView.findViewById(id);
      if (rvFeeds == null) {
        break missingId;
      }

      id = R.id.tvNoadat;
      TextView tvNoadat = (TextView) rootView.findViewById(id);
      if (tvNoadat == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the root must be a ConstraintLayout.
      return new FragmentFeedsBinding((ConstraintLayout) rootView, ivAddFeed, ivLogo, rvFeeds,
          tvNoadat);
    }
    // Resolves the id kept at the break into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
