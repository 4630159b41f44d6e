/*
 * Binds the fragment_profile_service_price layout: a ProgressBar, a RecyclerView and an included
 * layout that is itself wrapped by LayoutToolbarBinding. inflate inflates the layout and passes
 * the root to bind. bind finds the included view, binds it through LayoutToolbarBinding.bind, then
 * resolves the remaining two IDs. Every lookup must succeed for a binding to be returned; the
 * first missing ID leads to a NullPointerException naming it.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentProfileServicePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than a View, giving typed access to the included layout's
   * children.
   */
  @NonNull
  public final LayoutToolbarBinding include11;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final RecyclerView rvProfileServices12;

  private FragmentProfileServicePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding include11, @NonNull ProgressBar progress2,
      @NonNull RecyclerView rvProfileServices12) {
    this.rootView = rootView;
    this.include11 = include11;
    this.progress2 = progress2;
    this.rvProfileServices12 = rvProfileServices12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileServicePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileServicePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_service_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileServicePriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include11;
      // Looked up as a plain View because only LayoutToolbarBinding.bind uses it. That call runs
      // before progress2 is searched, so its own work happens first.
      View include11 = rootView.findViewById(id);
      if (include11 == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_include11 = LayoutToolbarBinding.bind(include11);

      id = R.id.progress2;
      ProgressBar progress2 = (ProgressBar) rootView.findViewById(id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.rvProfileServices12;
      RecyclerView rvProfileServices12 = (RecyclerView) rootView.findViewById(id);
      if (rvProfileServices12 == null) {
        break missingId;
      }

      return new FragmentProfileServicePriceBinding((ConstraintLayout) rootView, binding_include11,
          progress2, rvProfileServices12);
    }
    // id holds the ID checked last. Example: it is R.id.progress2 when the included view was bound
    // but the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
