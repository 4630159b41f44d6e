/*
 * Wraps the login/sign-up layout's root and keeps final references to nine named child views, so
 * callers read fields instead of searching the tree. Either inflate overload creates the root from
 * R.layout.fragment_login_sign_up and hands it to bind. bind looks up each child by id in a fixed
 * order and builds the instance only when all nine are found. A missing child stops the lookup at
 * that id and raises a NullPointerException that names it.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvivik.R;

import info.jeovani.viewpagerindicator.ViewPagerIndicator;

public final class FragmentLoginSignUpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it is given
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPagerIndicator bannerPagerIndicator;

  @NonNull
  public final ViewPager bannerViewPager;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout rlCreateAcc;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView tvCreateAcc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null check.
   */
  private FragmentLoginSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPagerIndicator bannerPagerIndicator, @NonNull ViewPager bannerViewPager,
      @NonNull ImageView ivLogo, @NonNull RelativeLayout rlCreateAcc,
      @NonNull RelativeLayout rlLogin, @NonNull TextView tvCreateAcc, @NonNull TextView tvDesc,
      @NonNull TextView tvLogin, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.bannerPagerIndicator = bannerPagerIndicator;
    this.bannerViewPager = bannerViewPager;
    this.ivLogo = ivLogo;
    this.rlCreateAcc = rlCreateAcc;
    this.rlLogin = rlLogin;
    this.tvCreateAcc = tvCreateAcc;
    this.tvDesc = tvDesc;
    this.tvLogin = tvLogin;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no container to build layout params for the root;
    // they apply only once the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater never adds the view itself and the
    // addView below does it instead; parent must therefore be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_login_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginSignUpBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found, which skips the return and reaches the throw below.
    missingId: {
      id = R.id.bannerPagerIndicator;
      ViewPagerIndicator bannerPagerIndicator = rootView.findViewById(id);
      if (bannerPagerIndicator == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      ViewPager bannerViewPager = rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rlCreateAcc;
      RelativeLayout rlCreateAcc = rootView.findViewById(id);
      if (rlCreateAcc == null) {
        break missingId;
      }

      id = R.id.rlLogin;
      RelativeLayout rlLogin = rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.tvCreateAcc;
      TextView tvCreateAcc = rootView.findViewById(id);
      if (tvCreateAcc == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout; any other root type
      // ends in a ClassCastException rather than the missing-view error.
      return new FragmentLoginSignUpBinding((ConstraintLayout) rootView, bannerPagerIndicator,
          bannerViewPager, ivLogo, rlCreateAcc, rlLogin, tvCreateAcc, tvDesc, tvLogin, tvSkip);
    }
    // Lookups run in declaration order, so only the first absent view is reported: if tvDesc is
    // missing, id holds R.id.tvDesc and the message ends with its full package:id/tvDesc resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
