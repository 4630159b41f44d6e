/*
 * Binds the fragment_other_reviews layout, whose root is a FrameLayout, to a TextView and a
 * RecyclerView. inflate builds the tree and passes it to bind, which resolves both children and
 * throws on the first one that is absent.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentOtherReviewsBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's top element must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView otherNoReviews;

  @NonNull
  public final RecyclerView rvReviews;

  private FragmentOtherReviewsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView otherNoReviews, @NonNull RecyclerView rvReviews) {
    this.rootView = rootView;
    this.otherNoReviews = otherNoReviews;
    this.rvReviews = rvReviews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_other_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherReviewsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.otherNoReviews;
      TextView otherNoReviews = rootView.findViewById(id);
      if (otherNoReviews == null) {
        break missingId;
      }

      id = R.id.rvReviews;
      RecyclerView rvReviews = rootView.findViewById(id);
      if (rvReviews == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast fails with ClassCastException on a root
      // that is not a FrameLayout.
      return new FragmentOtherReviewsBinding((FrameLayout) rootView, otherNoReviews, rvReviews);
    }
    // id holds otherNoReviews or rvReviews, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
