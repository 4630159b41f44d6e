/*
 * Binds the item_view_my_posts layout to typed fields, so callers reach its thirteen child views
 * without looking each one up. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each child by id in a fixed order and either builds the binding or throws at the
 * first child it cannot find. A caller that already has an inflated view can call bind directly.
 * Every field is final and set once, so a binding stays tied to one view tree.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

import info.jeovani.viewpagerindicator.ViewPagerIndicator;

public final class ItemViewMyPostsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final ImageView ivPostMore;

  @NonNull
  public final CircleImageView ivPostProfile;

  /**
   * A ToggleButton despite the iv prefix. The findViewById result is assigned to a ToggleButton,
   * so a different widget under this id fails with a ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public final ToggleButton ivlike;

  @NonNull
  public final LinearLayout llCommentsPost;

  @NonNull
  public final LinearLayout llLikesPost;

  @NonNull
  public final TextView tvCommentsPosts;

  @NonNull
  public final TextView tvLikesPosts;

  @NonNull
  public final TextView tvPostDesc;

  @NonNull
  public final TextView tvPostName;

  @NonNull
  public final TextView tvPostStatus;

  @NonNull
  public final ViewPager viewPagerFeed;

  @NonNull
  public final ViewPagerIndicator viewPagerIndicator;

  /**
   * Private, so instances come only from bind once every lookup has succeeded. It only stores the
   * references and checks nothing itself.
   */
  private ItemViewMyPostsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivComments,
      @NonNull ImageView ivPostMore, @NonNull CircleImageView ivPostProfile,
      @NonNull ToggleButton ivlike, @NonNull LinearLayout llCommentsPost,
      @NonNull LinearLayout llLikesPost, @NonNull TextView tvCommentsPosts,
      @NonNull TextView tvLikesPosts, @NonNull TextView tvPostDesc, @NonNull TextView tvPostName,
      @NonNull TextView tvPostStatus, @NonNull ViewPager viewPagerFeed,
      @NonNull ViewPagerIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.ivComments = ivComments;
    this.ivPostMore = ivPostMore;
    this.ivPostProfile = ivPostProfile;
    this.ivlike = ivlike;
    this.llCommentsPost = llCommentsPost;
    this.llLikesPost = llLikesPost;
    this.tvCommentsPosts = tvCommentsPosts;
    this.tvLikesPosts = tvLikesPosts;
    this.tvPostDesc = tvPostDesc;
    this.tvPostName = tvPostName;
    this.tvPostStatus = tvPostStatus;
    this.viewPagerFeed = viewPagerFeed;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use that
   * type's API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater turns the root's layout_ attributes into no LayoutParams. That
   * fits a view that is sized or added later by other code.
   */
  @NonNull
  public static ItemViewMyPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout_ attributes become LayoutParams for
   * that parent's type. The inflater's own attach flag stays false because with true it would
   * return the parent instead of the item root. Attaching is done by addView instead, which needs
   * a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemViewMyPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_my_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvPostDesc is absent, the first eight lookups succeed and id holds R.id.tvPostDesc
   * when the break runs. The message then names that resource, and tvPostName through
   * viewPagerIndicator are never looked up.
   */
  @NonNull
  public static ItemViewMyPostsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error code below. Reaching
    // the return inside it means all thirteen views were found.
    missingId: {
      id = R.id.ivComments;
      ImageView ivComments = rootView.findViewById(id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.ivPostMore;
      ImageView ivPostMore = rootView.findViewById(id);
      if (ivPostMore == null) {
        break missingId;
      }

      id = R.id.ivPostProfile;
      CircleImageView ivPostProfile = rootView.findViewById(id);
      if (ivPostProfile == null) {
        break missingId;
      }

      id = R.id.ivlike;
      ToggleButton ivlike = rootView.findViewById(id);
      if (ivlike == null) {
        break missingId;
      }

      id = R.id.ll_commentsPost;
      LinearLayout llCommentsPost = rootView.findViewById(id);
      if (llCommentsPost == null) {
        break missingId;
      }

      id = R.id.ll_likesPost;
      LinearLayout llLikesPost = rootView.findViewById(id);
      if (llLikesPost == null) {
        break missingId;
      }

      id = R.id.tv_commentsPosts;
      TextView tvCommentsPosts = rootView.findViewById(id);
      if (tvCommentsPosts == null) {
        break missingId;
      }

      id = R.id.tv_likesPosts;
      TextView tvLikesPosts = rootView.findViewById(id);
      if (tvLikesPosts == null) {
        break missingId;
      }

      id = R.id.tvPostDesc;
      TextView tvPostDesc = rootView.findViewById(id);
      if (tvPostDesc == null) {
        break missingId;
      }

      id = R.id.tvPostName;
      TextView tvPostName = rootView.findViewById(id);
      if (tvPostName == null) {
        break missingId;
      }

      id = R.id.tvPostStatus;
      TextView tvPostStatus = rootView.findViewById(id);
      if (tvPostStatus == null) {
        break missingId;
      }

      // This lookup and the next use numeric literals instead of R.id constants. A null result
      // still takes the same error path, and the message gives the id by name.
      id = 2131363306;
      ViewPager viewPagerFeed = rootView.findViewById(id);
      if (viewPagerFeed == null) {
        break missingId;
      }

      id = 2131363291;
      ViewPagerIndicator viewPagerIndicator = rootView.findViewById(id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws a ClassCastException, not the
      // missing-view NullPointerException.
      return new ItemViewMyPostsBinding((ConstraintLayout) rootView, ivComments, ivPostMore,
          ivPostProfile, ivlike, llCommentsPost, llLikesPost, tvCommentsPosts, tvLikesPosts,
          tvPostDesc, tvPostName, tvPostStatus, viewPagerFeed, viewPagerIndicator);
    }
    // Reached only by a break. getResourceName turns the last tried id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
