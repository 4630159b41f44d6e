/*
 * Binds the views of the fragment_review_order layout, such as its buttons, text views, progress
 * bar, RecyclerView and layout containers, to typed final fields. Both inflate methods end in
 * bind, which finds every required view under the root in a fixed order and then calls the private
 * constructor, so a returned instance never holds a null field. If a view is absent, bind stops at
 * the first one and throws a NullPointerException carrying that view's resource name. The root is
 * not stored in any public field and is reached only through getRoot.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

/**
 * Every field is final and assigned once, so a binding always refers to the views found when it
 * was bound.
 */
public final class FragmentReviewOrderBinding implements ViewBinding {
  /**
   * The layout root; no public field exposes it, so callers use getRoot to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clPayment;

  /**
   * Declared as TextView, so bind accepts any TextView subclass with this id, but callers see only
   * TextView methods unless they cast.
   */
  @NonNull
  public final TextView edCVV;

  /**
   * Like edCVV, this is declared as TextView, so the layout may hold any TextView subclass under
   * this id.
   */
  @NonNull
  public final TextView edEnterPoints2;

  @NonNull
  public final ProgressBar pbProgressBar1;

  /**
   * The view with this id must be an ImageView or a subclass; any other class makes bind throw a
   * ClassCastException.
   */
  @NonNull
  public final ImageView rbSelectPay;

  @NonNull
  public final RelativeLayout relativVebview;

  @NonNull
  public final RelativeLayout rvProgresssBar;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvYourServices;

  @NonNull
  public final TextView tvAddDate;

  @NonNull
  public final TextView tvAddName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAdminFee;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvChangeAdd;

  @NonNull
  public final TextView tvChangePayment;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRedeemPts;

  @NonNull
  public final TextView tvSelectService;

  @NonNull
  public final TextView tvServiceAdd;

  @NonNull
  public final TextView tvServiceTotal;

  @NonNull
  public final TextView tvTotalPay;

  @NonNull
  public final TextView txtAdminFee;

  @NonNull
  public final TextView txtDis;

  @NonNull
  public final TextView txtServiceTotal;

  @NonNull
  public final TextView txtTotalPay;

