/*
 * Exposes the views of the give-reviews layout as typed final fields, so callers reach them
 * without doing their own lookups. inflate builds the view tree from
 * R.layout.fragment_give_reviews and hands its root to bind, and bind can also be called on a tree
 * that already exists. bind looks up each required id in a fixed order and throws at the first one
 * not found, so a constructed binding has all of its fields set. The toolbar is kept as a nested
 * LayoutToolbarBinding built from the view under its id.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentGiveReviewsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the given view to RelativeLayout, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutToolbarBinding AddReviewToolbar;

  @NonNull
  public final Button btnReviewSubmit;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final EditText edAddReview;

  @NonNull
  public final ImageView ivAddReviewStar;

  @NonNull
  public final ImageView ivUploadPicReview1;

  @NonNull
  public final ImageView ivUploadPicReview2;

  @NonNull
  public final AppCompatRatingBar rbAddReviewRating;

  @NonNull
  public final TextView tvRateYourExperience;

  private FragmentGiveReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutToolbarBinding AddReviewToolbar, @NonNull Button btnReviewSubmit,
      @NonNull ConstraintLayout cl1, @NonNull EditText edAddReview,
      @NonNull ImageView ivAddReviewStar, @NonNull ImageView ivUploadPicReview1,
      @NonNull ImageView ivUploadPicReview2, @NonNull AppCompatRatingBar rbAddReviewRating,
      @NonNull TextView tvRateYourExperience) {
    this.rootView = rootView;
    this.AddReviewToolbar = AddReviewToolbar;
    this.btnReviewSubmit = btnReviewSubmit;
    this.cl1 = cl1;
    this.edAddReview = edAddReview;
    this.ivAddReviewStar = ivAddReviewStar;
    this.ivUploadPicReview1 = ivUploadPicReview1;
    this.ivUploadPicReview2 = ivUploadPicReview2;
    this.rbAddReviewRating = rbAddReviewRating;
    this.tvRateYourExperience = tvRateYourExperience;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that inflate returns the layout's own
    // root, while parent still supplies its layout params. Attaching is then done by hand, so bind
    // always receives that root. When attachToParent is true, parent must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_give_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveReviewsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that was not found.
    // For example, if edAddReview is absent, the toolbar, button and cl1 lookups pass and the
    // thrown message names edAddReview.
    missingId: {
      id = R.id.AddReviewToolbar;
      View AddReviewToolbar = rootView.findViewById(id);
      if (AddReviewToolbar == null) {
        break missingId;
      }
      // Reached only once the include's view was found, so the nested bind never receives null.
      LayoutToolbarBinding binding_AddReviewToolbar = LayoutToolbarBinding.bind(AddReviewToolbar);

      id = R.id.btnReviewSubmit;
      Button btnReviewSubmit = rootView.findViewById(id);
      if (btnReviewSubmit == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.edAddReview;
      EditText edAddReview = rootView.findViewById(id);
      if (edAddReview == null) {
        break missingId;
      }

      id = R.id.ivAddReviewStar;
      ImageView ivAddReviewStar = rootView.findViewById(id);
      if (ivAddReviewStar == null) {
        break missingId;
      }

      id = R.id.ivUploadPicReview1;
      ImageView ivUploadPicReview1 = rootView.findViewById(id);
      if (ivUploadPicReview1 == null) {
        break missingId;
      }

      id = R.id.ivUploadPicReview2;
      ImageView ivUploadPicReview2 = rootView.findViewById(id);
      if (ivUploadPicReview2 == null) {
        break missingId;
      }

      id = R.id.rbAddReviewRating;
      AppCompatRatingBar rbAddReviewRating = rootView.findViewById(id);
      if (rbAddReviewRating == null) {
        break missingId;
      }

      id = R.id.tvRateYourExperience;
      TextView tvRateYourExperience = rootView.findViewById(id);
      if (tvRateYourExperience == null) {
        break missingId;
      }

      return new FragmentGiveReviewsBinding((RelativeLayout) rootView, binding_AddReviewToolbar,
          btnReviewSubmit, cl1, edAddReview, ivAddReviewStar, ivUploadPicReview1,
          ivUploadPicReview2, rbAddReviewRating, tvRateYourExperience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
