/*
 * Binds the fragment_followers layout. It has one list view and one included sub-layout, which is
 * wrapped in its own LayoutToolbarBinding. Bind finds the included view, delegates it to that
 * binding's bind, and then finds the list. It builds this object only when both are present.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentFollowersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a View; bind creates it from the view found at R.id.include.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView rvFollowers;

  private FragmentFollowersBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding include, @NonNull RecyclerView rvFollowers) {
    this.rootView = rootView;
    this.include = include;
    this.rvFollowers = rvFollowers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_followers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Read as a plain View because only the nested binding's bind needs it; no cast happens
      // here.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out, so a missing child inside the included
      // layout also stops this bind.
      LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);

      id = R.id.rvFollowers;
      RecyclerView rvFollowers = (RecyclerView) rootView.findViewById(id);
      if (rvFollowers == null) {
        break missingId;
      }

      // Reached only when the included view and rvFollowers were both found; the root must be a
      // ConstraintLayout.
      return new FragmentFollowersBinding((ConstraintLayout) rootView, binding_include,
          rvFollowers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
