/*
 * Binds the item_view_points_history layout to five text views. Both inflate overloads build the
 * tree and hand it to bind. bind resolves the five views in a fixed order and builds the binding,
 * or throws a NullPointerException naming the first one it could not find. The fields are final
 * and set only through the private constructor.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class ItemViewPointsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * textAmount and tvAmount are two distinct TextViews under separate ids. bind requires both.
   */
  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderNo;

  /**
   * The lowercase p is part of the id name. Both the field and R.id.tvpointsTime use it as
   * written.
   */
  @NonNull
  public final TextView tvpointsTime;

  /**
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private ItemViewPointsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textAmount, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvOrderNo, @NonNull TextView tvpointsTime) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvOrderNo = tvOrderNo;
    this.tvpointsTime = tvpointsTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPointsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's attach flag is always false, so the returned view is the item root. Attaching
   * happens through addView only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ItemViewPointsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_points_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the root of this layout, because the return casts it to
   * ConstraintLayout.
   */
  @NonNull
  public static ItemViewPointsHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.textAmount;
      TextView textAmount = rootView.findViewById(id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Example: if tvOrderNo is missing, the break runs with id set to R.id.tvOrderNo after three
      // successful lookups, and tvpointsTime is skipped.
      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvpointsTime;
      TextView tvpointsTime = rootView.findViewById(id);
      if (tvpointsTime == null) {
        break missingId;
      }

      return new ItemViewPointsHistoryBinding((ConstraintLayout) rootView, textAmount, tvAmount,
          tvDate, tvOrderNo, tvpointsTime);
    }
    // Reached only through a break. getResourceName turns the failed id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
