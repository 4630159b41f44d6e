/*
 * Binds the fragment_blocked layout, whose root is a RelativeLayout, to a RecyclerView, a TextView
 * and an included toolbar. inflate builds the tree and hands its root to bind. bind resolves each
 * view by ID and either returns the filled binding or throws naming the first missing ID.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

/**
 * getRoot returns a RelativeLayout here, unlike the ConstraintLayout roots of the other bindings,
 * because bind casts the root to that type.
 */
public final class FragmentBlockedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvBlockedListing;

  /**
   * Nested binding for the include with ID toolbar, so the toolbar's views are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoData;

  private FragmentBlockedBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvBlockedListing, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.rvBlockedListing = rvBlockedListing;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.rvBlockedListing;
      RecyclerView rvBlockedListing = rootView.findViewById(id);
      if (rvBlockedListing == null) {
        break missingId;
      }

      // Looked up as a plain View, and handed to LayoutToolbarBinding.bind only after the null
      // check.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the tree passed to bind has a root
      // of another type.
      return new FragmentBlockedBinding((RelativeLayout) rootView, rvBlockedListing,
          binding_toolbar, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
