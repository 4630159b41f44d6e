/*
 * Exposes eight children of the item_vew_other_reviews layout under a ConstraintLayout root: a
 * CircleImageView, an ImageView, a RecyclerView, an AppCompatRatingBar and four TextViews. inflate
 * builds the view tree and passes it to bind. bind checks each id in declaration order, and the
 * first miss ends the search with an exception. When all eight are found, one instance is created
 * that holds them in final fields.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVewOtherReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivReviewProfile;

  @NonNull
  public final ImageView ivreviews;

  /**
   * Only the RecyclerView reference is held. Its adapter and layout manager are not set anywhere
   * in this class.
   */
  @NonNull
  public final RecyclerView rReviewsImages;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvReviewName;

  @NonNull
  public final TextView tvTime;

  private ItemVewOtherReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivReviewProfile, @NonNull ImageView ivreviews,
      @NonNull RecyclerView rReviewsImages, @NonNull AppCompatRatingBar ratingBar,
      @NonNull TextView tvDate2, @NonNull TextView tvReview, @NonNull TextView tvReviewName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivReviewProfile = ivReviewProfile;
    this.ivreviews = ivreviews;
    this.rReviewsImages = rReviewsImages;
    this.ratingBar = ratingBar;
    this.tvDate2 = tvDate2;
    this.tvReview = tvReview;
    this.tvReviewName = tvReviewName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVewOtherReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVewOtherReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, using parent only to build layout params. addView then attaches
    // it, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_vew_other_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVewOtherReviewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivReviewProfile;
      // The assignment casts the generic result, so a view with this id of another class throws
      // ClassCastException rather than breaking out.
      CircleImageView ivReviewProfile = rootView.findViewById(id);
      if (ivReviewProfile == null) {
        break missingId;
      }

      id = R.id.ivreviews;
      ImageView ivreviews = rootView.findViewById(id);
      if (ivreviews == null) {
        break missingId;
      }

      id = R.id.rReviewsImages;
      // For example, a layout missing rReviewsImages exits here with id set to
      // R.id.rReviewsImages, after ivReviewProfile and ivreviews succeeded. ratingBar and the four
      // text views are never looked up.
      RecyclerView rReviewsImages = rootView.findViewById(id);
      if (rReviewsImages == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      TextView tvDate2 = rootView.findViewById(id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tvReview;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvReviewName;
      TextView tvReviewName = rootView.findViewById(id);
      if (tvReviewName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments are positional, and four share the TextView type, so their order must match the
      // constructor. The root cast needs a ConstraintLayout.
      return new ItemVewOtherReviewsBinding((ConstraintLayout) rootView, ivReviewProfile, ivreviews,
          rReviewsImages, ratingBar, tvDate2, tvReview, tvReviewName, tvTime);
    }
    // The id left by the failed lookup becomes its resource name for the message. An id with no
    // resource name makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
