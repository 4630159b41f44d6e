/*
 * Binds the user reviews layout, a ConstraintLayout root holding a RecyclerView and a TextView.
 * bind finds both children and throws an exception naming the first missing ID; otherwise it
 * builds the instance through the private constructor.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentUserReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUserReviews;

  @NonNull
  public final TextView tvTextNoReviews;

  private FragmentUserReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvUserReviews, @NonNull TextView tvTextNoReviews) {
    this.rootView = rootView;
    this.rvUserReviews = rvUserReviews;
    this.tvTextNoReviews = tvTextNoReviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserReviewsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing ID.
    int id;
    // A break skips the return with id left at the failed lookup, so if rvUserReviews is missing,
    // tvTextNoReviews is never checked.
    missingId: {
      id = R.id.rvUserReviews;
      RecyclerView rvUserReviews = rootView.findViewById(id);
      if (rvUserReviews == null) {
        break missingId;
      }

      id = R.id.tvTextNoReviews;
      TextView tvTextNoReviews = rootView.findViewById(id);
      if (tvTextNoReviews == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups, so a wrong root type throws
      // ClassCastException instead of the missing-view message.
      return new FragmentUserReviewsBinding((ConstraintLayout) rootView, rvUserReviews,
          tvTextNoReviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
