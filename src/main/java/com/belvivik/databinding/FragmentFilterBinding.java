/*
 * Binds the fragment_filter layout to eight typed child views. Inflate creates the tree and passes
 * its root to bind; bind checks each id in turn and calls the private constructor only when every
 * view exists. Callers then read the public final fields directly. No binding is ever returned
 * with a null view.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvFilters;

  /**
   * Typed as SeekBar, so the view with this id must be a SeekBar or its subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtMiles;

  @NonNull
  public final TextView txtMiles1;

  /**
   * Private; only bind calls it, with views it has already checked.
   */
  private FragmentFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvFilters, @NonNull SeekBar seekbar,
      @NonNull TextView tvTitle, @NonNull TextView txtDistance, @NonNull TextView txtMiles,
      @NonNull TextView txtMiles1) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.ivClose = ivClose;
    this.rvFilters = rvFilters;
    this.seekbar = seekbar;
    this.tvTitle = tvTitle;
    this.txtDistance = txtDistance;
    this.txtMiles = txtMiles;
    this.txtMiles1 = txtMiles1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree with no parent; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a non-null parent supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight ids in field order and stops at the first absent view. For example, if
   * btnApply, ivClose and rvFilters are found but seekbar is not, the block exits with id equal to
   * R.id.seekbar, and the message names it.
   */
  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnApply;
      Button btnApply = (Button) rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvFilters;
      RecyclerView rvFilters = (RecyclerView) rootView.findViewById(id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = (SeekBar) rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = (TextView) rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtMiles;
      TextView txtMiles = (TextView) rootView.findViewById(id);
      if (txtMiles == null) {
        break missingId;
      }

      id = R.id.txtMiles1;
      TextView txtMiles1 = (TextView) rootView.findViewById(id);
      if (txtMiles1 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the root must be a ConstraintLayout.
      return new FragmentFilterBinding((ConstraintLayout) rootView, btnApply, ivClose, rvFilters,
          seekbar, tvTitle, txtDistance, txtMiles, txtMiles1);
    }
    // Turns the last id tried into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
