/*
 * Binds the likes layout, a ConstraintLayout root holding one RecyclerView, to typed fields.
 * inflate builds the tree from R.layout.fragment_likes and passes the root to bind, which throws
 * with the id's resource name if rvLikedBy is absent.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentLikesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLikedBy;

  private FragmentLikesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvLikedBy) {
    this.rootView = rootView;
    this.rvLikedBy = rvLikedBy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikesBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // With a single lookup the labeled block has one outcome or the other. Either the RecyclerView
    // is found and the binding is returned, or the break leads to the NullPointerException below,
    // naming R.id.rvLikedBy.
    missingId: {
      id = R.id.rvLikedBy;
      RecyclerView rvLikedBy = rootView.findViewById(id);
      if (rvLikedBy == null) {
        break missingId;
      }

      return new FragmentLikesBinding((ConstraintLayout) rootView, rvLikedBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
