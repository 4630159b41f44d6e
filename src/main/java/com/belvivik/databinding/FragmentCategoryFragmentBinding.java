/*
 * Binds the fragment_category_fragment layout to typed fields: a list, a search field, two text
 * views and an included toolbar wrapped in its own LayoutToolbarBinding. inflate builds the view
 * tree and hands it to bind, which checks each id in order and throws naming the first missing
 * one. Only a complete set of views yields an instance.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included toolbar rather than the raw view, so callers reach
   * the toolbar's children through it.
   */
  @NonNull
  public final LayoutToolbarBinding include5;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final EditText searchCategory;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoProvider;

  private FragmentCategoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding include5, @NonNull RecyclerView rvCategories,
      @NonNull EditText searchCategory, @NonNull TextView tvNoData,
      @NonNull TextView tvNoProvider) {
    this.rootView = rootView;
    this.include5 = include5;
    this.rvCategories = rvCategories;
    this.searchCategory = searchCategory;
    this.tvNoData = tvNoData;
    this.tvNoProvider = tvNoProvider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens just below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include5;
      View include5 = rootView.findViewById(id);
      if (include5 == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before rvCategories and the rest are
      // checked, so anything it throws leaves this method before the remaining lookups.
      LayoutToolbarBinding binding_include5 = LayoutToolbarBinding.bind(include5);

      id = R.id.rvCategories;
      RecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.searchCategory;
      EditText searchCategory = rootView.findViewById(id);
      if (searchCategory == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvNoProvider;
      TextView tvNoProvider = rootView.findViewById(id);
      if (tvNoProvider == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The toolbar is passed as its nested binding,
      // and the root must be a ConstraintLayout for the cast to hold.
      return new FragmentCategoryFragmentBinding((ConstraintLayout) rootView, binding_include5,
          rvCategories, searchCategory, tvNoData, tvNoProvider);
    }
    // Reached only through a break, with id naming the first view that was not found. For example,
    // a layout without searchCategory reports that id after include5 and rvCategories were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
