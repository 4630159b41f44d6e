/*
 * Binds the views of the fragment_add_service_price layout, which are a relative layout, a
 * recycler view for services and a text view, to typed fields. The inflate overloads build the
 * tree and pass its root to bind. bind looks up the three children in order and either constructs
 * the binding from them or throws, naming the first ID it could not find.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

/**
 * A view binding type which allows you to easily bind the views in
 * the layout file {@code fragment_add_service_price.xml} to their corresponding fields
 * within this binding.
 */
public final class FragmentAddServicePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlNSignUp;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvSignUp;

  private FragmentAddServicePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlNSignUp, @NonNull RecyclerView rvServices,
      @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.rlNSignUp = rlNSignUp;
    this.rvServices = rvServices;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddServicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddServicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over the parent with attach false gives the root its layout params while keeping the
    // returned view the layout root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_add_service_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddServicePriceBinding bind(@NonNull View rootView) {
    int id;
    // Every break out of this labeled block skips the constructor call and falls through to the
    // exception below.
    missingId: {
      id = R.id.rl_n_sign_up;
      RelativeLayout rlNSignUp = rootView.findViewById(id);
      if (rlNSignUp == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = rootView.findViewById(id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tvSignUp;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      // This line is reached only when all three lookups found views. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentAddServicePriceBinding((ConstraintLayout) rootView, rlNSignUp, rvServices,
          tvSignUp);
    }
    // id still holds the last ID tried. If rvServices is missing, the message names
    // R.id.rvServices, and tvSignUp is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
