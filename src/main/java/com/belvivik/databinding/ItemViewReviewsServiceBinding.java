/*
 * Gives typed access to the views of the item_view_reviews_service layout: inflate builds the tree
 * from that resource and may add it to a parent, then bind finds four children by id and keeps
 * them in final fields. Callers use those fields instead of searching the tree again, and getRoot
 * hands back the ConstraintLayout root.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class ItemViewReviewsServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editServices;

  @NonNull
  public final RecyclerView rvServicesNames;

  @NonNull
  public final TextView textServiceName;

  @NonNull
  public final View view2;

  private ItemViewReviewsServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView editServices, @NonNull RecyclerView rvServicesNames,
      @NonNull TextView textServiceName, @NonNull View view2) {
    this.rootView = rootView;
    this.editServices = editServices;
    this.rvServicesNames = rvServicesNames;
    this.textServiceName = textServiceName;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewReviewsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters from the resource are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewReviewsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here and adding is done below, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_view_reviews_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewReviewsServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view that findViewById
    // could not find among rootView and its descendants.
    missingId: {
      id = R.id.editServices;
      ImageView editServices = rootView.findViewById(id);
      if (editServices == null) {
        break missingId;
      }

      id = R.id.rvServicesNames;
      RecyclerView rvServicesNames = rootView.findViewById(id);
      if (rvServicesNames == null) {
        break missingId;
      }

      id = R.id.textServiceName;
      TextView textServiceName = rootView.findViewById(id);
      if (textServiceName == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemViewReviewsServiceBinding((ConstraintLayout) rootView, editServices,
          rvServicesNames, textServiceName, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
