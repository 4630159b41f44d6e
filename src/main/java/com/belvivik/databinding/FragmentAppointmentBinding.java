/*
 * Binds the ten child views of the fragment_appointment layout, which are three buttons, a nested
 * ConstraintLayout, a recycler view for appointments, three text views and two plain views, to
 * typed fields. The inflate overloads build the tree and hand its root to bind. bind resolves each
 * child by ID in a fixed order and constructs the binding only after every lookup has succeeded.
 * The first missing child ends the search and becomes a NullPointerException carrying that
 * resource's name. Every field is final and set once in the private constructor, so the references
 * stay fixed for the life of the binding.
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

/**
 * A view binding type which allows you to easily bind the views in
 * the layout file {@code fragment_appointment.xml} to their corresponding fields
 * within this binding.
 */
public final class FragmentAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCurrent;

  @NonNull
  public final Button btnNewRequest;

  @NonNull
  public final Button btnPast;

  /**
   * A child found under R.id.layout inside the root, held separately from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView rvAppointments;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvWhennodata;

  @NonNull
  public final TextView txtTitle;

  /**
   * These two fields are typed only as View, so callers get no subtype-specific methods on them
   * without a cast.
   */
  @NonNull
  public final View viewCurrent;

  @NonNull
  public final View viewNew;

  private FragmentAppointmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCurrent,
      @NonNull Button btnNewRequest, @NonNull Button btnPast, @NonNull ConstraintLayout layout,
      @NonNull RecyclerView rvAppointments, @NonNull TextView tvNoDataFound,
      @NonNull TextView tvWhennodata, @NonNull TextView txtTitle, @NonNull View viewCurrent,
      @NonNull View viewNew) {
    this.rootView = rootView;
    this.btnCurrent = btnCurrent;
    this.btnNewRequest = btnNewRequest;
    this.btnPast = btnPast;
    this.layout = layout;
    this.rvAppointments = rvAppointments;
    this.tvNoDataFound = tvNoDataFound;
    this.tvWhennodata = tvWhennodata;
    this.txtTitle = txtTitle;
    this.viewCurrent = viewCurrent;
    this.viewNew = viewNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the new root is left detached and receives no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false here makes inflate return the layout root itself, while a non-null
    // parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_appointment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the ten lookups, so after a break it names the view that
    // was not found, and the views after it are never searched.
    missingId: {
      id = R.id.btnCurrent;
      Button btnCurrent = rootView.findViewById(id);
      if (btnCurrent == null) {
        break missingId;
      }

      id = R.id.btnNewRequest;
      Button btnNewRequest = rootView.findViewById(id);
      if (btnNewRequest == null) {
        break missingId;
      }

      id = R.id.btnPast;
      Button btnPast = rootView.findViewById(id);
      if (btnPast == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so this matches the nested layout only
      // if no other view earlier in the search order has the same ID.
      id = R.id.layout;
      ConstraintLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rvAppointments;
      RecyclerView rvAppointments = rootView.findViewById(id);
      if (rvAppointments == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = rootView.findViewById(id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvWhennodata;
      TextView tvWhennodata = rootView.findViewById(id);
      if (tvWhennodata == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewCurrent;
      View viewCurrent = rootView.findViewById(id);
      if (viewCurrent == null) {
        break missingId;
      }

      id = R.id.viewNew;
      View viewNew = rootView.findViewById(id);
      if (viewNew == null) {
        break missingId;
      }

      // This line is reached only when all ten lookups returned views. The cast requires the
      // layout root to be a ConstraintLayout.
      return new FragmentAppointmentBinding((ConstraintLayout) rootView, btnCurrent, btnNewRequest,
          btnPast, layout, rvAppointments, tvNoDataFound, tvWhennodata, txtTitle, viewCurrent,
          viewNew);
    }
    // For example, if tvWhennodata is missing, the first six lookups succeed, id remains
    // R.id.tvWhennodata, and its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
