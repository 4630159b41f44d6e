/*
 * Binds the fragment_my_trans layout. inflate builds the tree, and bind resolves an included
 * toolbar and a RecyclerView, throwing on the first one that is absent. The toolbar is wrapped in
 * its own LayoutToolbarBinding, so its children are reached through include13 and are not fields
 * of this class.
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

public final class FragmentMyTransBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding include13;

  @NonNull
  public final RecyclerView rvTransactions;

  private FragmentMyTransBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding include13, @NonNull RecyclerView rvTransactions) {
    this.rootView = rootView;
    this.include13 = include13;
    this.rvTransactions = rvTransactions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens below when requested,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTransBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.include13;
      View include13 = rootView.findViewById(id);
      if (include13 == null) {
        break missingId;
      }
      // The view found under include13 is the root of the included layout, so it is wrapped by
      // LayoutToolbarBinding.bind instead of being stored as a plain View.
      LayoutToolbarBinding binding_include13 = LayoutToolbarBinding.bind(include13);

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = rootView.findViewById(id);
      if (rvTransactions == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMyTransBinding((ConstraintLayout) rootView, binding_include13,
          rvTransactions);
    }
    // id holds whichever of the two IDs failed, so the message names either include13 or
    // rvTransactions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
