/*
 * Binds the fragment_followings layout, whose single required child is a RecyclerView. Bind checks
 * that one id and throws when it is absent, so the field is never null.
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

public final class FragmentFollowingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFollowings;

  private FragmentFollowingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFollowings) {
    this.rootView = rootView;
    this.rvFollowings = rvFollowings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_followings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingsBinding bind(@NonNull View rootView) {
    // There is only one lookup, so the exception is thrown on the spot, without the labelled block
    // the other bindings use.
    int id = R.id.rvFollowings;
    RecyclerView rvFollowings = (RecyclerView) rootView.findViewById(id);
    if (rvFollowings == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the root of this layout is not a ConstraintLayout.
    return new FragmentFollowingsBinding((ConstraintLayout) rootView, rvFollowings);
  }
}
