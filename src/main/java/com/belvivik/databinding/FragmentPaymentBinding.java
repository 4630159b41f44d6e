/*
 * Wraps the fragment_payment layout in an object with one final field per required view. Besides
 * the root there are thirteen children, among them a nested ConstraintLayout, an EditText, a
 * RecyclerView, a RelativeLayout and two ImageViews. inflate builds the view tree and delegates to
 * bind, which resolves the thirteen IDs in a fixed order. It constructs the binding only once
 * every one is found, and the first absent ID aborts the whole lookup.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout rather than View, so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOrderReview;

  /**
   * A ConstraintLayout found by its own ID inside the tree, distinct from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView rbSelectPay;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final TextView tvAddDate;

  /**
   * Declared as EditText, so bind casts the found view to EditText, and a plain TextView at that
   * ID would fail the cast.
   */
  @NonNull
  public final EditText tvCVV;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvNewCard;

  @NonNull
  public final TextView tvWhennodata;

  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOrderReview, @NonNull ConstraintLayout clPayment, @NonNull ImageView ivBack,
      @NonNull ImageView rbSelectPay, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvPayments, @NonNull TextView tvAddDate, @NonNull EditText tvCVV,
      @NonNull TextView tvCardNo, @NonNull TextView tvChange, @NonNull TextView tvDefault,
      @NonNull TextView tvNewCard, @NonNull TextView tvWhennodata) {
    this.rootView = rootView;
    this.btnOrderReview = btnOrderReview;
    this.clPayment = clPayment;
    this.ivBack = ivBack;
    this.rbSelectPay = rbSelectPay;
    this.rlToolbar = rlToolbar;
    this.rvPayments = rvPayments;
    this.tvAddDate = tvAddDate;
    this.tvCVV = tvCVV;
    this.tvCardNo = tvCardNo;
    this.tvChange = tvChange;
    this.tvDefault = tvDefault;
    this.tvNewCard = tvNewCard;
    this.tvWhennodata = tvWhennodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a jump to the error path below.
    missingId: {
      id = R.id.btnOrderReview;
      // findViewById searches rootView and all its descendants, so a matching ID anywhere in the
      // tree satisfies the check.
      Button btnOrderReview = (Button) rootView.findViewById(id);
      if (btnOrderReview == null) {
        break missingId;
      }

      id = R.id.clPayment;
      ConstraintLayout clPayment = (ConstraintLayout) rootView.findViewById(id);
      if (clPayment == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rbSelectPay;
      ImageView rbSelectPay = (ImageView) rootView.findViewById(id);
      if (rbSelectPay == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = (RelativeLayout) rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rvPayments;
      RecyclerView rvPayments = (RecyclerView) rootView.findViewById(id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.tvAddDate;
      TextView tvAddDate = (TextView) rootView.findViewById(id);
      if (tvAddDate == null) {
        break missingId;
      }

      id = R.id.tvCVV;
      EditText tvCVV = (EditText) rootView.findViewById(id);
      if (tvCVV == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = (TextView) rootView.findViewById(id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = (TextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = (TextView) rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvNewCard;
      TextView tvNewCard = (TextView) rootView.findViewById(id);
      if (tvNewCard == null) {
        break missingId;
      }

      id = R.id.tvWhennodata;
      TextView tvWhennodata = (TextView) rootView.findViewById(id);
      if (tvWhennodata == null) {
        break missingId;
      }

      return new FragmentPaymentBinding((ConstraintLayout) rootView, btnOrderReview, clPayment,
          ivBack, rbSelectPay, rlToolbar, rvPayments, tvAddDate, tvCVV, tvCardNo, tvChange,
          tvDefault, tvNewCard, tvWhennodata);
    }
    // Example: if tvCardNo is absent, the first eight lookups succeed and id still holds
    // R.id.tvCardNo at the break. Its resource name then appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