  /**
   * Private and called only from bind after all lookups succeed, so each non-null parameter is
   * guaranteed by the checks there.
   */
  private FragmentReviewOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnPay, @NonNull ConstraintLayout clAddress,
      @NonNull ConstraintLayout clPayment, @NonNull TextView edCVV,
      @NonNull TextView edEnterPoints2, @NonNull ProgressBar pbProgressBar1,
      @NonNull ImageView rbSelectPay, @NonNull RelativeLayout relativVebview,
      @NonNull RelativeLayout rvProgresssBar, @NonNull RecyclerView rvYourServices,
      @NonNull TextView tvAddDate, @NonNull TextView tvAddName, @NonNull TextView tvAddress,
      @NonNull TextView tvAdminFee, @NonNull TextView tvCardNo, @NonNull TextView tvChangeAdd,
      @NonNull TextView tvChangePayment, @NonNull TextView tvDis, @NonNull TextView tvPayment,
      @NonNull TextView tvPhone, @NonNull TextView tvRedeemPts, @NonNull TextView tvSelectService,
      @NonNull TextView tvServiceAdd, @NonNull TextView tvServiceTotal,
      @NonNull TextView tvTotalPay, @NonNull TextView txtAdminFee, @NonNull TextView txtDis,
      @NonNull TextView txtServiceTotal, @NonNull TextView txtTotalPay) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnPay = btnPay;
    this.clAddress = clAddress;
    this.clPayment = clPayment;
    this.edCVV = edCVV;
    this.edEnterPoints2 = edEnterPoints2;
    this.pbProgressBar1 = pbProgressBar1;
    this.rbSelectPay = rbSelectPay;
    this.relativVebview = relativVebview;
    this.rvProgresssBar = rvProgresssBar;
    this.rvYourServices = rvYourServices;
    this.tvAddDate = tvAddDate;
    this.tvAddName = tvAddName;
    this.tvAddress = tvAddress;
    this.tvAdminFee = tvAdminFee;
    this.tvCardNo = tvCardNo;
    this.tvChangeAdd = tvChangeAdd;
    this.tvChangePayment = tvChangePayment;
    this.tvDis = tvDis;
    this.tvPayment = tvPayment;
    this.tvPhone = tvPhone;
    this.tvRedeemPts = tvRedeemPts;
    this.tvSelectService = tvSelectService;
    this.tvServiceAdd = tvServiceAdd;
    this.tvServiceTotal = tvServiceTotal;
    this.tvTotalPay = tvTotalPay;
    this.txtAdminFee = txtAdminFee;
    this.txtDis = txtDis;
    this.txtServiceTotal = txtServiceTotal;
    this.txtTotalPay = txtTotalPay;
  }

  /**
   * Returns the root passed to bind, which bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflated root has no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so it can build layout params, and attaches the root
   * separately when asked. A null parent with attachToParent true fails at addView. Because the
   * root is added before bind, it stays in parent even if bind then throws.
   */
  @NonNull
  public static FragmentReviewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable is updated before each lookup, so when a check fails it holds exactly the id
   * that was not found. Example: if btnApply and btnPay are found but clAddress is not, the block
   * exits with id equal to R.id.clAddress, and only that name appears in the message, even if
   * later views are absent too. A view found with the wrong class throws ClassCastException at its
   * typed assignment rather than taking this path.
   */
  @NonNull
  public static FragmentReviewOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The block has no normal exit except the return at its end, so code after it runs only after
    // a break.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.clAddress;
      ConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clPayment;
      ConstraintLayout clPayment = rootView.findViewById(id);
      if (clPayment == null) {
        break missingId;
      }

      id = R.id.edCVV;
      TextView edCVV = rootView.findViewById(id);
      if (edCVV == null) {
        break missingId;
      }

      id = R.id.edEnterPoints2;
      TextView edEnterPoints2 = rootView.findViewById(id);
      if (edEnterPoints2 == null) {
        break missingId;
      }

      id = R.id.pbProgressBar1;
      ProgressBar pbProgressBar1 = rootView.findViewById(id);
      if (pbProgressBar1 == null) {
        break missingId;
      }

      id = R.id.rbSelectPay;
      ImageView rbSelectPay = rootView.findViewById(id);
      if (rbSelectPay == null) {
        break missingId;
      }

      id = R.id.relativ_vebview;
      RelativeLayout relativVebview = rootView.findViewById(id);
      if (relativVebview == null) {
        break missingId;
      }

      id = R.id.rvProgresssBar;
      RelativeLayout rvProgresssBar = rootView.findViewById(id);
      if (rvProgresssBar == null) {
        break missingId;
      }

      id = R.id.rvYourServices;
      // The generic findViewById result is cast on assignment, so this id must belong to a
      // RecyclerView or a subclass.
      RecyclerView rvYourServices = rootView.findViewById(id);
      if (rvYourServices == null) {
        break missingId;
      }

      id = R.id.tvAddDate;
      TextView tvAddDate = rootView.findViewById(id);
      if (tvAddDate == null) {
        break missingId;
      }

      id = R.id.tvAddName;
      TextView tvAddName = rootView.findViewById(id);
      if (tvAddName == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAdminFee;
      TextView tvAdminFee = rootView.findViewById(id);
      if (tvAdminFee == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      TextView tvCardNo = rootView.findViewById(id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvChangeAdd;
      TextView tvChangeAdd = rootView.findViewById(id);
      if (tvChangeAdd == null) {
        break missingId;
      }

      id = R.id.tvChangePayment;
      TextView tvChangePayment = rootView.findViewById(id);
      if (tvChangePayment == null) {
        break missingId;
      }

      id = R.id.tvDis;
      TextView tvDis = rootView.findViewById(id);
      if (tvDis == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRedeemPts;
      TextView tvRedeemPts = rootView.findViewById(id);
      if (tvRedeemPts == null) {
        break missingId;
      }

      id = R.id.tvSelectService;
      TextView tvSelectService = rootView.findViewById(id);
      if (tvSelectService == null) {
        break missingId;
      }

      id = R.id.tvServiceAdd;
      TextView tvServiceAdd = rootView.findViewById(id);
      if (tvServiceAdd == null) {
        break missingId;
      }

      id = R.id.tvServiceTotal;
      TextView tvServiceTotal = rootView.findViewById(id);
      if (tvServiceTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalPay;
      TextView tvTotalPay = rootView.findViewById(id);
      if (tvTotalPay == null) {
        break missingId;
      }

      id = R.id.txtAdminFee;
      TextView txtAdminFee = rootView.findViewById(id);
      if (txtAdminFee == null) {
        break missingId;
      }

      id = R.id.txtDis;
      TextView txtDis = rootView.findViewById(id);
      if (txtDis == null) {
        break missingId;
      }

      id = R.id.txtServiceTotal;
      TextView txtServiceTotal = rootView.findViewById(id);
      if (txtServiceTotal == null) {
        break missingId;
      }

      id = R.id.txtTotalPay;
      TextView txtTotalPay = rootView.findViewById(id);
      if (txtTotalPay == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast here for the first time, so a root that is not a
      // ConstraintLayout throws ClassCastException only after all the lookups above.
      return new FragmentReviewOrderBinding((ConstraintLayout) rootView, btnApply, btnPay, clAddress,
          clPayment, edCVV, edEnterPoints2, pbProgressBar1, rbSelectPay, relativVebview,
          rvProgresssBar, rvYourServices, tvAddDate, tvAddName, tvAddress, tvAdminFee, tvCardNo,
          tvChangeAdd, tvChangePayment, tvDis, tvPayment, tvPhone, tvRedeemPts, tvSelectService,
          tvServiceAdd, tvServiceTotal, tvTotalPay, txtAdminFee, txtDis, txtServiceTotal,
          txtTotalPay);
    }
    // Reached only by a break. getResourceName expands the numeric id into its package:type/entry
    // form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
