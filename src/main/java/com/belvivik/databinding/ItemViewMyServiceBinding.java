/*
 * Binds the item_view_my_service layout to an edit icon, a RecyclerView, a title text and a plain
 * View child. inflate builds the tree and passes it to bind. bind finds the four children by id in
 * order and builds the binding, or throws naming the first id it did not find.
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

public final class ItemViewMyServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editServices;

  @NonNull
  public final RecyclerView rvServicesNames;

  @NonNull
  public final TextView textServiceName;

  /**
   * Typed as plain View, so any widget with this id satisfies bind. Callers get only View methods
   * on it.
   */
  @NonNull
  public final View view2;

  /**
   * Private, so a binding exists only after bind has found all four children. It stores the
   * references without checks.
   */
  private ItemViewMyServiceBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemViewMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. When attachToParent is true, the root is added
   * through addView, which needs a non-null parent.
   */
  @NonNull
  public static ItemViewMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_my_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the layout root. findViewById searches it and its descendants, and
   * the return casts it to ConstraintLayout.
   */
  @NonNull
  public static ItemViewMyServiceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.editServices;
      ImageView editServices = rootView.findViewById(id);
      if (editServices == null) {
        break missingId;
      }

      // The RecyclerView is only located here. bind sets no adapter or layout manager on it.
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

      return new ItemViewMyServiceBinding((ConstraintLayout) rootView, editServices,
          rvServicesNames, textServiceName, view2);
    }
    // id still holds the lookup that failed. For example, a missing textServiceName is named in
    // the message after editServices and rvServicesNames were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
