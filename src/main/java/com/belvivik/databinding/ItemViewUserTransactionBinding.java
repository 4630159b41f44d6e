/*
 * Exposes the four TextViews of the item_view_user_transaction layout as final fields over a
 * ConstraintLayout root. inflate turns the resource into views, optionally adds them to a parent,
 * and calls bind. bind resolves each text view by id and either returns a complete binding or
 * throws, naming the first id it could not find.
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

public final class ItemViewUserTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTime;

  private ItemViewUserTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderPrice,
      @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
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
  public static ItemViewUserTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewUserTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent while keeping the add under this method's control.
    View root = inflater.inflate(R.layout.item_view_user_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewUserTransactionBinding bind(@NonNull View rootView) {
    int id;
    // With tvOrder and tvOrderDate present but tvOrderPrice absent, the third check breaks out
    // with id equal to R.id.tvOrderPrice, and tvOrderTime is never searched.
    missingId: {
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

      // All four locals are non-null at this point, matching the NonNull fields.
      return new ItemViewUserTransactionBinding((ConstraintLayout) rootView, tvOrder, tvOrderDate,
          tvOrderPrice, tvOrderTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
