/*
 * Binds the fragment_other_user_profile layout: a FrameLayout container, an included toolbar
 * wrapped as a LayoutToolbarBinding, four LinearLayouts, three TextViews and three plain Views.
 * inflate builds the tree and then calls bind. bind resolves the twelve children by ID in order
 * and builds the instance only when all of them are found. The fields are fixed at construction,
 * so one binding maps to exactly one inflated tree.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentOtherUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the ID frame_container2. The field name differs from the ID, so searching the
   * layout for frameContainer2 finds nothing.
   */
  @NonNull
  public final FrameLayout frameContainer2;

  /**
   * Wraps the included toolbar layout. Its children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding include2;

  @NonNull
  public final LinearLayout llProfile2;

  @NonNull
  public final LinearLayout llReviews2;

  @NonNull
  public final LinearLayout llServices2;

  @NonNull
  public final LinearLayout mytabLayout;

  @NonNull
  public final TextView tvProfile2;

  @NonNull
  public final TextView tvReview2;

  @NonNull
  public final TextView tvService2;

  /**
   * Typed only as View, so bind accepts any view class under this ID; the same holds for vreview2
   * and vservice2.
   */
  @NonNull
  public final View vprofle2;

  @NonNull
  public final View vreview2;

  @NonNull
  public final View vservice2;

  private FragmentOtherUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer2, @NonNull LayoutToolbarBinding include2,
      @NonNull LinearLayout llProfile2, @NonNull LinearLayout llReviews2,
      @NonNull LinearLayout llServices2, @NonNull LinearLayout mytabLayout,
      @NonNull TextView tvProfile2, @NonNull TextView tvReview2, @NonNull TextView tvService2,
      @NonNull View vprofle2, @NonNull View vreview2, @NonNull View vservice2) {
    this.rootView = rootView;
    this.frameContainer2 = frameContainer2;
    this.include2 = include2;
    this.llProfile2 = llProfile2;
    this.llReviews2 = llReviews2;
    this.llServices2 = llServices2;
    this.mytabLayout = mytabLayout;
    this.tvProfile2 = tvProfile2;
    this.tvReview2 = tvReview2;
    this.tvService2 = tvService2;
    this.vprofle2 = vprofle2;
    this.vreview2 = vreview2;
    this.vservice2 = vservice2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached below, and only on request.
    View root = inflater.inflate(R.layout.fragment_other_user_profile, parent, false);
    // Passing true with a null parent calls addView on null, so a parent is required whenever the
    // flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherUserProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks here with id set to the ID just tried. For example, if everything
    // through llServices2 resolves but mytabLayout does not, id ends at R.id.mytabLayout.
    missingId: {
      id = R.id.frame_container2;
      FrameLayout frameContainer2 = rootView.findViewById(id);
      if (frameContainer2 == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // The view under include2 is the included layout's root, so it is wrapped by
      // LayoutToolbarBinding.bind before the remaining lookups run. If a later view is missing,
      // this binding is discarded.
      LayoutToolbarBinding binding_include2 = LayoutToolbarBinding.bind(include2);

      id = R.id.llProfile2;
      LinearLayout llProfile2 = rootView.findViewById(id);
      if (llProfile2 == null) {
        break missingId;
      }

      id = R.id.llReviews2;
      LinearLayout llReviews2 = rootView.findViewById(id);
      if (llReviews2 == null) {
        break missingId;
      }

      id = R.id.llServices2;
      LinearLayout llServices2 = rootView.findViewById(id);
      if (llServices2 == null) {
        break missingId;
      }

      id = R.id.mytabLayout;
      LinearLayout mytabLayout = rootView.findViewById(id);
      if (mytabLayout == null) {
        break missingId;
      }

      id = R.id.tvProfile2;
      TextView tvProfile2 = rootView.findViewById(id);
      if (tvProfile2 == null) {
        break missingId;
      }

      id = R.id.tvReview2;
      TextView tvReview2 = rootView.findViewById(id);
      if (tvReview2 == null) {
        break missingId;
      }

      id = R.id.tvService2;
      TextView tvService2 = rootView.findViewById(id);
      if (tvService2 == null) {
        break missingId;
      }

      id = R.id.vprofle2;
      View vprofle2 = rootView.findViewById(id);
      if (vprofle2 == null) {
        break missingId;
      }

      id = R.id.vreview2;
      View vreview2 = rootView.findViewById(id);
      if (vreview2 == null) {
        break missingId;
      }

      id = R.id.vservice2;
      View vservice2 = rootView.findViewById(id);
      if (vservice2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires a ConstraintLayout root.
      return new FragmentOtherUserProfileBinding((ConstraintLayout) rootView, frameContainer2,
          binding_include2, llProfile2, llReviews2, llServices2, mytabLayout, tvProfile2, tvReview2,
          tvService2, vprofle2, vreview2, vservice2);
    }
    // getResourceName turns id into its package:type/entry name. For the container this ends in
    // id/frame_container2, not in the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
