/*
 * Gives typed access to a full-screen dialog layout: a ConstraintLayout root with two images and a
 * video player. Both inflate overloads inflate R.layout.dialog_full_screen and pass the tree to
 * bind. bind casts the root first, then resolves the three children in order. The private
 * constructor receives the root twice, as rootView and as clFullScreen.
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

import com.halilibo.bvpkotlin.BetterVideoPlayer;
import com.belvivik.R;

public final class DialogFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout clFullScreen;

  @NonNull
  public final ImageView cutIv;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final BetterVideoPlayer player;

  private DialogFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFullScreen, @NonNull ImageView cutIv, @NonNull ImageView ivShow,
      @NonNull BetterVideoPlayer player) {
    this.rootView = rootView;
    this.clFullScreen = clFullScreen;
    this.cutIv = cutIv;
    this.ivShow = ivShow;
    this.player = player;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance also exposed as clFullScreen.
    return rootView;
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added below if asked, so bind gets the root and
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_full_screen, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    ConstraintLayout clFullScreen = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when every child exists. The root's own ID is never checked.
    int id;
    missingId: {
      id = R.id.cutIv;
      ImageView cutIv = rootView.findViewById(id);
      if (cutIv == null) {
        break missingId;
      }

      id = R.id.ivShow;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.player;
      // If the view with ID player is not a BetterVideoPlayer, the generic findViewById assignment
      // throws ClassCastException instead of the missing-view error.
      BetterVideoPlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      // The root is cast a second time here. This is the same object already held in clFullScreen.
      return new DialogFullScreenBinding((ConstraintLayout) rootView, clFullScreen, cutIv, ivShow,
          player);
    }
    // For example, if cutIv and ivShow exist but player does not, the message ends with the
    // resource name for player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
