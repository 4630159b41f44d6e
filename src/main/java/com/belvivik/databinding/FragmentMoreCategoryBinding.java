/*
 * Holds the more-category layout's root plus two children: a toolbar reached through a nested
 * LayoutToolbarBinding, and the rvMoreCategory list. inflate builds the root from
 * R.layout.fragment_more_category and passes it to bind, which resolves both children by id and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class FragmentMoreCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding rather than a view: bind wraps the include5 container with
   * LayoutToolbarBinding.bind, so toolbar children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding include5;

  @NonNull
  public final RecyclerView rvMoreCategory;

  private FragmentMoreCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding include5, @NonNull RecyclerView rvMoreCategory) {
    this.rootView = rootView;
    this.include5 = include5;
    this.rvMoreCategory = rvMoreCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_more_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include5;
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      // Runs only after include5 is found, and any failure inside the nested bind propagates from
      // here instead of reaching the missing-id throw below.
      LayoutToolbarBinding binding_include5 = LayoutToolbarBinding.bind(include5);

      id = R.id.rvMoreCategory;
      RecyclerView rvMoreCategory = rootView.findViewById(id);
      if (rvMoreCategory == null) {
        break missingId;
      }

      return new FragmentMoreCategoryBinding((ConstraintLayout) rootView, binding_include5,
          rvMoreCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
