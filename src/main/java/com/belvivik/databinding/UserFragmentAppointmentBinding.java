/*
 * Binds the user_fragment_appointment layout, holding typed references to two buttons, two text
 * views and a RecyclerView under a ConstraintLayout root. Either inflate overload creates the tree
 * and passes it to bind. bind checks each id in a fixed order and either returns an instance whose
 * fields are all non-null or throws naming the first id it could not resolve.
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

public final class UserFragmentAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCurrentAppoint;

  @NonNull
  public final Button btnPastAppoint;

  @NonNull
  public final TextView noDataAppintmnts;

  @NonNull
  public final RecyclerView rvCurrentAppointments;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private and every field is final, so instances come only from bind and each
   * reference is set once, to a view already checked to be non-null.
   */
  private UserFragmentAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCurrentAppoint, @NonNull Button btnPastAppoint,
      @NonNull TextView noDataAppintmnts, @NonNull RecyclerView rvCurrentAppointments,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCurrentAppoint = btnCurrentAppoint;
    this.btnPastAppoint = btnPastAppoint;
    this.noDataAppintmnts = noDataAppintmnts;
    this.rvCurrentAppointments = rvCurrentAppointments;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are not turned into params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params here; attaching is left to the addView call
    // below, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.user_fragment_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentAppointmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before calling findViewById, and a null result breaks out of this
    // block straight to the error path, skipping all later lookups. The return inside the block is
    // reached only when all five views are found.
    missingId: {
      id = R.id.btnCurrentAppoint;
      Button btnCurrentAppoint = rootView.findViewById(id);
      if (btnCurrentAppoint == null) {
        break missingId;
      }

      id = R.id.btnPastAppoint;
      Button btnPastAppoint = rootView.findViewById(id);
      if (btnPastAppoint == null) {
        break missingId;
      }

      id = R.id.noDataAppintmnts;
      TextView noDataAppintmnts = rootView.findViewById(id);
      if (noDataAppintmnts == null) {
        break missingId;
      }

      id = R.id.rvCurrentAppointments;
      RecyclerView rvCurrentAppointments = rootView.findViewById(id);
      if (rvCurrentAppointments == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here after every lookup has succeeded.
      return new UserFragmentAppointmentBinding((ConstraintLayout) rootView, btnCurrentAppoint,
          btnPastAppoint, noDataAppintmnts, rvCurrentAppointments, txtTitle);
    }
    // Because id holds the failing lookup, a layout that has both buttons but no noDataAppintmnts
    // view reports that resource name and never reaches the rvCurrentAppointments or txtTitle
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
