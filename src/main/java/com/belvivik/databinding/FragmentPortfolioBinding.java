/*
 * Binds the fragment_portfolio layout, whose only required child is a RecyclerView. inflate
 * inflates the layout and passes its root to bind. bind returns a binding holding that root and
 * the list, or throws a NullPointerException naming the missing ID.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentPortfolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPortfolio;

  private FragmentPortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPortfolio) {
    this.rootView = rootView;
    this.rvPortfolio = rvPortfolio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind must
    // receive; attachment happens afterwards via addView.
    View root = inflater.inflate(R.layout.fragment_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvPortfolio;
      RecyclerView rvPortfolio = (RecyclerView) rootView.findViewById(id);
      if (rvPortfolio == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException even
      // when the RecyclerView was found.
      return new FragmentPortfolioBinding((ConstraintLayout) rootView, rvPortfolio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
