/*
 * Binds the item_view_payments layout to an image, a checkbox and two text views. Unlike most item
 * bindings here, its root is a CardView. inflate builds the tree and passes it to bind. bind looks
 * each child up by id in order and throws naming the first one that is absent.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class ItemViewPaymentsBinding implements ViewBinding {
  /**
   * Typed as CardView, so bind's cast requires the layout's root element to be a CardView, and
   * getRoot returns that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPayment;

  /**
   * A CheckBox despite the rb prefix. The lookup result is assigned to a CheckBox, so a different
   * widget type under this id fails with a ClassCastException.
   */
  @NonNull
  public final CheckBox rbSelectPay;

  @NonNull
  public final TextView tvPaymentCardNumber;

  @NonNull
  public final TextView tvPaymentType;

  /**
   * Private, so only bind creates instances, after all four lookups succeed.
   */
  private ItemViewPaymentsBinding(@NonNull CardView rootView, @NonNull ImageView ivPayment,
      @NonNull CheckBox rbSelectPay, @NonNull TextView tvPaymentCardNumber,
      @NonNull TextView tvPaymentType) {
    this.rootView = rootView;
    this.ivPayment = ivPayment;
    this.rbSelectPay = rbSelectPay;
    this.tvPaymentCardNumber = tvPaymentCardNumber;
    this.tvPaymentType = tvPaymentType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's LayoutParams during inflation. A true attachToParent
   * then calls addView, so parent must not be null in that case.
   */
  @NonNull
  public static ItemViewPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvPaymentCardNumber is missing, ivPayment and rbSelectPay are found, the break
   * runs with id set to R.id.tvPaymentCardNumber, and tvPaymentType is never searched for.
   */
  @NonNull
  public static ItemViewPaymentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivPayment;
      ImageView ivPayment = rootView.findViewById(id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.rbSelectPay;
      CheckBox rbSelectPay = rootView.findViewById(id);
      if (rbSelectPay == null) {
        break missingId;
      }

      id = R.id.tvPaymentCardNumber;
      TextView tvPaymentCardNumber = rootView.findViewById(id);
      if (tvPaymentCardNumber == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new ItemViewPaymentsBinding((CardView) rootView, ivPayment, rbSelectPay,
          tvPaymentCardNumber, tvPaymentType);
    }
    // getResourceName names the id the failed lookup left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
