/*
 * Holds typed references to the root ConstraintLayout of the item_view_filter layout, its checkbox
 * and its filter-type text view. inflate builds the view and passes it to bind, which looks up
 * both children and throws, naming the first one not found.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class ItemViewFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox filterCheck;

  @NonNull
  public final TextView tvFilterType;

  private ItemViewFilterBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox filterCheck,
      @NonNull TextView tvFilterType) {
    this.rootView = rootView;
    this.filterCheck = filterCheck;
    this.tvFilterType = tvFilterType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here. Attaching is done by addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewFilterBinding bind(@NonNull View rootView) {
    int id;
    // If filterCheck is present but tvFilterType is not, the break leaves id at R.id.tvFilterType,
    // and that resource name is what the exception reports.
    missingId: {
      id = R.id.filterCheck;
      CheckBox filterCheck = rootView.findViewById(id);
      if (filterCheck == null) {
        break missingId;
      }

      id = R.id.tvFilterType;
      TextView tvFilterType = rootView.findViewById(id);
      if (tvFilterType == null) {
        break missingId;
      }

      return new ItemViewFilterBinding((ConstraintLayout) rootView, filterCheck, tvFilterType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
