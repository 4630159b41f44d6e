/*
 * Holds typed references to the views of the fragment_edit_bank_acc layout. Inflate builds the
 * view tree, bind looks up thirteen child views by id and hands them with the root to the private
 * constructor, and callers then read the public final fields. The constructor is called only from
 * bind, with views found under the given root, so every field belongs to that one tree. If any
 * child is absent, bind throws before an object exists, so a returned binding never holds a null
 * view.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

/**
 * The only instance method is getRoot, which ViewBinding requires; the rest are static factories
 * plus one final field per required child view.
 */
public final class FragmentEditBankAccBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Bind casts the root it is given to
   * ConstraintLayout, so a layout with another top element fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdateAcc;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etConfirmAcc;

  @NonNull
  public final EditText etHolderName;

  @NonNull
  public final TextView expiryMEdit;

  @NonNull
  public final TextView expiryMonth;

  @NonNull
  public final TextView expiryYEdit;

  @NonNull
  public final TextView expiryYear;

  @NonNull
  public final TextView tvBankAcc;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvConfirmAcc;

  @NonNull
  public final TextView tvHolderName;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentEditBankAccBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpdateAcc,
      @NonNull EditText etBankName, @NonNull EditText etCardNumber, @NonNull EditText etConfirmAcc,
      @NonNull EditText etHolderName, @NonNull TextView expiryMEdit, @NonNull TextView expiryMonth,
      @NonNull TextView expiryYEdit, @NonNull TextView expiryYear, @NonNull TextView tvBankAcc,
      @NonNull TextView tvBankName, @NonNull TextView tvConfirmAcc, @NonNull TextView tvHolderName) {
    this.rootView = rootView;
    this.btnUpdateAcc = btnUpdateAcc;
    this.etBankName = etBankName;
    this.etCardNumber = etCardNumber;
    this.etConfirmAcc = etConfirmAcc;
    this.etHolderName = etHolderName;
    this.expiryMEdit = expiryMEdit;
    this.expiryMonth = expiryMonth;
    this.expiryYEdit = expiryYEdit;
    this.expiryYear = expiryYear;
    this.tvBankAcc = tvBankAcc;
    this.tvBankName = tvBankName;
    this.tvConfirmAcc = tvConfirmAcc;
    this.tvHolderName = tvHolderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree with no parent, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentEditBankAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditBankAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the root can be added after inflation; a non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_edit_bank_acc, parent, false);
    // Passing true with a null parent throws NullPointerException here, so callers asking to
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in field order and stops at the first one that is absent. For example,
   * if btnUpdateAcc and etBankName are found but etCardNumber is not, id still holds
   * R.id.etCardNumber when the block exits, and the exception names that view. Each cast throws
   * ClassCastException if the view with that id has another type.
   */
  @NonNull
  public static FragmentEditBankAccBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnUpdateAcc;
      Button btnUpdateAcc = (Button) rootView.findViewById(id);
      if (btnUpdateAcc == null) {
        break missingId;
      }

      id = R.id.etBankName;
      EditText etBankName = (EditText) rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etCardNumber;
      EditText etCardNumber = (EditText) rootView.findViewById(id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etConfirmAcc;
      EditText etConfirmAcc = (EditText) rootView.findViewById(id);
      if (etConfirmAcc == null) {
        break missingId;
      }

      id = R.id.etHolderName;
      EditText etHolderName = (EditText) rootView.findViewById(id);
      if (etHolderName == null) {
        break missingId;
      }

      id = R.id.expiryMEdit;
      TextView expiryMEdit = (TextView) rootView.findViewById(id);
      if (expiryMEdit == null) {
        break missingId;
      }

      id = R.id.expiryMonth;
      TextView expiryMonth = (TextView) rootView.findViewById(id);
      if (expiryMonth == null) {
        break missingId;
      }

      id = R.id.expiryYEdit;
      TextView expiryYEdit = (TextView) rootView.findViewById(id);
      if (expiryYEdit == null) {
        break missingId;
      }

      id = R.id.expiryYear;
      TextView expiryYear = (TextView) rootView.findViewById(id);
      if (expiryYear == null) {
        break missingId;
      }

      id = R.id.tvBankAcc;
      TextView tvBankAcc = (TextView) rootView.findViewById(id);
      if (tvBankAcc == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = (TextView) rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvConfirmAcc;
      TextView tvConfirmAcc = (TextView) rootView.findViewById(id);
      if (tvConfirmAcc == null) {
        break missingId;
      }

      id = R.id.tvHolderName;
      TextView tvHolderName = (TextView) rootView.findViewById(id);
      if (tvHolderName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new FragmentEditBankAccBinding((ConstraintLayout) rootView, btnUpdateAcc, etBankName,
          etCardNumber, etConfirmAcc, etHolderName, expiryMEdit, expiryMonth, expiryYEdit,
          expiryYear, tvBankAcc, tvBankName, tvConfirmAcc, tvHolderName);
    }
    // Turns the numeric id into its package-qualified resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
