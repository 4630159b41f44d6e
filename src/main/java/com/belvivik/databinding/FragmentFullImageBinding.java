/*
 * Binds the fragment_full_image layout to three ImageViews and a ViewPager. Inflate builds the
 * tree and calls bind, which checks each id in turn and calls the private constructor only when
 * all four exist. Callers then use the public final fields, which are never null.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvivik.R;

public final class FragmentFullImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancelDialog;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  /**
   * Typed as the androidx ViewPager, so the view with this id must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewPagerMain;

  /**
   * Private; bind is the only caller.
   */
  private FragmentFullImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCancelDialog, @NonNull ImageView ivNext, @NonNull ImageView ivPrev,
      @NonNull ViewPager viewPagerMain) {
    this.rootView = rootView;
    this.ivCancelDialog = ivCancelDialog;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.viewPagerMain = viewPagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree; the caller must add getRoot to a container.
   */
  @NonNull
  public static FragmentFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_full_image, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivCancelDialog, ivNext, ivPrev and viewPagerMain in that order. If, say, ivNext is
   * absent, id is left at R.id.ivNext, and the message names it.
   */
  @NonNull
  public static FragmentFullImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivCancelDialog;
      ImageView ivCancelDialog = (ImageView) rootView.findViewById(id);
      if (ivCancelDialog == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = (ImageView) rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = (ImageView) rootView.findViewById(id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.viewPagerMain;
      ViewPager viewPagerMain = (ViewPager) rootView.findViewById(id);
      if (viewPagerMain == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a ConstraintLayout.
      return new FragmentFullImageBinding((ConstraintLayout) rootView, ivCancelDialog, ivNext,
          ivPrev, viewPagerMain);
    }
    // Resolves the id where the lookup stopped into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
