/*
 * Gives typed access to the sixteen child views of the user profile layout under a
 * ConstraintLayout root. inflate reads R.layout.fragment_user_profile and passes the root to bind.
 * bind resolves the children in a fixed sequence and stops at the first missing one to throw a
 * NullPointerException naming it. Only when all sixteen are found does the private constructor
 * run, so every public field of a returned instance is non-null.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Exposed by getRoot and set from the cast in bind, which throws ClassCastException if the
   * layout root is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final TextView noReviews;

  /**
   * Declared as CheckBox, so the layout element must be a CheckBox or a subclass; the assignment
   * in bind checks the type and throws ClassCastException otherwise.
   */
  @NonNull
  public final CheckBox rbReviewsSwitch;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView textFollowers;

  @NonNull
  public final TextView textFollowings;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvHideReview;

  @NonNull
  public final TextView tvMyFollowers;

  @NonNull
  public final TextView tvMyFollowings;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtReviews;

  @NonNull
  public final TextView txtTitle;

  /**
   * Filled from R.id.user_profile, so the field name differs from the layout ID; the element must
   * be the circleimageview library's CircleImageView.
   */
  @NonNull
  public final CircleImageView userProfile;

  /**
   * Called only from bind once every lookup has succeeded; many parameters share the TextView
   * type, so argument order must match that call exactly.
   */
  private FragmentUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEditProfile, @NonNull TextView noReviews,
      @NonNull CheckBox rbReviewsSwitch, @NonNull RecyclerView rvReviews,
      @NonNull TextView textFollowers, @NonNull TextView textFollowings, @NonNull TextView tvAbout,
      @NonNull TextView tvHideReview, @NonNull TextView tvMyFollowers,
      @NonNull TextView tvMyFollowings, @NonNull TextView tvSeeAll, @NonNull TextView tvUserName,
      @NonNull TextView txtAbout, @NonNull TextView txtReviews, @NonNull TextView txtTitle,
      @NonNull CircleImageView userProfile) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.noReviews = noReviews;
    this.rbReviewsSwitch = rbReviewsSwitch;
    this.rvReviews = rvReviews;
    this.textFollowers = textFollowers;
    this.textFollowings = textFollowings;
    this.tvAbout = tvAbout;
    this.tvHideReview = tvHideReview;
    this.tvMyFollowers = tvMyFollowers;
    this.tvMyFollowings = tvMyFollowings;
    this.tvSeeAll = tvSeeAll;
    this.tvUserName = tvUserName;
    this.txtAbout = txtAbout;
    this.txtReviews = txtReviews;
    this.txtTitle = txtTitle;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually below lets the parent supply
    // layout params; an attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing ID.
    int id;
    // Each break exits with id holding the lookup that failed, skipping the return so the code
    // after the block can report it.
    missingId: {
      // Order decides the report: with both btnEditProfile and user_profile absent, the message
      // names btnEditProfile because the first break ends the search.
      id = R.id.btnEditProfile;
      Button btnEditProfile = rootView.findViewById(id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.noReviews;
      TextView noReviews = rootView.findViewById(id);
      if (noReviews == null) {
        break missingId;
      }

      id = R.id.rbReviewsSwitch;
      CheckBox rbReviewsSwitch = rootView.findViewById(id);
      if (rbReviewsSwitch == null) {
        break missingId;
      }

      id = R.id.rvReviews;
      RecyclerView rvReviews = rootView.findViewById(id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.textFollowers;
      TextView textFollowers = rootView.findViewById(id);
      if (textFollowers == null) {
        break missingId;
      }

      id = R.id.textFollowings;
      TextView textFollowings = rootView.findViewById(id);
      if (textFollowings == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvHideReview;
      TextView tvHideReview = rootView.findViewById(id);
      if (tvHideReview == null) {
        break missingId;
      }

      id = R.id.tvMyFollowers;
      TextView tvMyFollowers = rootView.findViewById(id);
      if (tvMyFollowers == null) {
        break missingId;
      }

      id = R.id.tvMyFollowings;
      TextView tvMyFollowings = rootView.findViewById(id);
      if (tvMyFollowings == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.txtAbout;
      TextView txtAbout = rootView.findViewById(id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txtReviews;
      TextView txtReviews = rootView.findViewById(id);
      if (txtReviews == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is the final lookup; getting past it means all sixteen children exist and the
      // constructor can run.
      id = R.id.user_profile;
      CircleImageView userProfile = rootView.findViewById(id);
      if (userProfile == null) {
        break missingId;
      }

      // The root cast happens only after the child checks, so a wrong root type surfaces as
      // ClassCastException, not the missing-view message.
      return new FragmentUserProfileBinding((ConstraintLayout) rootView, btnEditProfile, noReviews,
          rbReviewsSwitch, rvReviews, textFollowers, textFollowings, tvAbout, tvHideReview,
          tvMyFollowers, tvMyFollowings, tvSeeAll, tvUserName, txtAbout, txtReviews, txtTitle,
          userProfile);
    }
    // getResourceName converts the failing int, for example R.id.txtReviews, into its
    // package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
