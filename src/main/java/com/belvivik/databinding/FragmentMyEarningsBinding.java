/*
 * Wraps the my-earnings layout, whose only looked-up child is the rvMyEarnings list. inflate
 * creates the root from R.layout.fragment_my_earnings, and bind checks that the list exists before
 * building the instance, otherwise throwing a NullPointerException with the resource name.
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

public final class FragmentMyEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMyEarnings;

  private FragmentMyEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMyEarnings) {
    this.rootView = rootView;
    this.rvMyEarnings = rvMyEarnings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attaching happens only through addView, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyEarningsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvMyEarnings;
      RecyclerView rvMyEarnings = rootView.findViewById(id);
      if (rvMyEarnings == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentMyEarningsBinding((ConstraintLayout) rootView, rvMyEarnings);
    }
    // Only rvMyEarnings can fail here, so id always holds R.id.rvMyEarnings at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
