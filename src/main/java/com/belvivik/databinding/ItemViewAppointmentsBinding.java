/*
 * Gives typed access to the item_view_appointments layout: a CardView root holding one
 * ShapeableImageView and eight TextViews. inflate produces the tree and calls bind. bind looks up
 * each child by id in declaration order and throws on the first absent one. When all nine children
 * are present, it builds an instance whose fields are final.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belvivik.R;

public final class ItemViewAppointmentsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView imgPic;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  /**
   * All arguments are positional, and eight share the TextView type. The call in bind must keep
   * this exact order, since a swap compiles but binds views to the wrong fields.
   */
  private ItemViewAppointmentsBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView imgPic, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvService, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView txtService, @NonNull TextView txtStatus, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvService = tvService;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.txtService = txtService;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only contributes layout params here. Passing attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_view_appointments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAppointmentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imgPic;
      // The generic findViewById result is cast on assignment. A view with this id that is not a
      // ShapeableImageView throws ClassCastException.
      ShapeableImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // For example, a layout with tvService but without txtService exits here with id set to
      // R.id.txtService. Each member of the tv/txt pairs is checked separately under its own id.
      id = R.id.txtService;
      TextView txtService = rootView.findViewById(id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a CardView, or this cast
      // throws ClassCastException.
      return new ItemViewAppointmentsBinding((CardView) rootView, imgPic, tvDate, tvName, tvService,
          tvStatus, tvTime, txtService, txtStatus, txtTime);
    }
    // Resolves the id from the failed step to its resource name, so the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
