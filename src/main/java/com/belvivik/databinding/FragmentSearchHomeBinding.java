/*
 * Binds the fragment_search_home layout: an EditText, a RecyclerView, a TextView, and an included
 * section wrapped in its own LayoutToolbarBinding. Both inflate methods end in bind. bind checks
 * for the included view first and binds it before looking up the others. The remaining views are
 * found in order, and the first missing one raises a NullPointerException naming its resource.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentSearchHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, built by passing the view with id include12 to
   * LayoutToolbarBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBinding include12;

  @NonNull
  public final RecyclerView rvSearchHome;

  @NonNull
  public final EditText searchHome;

  @NonNull
  public final TextView tvWhennodata;

  /**
   * Private and reached only from bind, after every lookup has succeeded.
   */
  private FragmentSearchHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding include12, @NonNull RecyclerView rvSearchHome,
      @NonNull EditText searchHome, @NonNull TextView tvWhennodata) {
    this.rootView = rootView;
    this.include12 = include12;
    this.rvSearchHome = rvSearchHome;
    this.searchHome = searchHome;
    this.tvWhennodata = tvWhennodata;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.include12;
      // Looked up as a plain View because it is handed to LayoutToolbarBinding.bind instead of
      // being stored directly.
      View include12 = rootView.findViewById(id);
      if (include12 == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything LayoutToolbarBinding.bind throws leaves this
      // method before rvSearchHome is checked.
      LayoutToolbarBinding binding_include12 = LayoutToolbarBinding.bind(include12);

      id = R.id.rvSearchHome;
      RecyclerView rvSearchHome = rootView.findViewById(id);
      if (rvSearchHome == null) {
        break missingId;
      }

      id = R.id.search_home;
      EditText searchHome = rootView.findViewById(id);
      if (searchHome == null) {
        break missingId;
      }

      id = R.id.tvWhennodata;
      TextView tvWhennodata = rootView.findViewById(id);
      if (tvWhennodata == null) {
        break missingId;
      }

      return new FragmentSearchHomeBinding((ConstraintLayout) rootView, binding_include12,
          rvSearchHome, searchHome, tvWhennodata);
    }
    // Reached only by a break; the message names the first id in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
