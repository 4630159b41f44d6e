/*
 * Wraps the my-profile layout and keeps twelve child references: a FrameLayout container, four
 * LinearLayouts, an ImageView, three TextViews and three plain Views. inflate builds the root from
 * R.layout.fragment_my_profile and passes it to bind. bind finds each child by id in declaration
 * order and constructs the instance only if all twelve exist. The first id that is not found ends
 * the search with a NullPointerException carrying its resource name.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentMyProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Some field names are camelCase forms of snake_case ids (frame_container, tv_profile and so
   * on), so check the id in bind when tracing a field to the layout.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final LinearLayout llReviews;

  @NonNull
  public final LinearLayout llServices;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout mytabLayout;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvService;

  /**
   * Typed as plain View, so bind accepts any widget class under this id; no ClassCastException is
   * possible for it, only the missing-id error.
   */
  @NonNull
  public final View vprofle;

  @NonNull
  public final View vreview;

  @NonNull
  public final View vservice;

  /**
   * Reachable only from bind; the three trailing View parameters are interchangeable to the
   * compiler, so their order must stay aligned with bind's call.
   */
  private FragmentMyProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout llProfile,
      @NonNull LinearLayout llReviews, @NonNull LinearLayout llServices, @NonNull ImageView logo,
      @NonNull LinearLayout mytabLayout, @NonNull TextView tvProfile, @NonNull TextView tvReview,
      @NonNull TextView tvService, @NonNull View vprofle, @NonNull View vreview,
      @NonNull View vservice) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.llProfile = llProfile;
    this.llReviews = llReviews;
    this.llServices = llServices;
    this.logo = logo;
    this.mytabLayout = mytabLayout;
    this.tvProfile = tvProfile;
    this.tvReview = tvReview;
    this.tvService = tvService;
    this.vprofle = vprofle;
    this.vreview = vreview;
    this.vservice = vservice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching happens only through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the absent view,
    // skipping the return and reaching the throw below.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = rootView.findViewById(id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = rootView.findViewById(id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llReviews;
      LinearLayout llReviews = rootView.findViewById(id);
      if (llReviews == null) {
        break missingId;
      }

      id = R.id.llServices;
      LinearLayout llServices = rootView.findViewById(id);
      if (llServices == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mytabLayout;
      LinearLayout mytabLayout = rootView.findViewById(id);
      if (mytabLayout == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = rootView.findViewById(id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = rootView.findViewById(id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.vprofle;
      View vprofle = rootView.findViewById(id);
      if (vprofle == null) {
        break missingId;
      }

      id = R.id.vreview;
      View vreview = rootView.findViewById(id);
      if (vreview == null) {
        break missingId;
      }

      id = R.id.vservice;
      View vservice = rootView.findViewById(id);
      if (vservice == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; arguments follow the
      // constructor's order.
      return new FragmentMyProfileBinding((ConstraintLayout) rootView, frameContainer, llProfile,
          llReviews, llServices, logo, mytabLayout, tvProfile, tvReview, tvService, vprofle,
          vreview, vservice);
    }
    // If llReviews were absent, the break after its lookup leaves id as R.id.llReviews, so the
    // message reports only that id even when later views such as vservice are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
