/*
 * Holds typed references to the root ConstraintLayout of the item_view_feeds layout and thirteen
 * child views: two image views, a circular profile image, a checkbox, two linear layouts, five
 * text views, a ViewPager and its page indicator. inflate creates the view tree and passes its
 * root to bind, and bind can also be called on a view inflated elsewhere. bind checks the thirteen
 * ids in field order and throws at the first missing one, so a returned instance never holds a
 * null field.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

import info.jeovani.viewpagerindicator.ViewPagerIndicator;

public final class ItemViewFeedsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleImageView ivUserProfile;

  /**
   * Typed as an AppCompatCheckBox rather than an ImageView, so its checked state is read and set
   * through the CheckBox API.
   */
  @NonNull
  public final AppCompatCheckBox ivlikeFeeds;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ViewPager viewPagerFeeds;

  /**
   * The indicator is only looked up here, and nothing in this class links it to viewPagerFeeds.
   */
  @NonNull
  public final ViewPagerIndicator viewPagerIndicatorFeeds;

  private ItemViewFeedsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivComments,
      @NonNull ImageView ivMore, @NonNull CircleImageView ivUserProfile,
      @NonNull AppCompatCheckBox ivlikeFeeds, @NonNull LinearLayout llComments,
      @NonNull LinearLayout llLikes, @NonNull TextView tvComments, @NonNull TextView tvDesc,
      @NonNull TextView tvLikes, @NonNull TextView tvStatus, @NonNull TextView tvUserName,
      @NonNull ViewPager viewPagerFeeds, @NonNull ViewPagerIndicator viewPagerIndicatorFeeds) {
    this.rootView = rootView;
    this.ivComments = ivComments;
    this.ivMore = ivMore;
    this.ivUserProfile = ivUserProfile;
    this.ivlikeFeeds = ivlikeFeeds;
    this.llComments = llComments;
    this.llLikes = llLikes;
    this.tvComments = tvComments;
    this.tvDesc = tvDesc;
    this.tvLikes = tvLikes;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.viewPagerFeeds = viewPagerFeeds;
    this.viewPagerIndicatorFeeds = viewPagerIndicatorFeeds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params to the inflater. Attaching is done by
    // addView below, which throws a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_view_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFeedsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the fields. If ivComments through tvUserName are all found
    // but view_pager_feeds is absent, the break leaves id at R.id.view_pager_feeds, and that name
    // goes into the exception.
    missingId: {
      id = R.id.ivComments;
      ImageView ivComments = rootView.findViewById(id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      CircleImageView ivUserProfile = rootView.findViewById(id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.ivlikeFeeds;
      AppCompatCheckBox ivlikeFeeds = rootView.findViewById(id);
      if (ivlikeFeeds == null) {
        break missingId;
      }

      id = R.id.llComments;
      LinearLayout llComments = rootView.findViewById(id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.llLikes;
      LinearLayout llLikes = rootView.findViewById(id);
      if (llLikes == null) {
        break missingId;
      }

      id = R.id.tvComments;
      TextView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      TextView tvLikes = rootView.findViewById(id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // These two ids use underscores while the fields use camelCase, so an error message shows
      // names that differ from the field names.
      id = R.id.view_pager_feeds;
      ViewPager viewPagerFeeds = rootView.findViewById(id);
      if (viewPagerFeeds == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator_feeds;
      ViewPagerIndicator viewPagerIndicatorFeeds = rootView.findViewById(id);
      if (viewPagerIndicatorFeeds == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ItemViewFeedsBinding((ConstraintLayout) rootView, ivComments, ivMore,
          ivUserProfile, ivlikeFeeds, llComments, llLikes, tvComments, tvDesc, tvLikes, tvStatus,
          tvUserName, viewPagerFeeds, viewPagerIndicatorFeeds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing id's resource name, so a mismatch between
    // layout and binding shows up at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
