/*
 * Holds typed references to the root ConstraintLayout of the item_view_earnings layout, its refund
 * button and its four order text views. Callers either inflate the layout, which then hands the
 * new view to bind, or pass an existing view straight to bind. bind finds each child by id in a
 * fixed order and throws on the first one missing, so every field of a returned instance is set.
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
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class ItemViewEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefund;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTime;

  private ItemViewEarningsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefund,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.btnRefund = btnRefund;
    this.tvOrder = tvOrder;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so parent only supplies layout params here. The addView
    // call below does the attaching, and it throws a NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.item_view_earnings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewEarningsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id. For example, if btnRefund
    // is found but tvOrder is not, id is R.id.tvOrder when the message is built.
    missingId: {
      id = R.id.btnRefund;
      Button btnRefund = rootView.findViewById(id);
      if (btnRefund == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = rootView.findViewById(id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tvOrderPrice;
      TextView tvOrderPrice = rootView.findViewById(id);
      if (tvOrderPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      return new ItemViewEarningsBinding((ConstraintLayout) rootView, btnRefund, tvOrder,
          tvOrderDate, tvOrderPrice, tvOrderTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
