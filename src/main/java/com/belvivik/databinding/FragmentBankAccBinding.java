/*
 * Binds the fragment_bank_acc layout's views to typed fields so callers skip ID lookups. inflate
 * builds the tree and passes its root to bind. bind finds each view by ID, wraps the included
 * toolbar in its own binding and throws with the first missing ID; otherwise the private
 * constructor just stores the results.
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

public final class FragmentBankAccBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddBankAcc;

  /**
   * Nested binding for the included toolbar, not the include's root View.
   */
  @NonNull
  public final LayoutToolbarBinding include3;

  @NonNull
  public final RecyclerView rvBankAcc;

  @NonNull
  public final TextView tvNoCards;

  private FragmentBankAccBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddBankAcc,
      @NonNull LayoutToolbarBinding include3, @NonNull RecyclerView rvBankAcc,
      @NonNull TextView tvNoCards) {
    this.rootView = rootView;
    this.btnAddBankAcc = btnAddBankAcc;
    this.include3 = include3;
    this.rvBankAcc = rvBankAcc;
    this.tvNoCards = tvNoCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind gets the layout's root; inflating with
    // attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_bank_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankAccBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Lookups run in field order, so when several views are missing, the earliest one in this
    // order is the one reported.
    missingId: {
      id = R.id.btnAddBankAcc;
      Button btnAddBankAcc = rootView.findViewById(id);
      if (btnAddBankAcc == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = rootView.findViewById(id);
      if (include3 == null) {
        break missingId;
      }
      // Reached only after the null check, so LayoutToolbarBinding.bind always receives a view.
      LayoutToolbarBinding binding_include3 = LayoutToolbarBinding.bind(include3);

      id = R.id.rvBankAcc;
      RecyclerView rvBankAcc = rootView.findViewById(id);
      if (rvBankAcc == null) {
        break missingId;
      }

      id = R.id.tvNoCards;
      TextView tvNoCards = rootView.findViewById(id);
      if (tvNoCards == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, which can only
      // happen after every lookup has succeeded.
      return new FragmentBankAccBinding((ConstraintLayout) rootView, btnAddBankAcc,
          binding_include3, rvBankAcc, tvNoCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
