/*
 * Binds the adapter_banner layout. It holds four children, three image views and an ExoPlayer
 * PlayerView, plus the ConstraintLayout root, which getRoot returns and which is also exposed as
 * categoryContainer. inflate creates the tree and passes its root to bind. bind casts the root
 * first, then finds the children by id and throws on the first missing one.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.belvivik.R;

/**
 * A view binding for layout R.layout.adapter_banner
 */
public final class AdapterBannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout categoryContainer;

  public final ImageView fullscc;

  public final ImageView ivBanner;

  public final ImageView ivFullscreen;

  /**
   * Only the PlayerView reference is kept; this class attaches no player to it.
   */
  public final PlayerView playerView;

  private AdapterBannerBinding(ConstraintLayout rootView, ConstraintLayout categoryContainer,
      ImageView fullscc, ImageView ivBanner, ImageView ivFullscreen, PlayerView playerView) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.fullscc = fullscc;
    this.ivBanner = ivBanner;
    this.ivFullscreen = ivFullscreen;
    this.playerView = playerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AdapterBannerBinding inflate(LayoutInflater inflater) {
    // Produces a root with no parent and no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  public static AdapterBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching happens in the addView below,
    // which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterBannerBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root view itself is the category container.
      ConstraintLayout categoryContainer = (ConstraintLayout) rootView;

      id = R.id.fullscc;
      ImageView fullscc = rootView.findViewById(id);
      if (fullscc == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = rootView.findViewById(id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // rootView and categoryContainer both receive the same cast object.
      return new AdapterBannerBinding((ConstraintLayout) rootView, categoryContainer, fullscc,
          ivBanner, ivFullscreen, playerView);
    }
    // id still holds the id whose lookup returned null; for example, it is R.id.player_view when
    // only the player view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
