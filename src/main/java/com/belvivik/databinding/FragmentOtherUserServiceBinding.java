/*
 * Holds typed references to the views of the fragment_other_user_service layout. Either inflate
 * method inflates that layout and hands its root to bind. bind looks up a Button, a RecyclerView
 * and a TextView by ID. It builds the binding only when all three exist; otherwise a
 * NullPointerException names the first missing resource.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentOtherUserServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBookApp;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final TextView tvNoServices;

  private FragmentOtherUserServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBookApp, @NonNull RecyclerView rvService, @NonNull TextView tvNoServices) {
    this.rootView = rootView;
    this.btnBookApp = btnBookApp;
    this.rvService = rvService;
    this.tvNoServices = tvNoServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherUserServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left false here, so the inflater returns the layout root rather than
    // the parent. The parent still supplies layout params, and a true attachToParent with a null
    // parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_other_user_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherUserServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the lookup, so breaking out leaves id naming the first
    // missing view in field order.
    missingId: {
      id = R.id.btnBookApp;
      Button btnBookApp = (Button) rootView.findViewById(id);
      if (btnBookApp == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = (RecyclerView) rootView.findViewById(id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.tvNoServices;
      TextView tvNoServices = (TextView) rootView.findViewById(id);
      if (tvNoServices == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentOtherUserServiceBinding((ConstraintLayout) rootView, btnBookApp,
          rvService, tvNoServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
