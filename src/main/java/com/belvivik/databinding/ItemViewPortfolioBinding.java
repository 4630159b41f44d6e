/*
 * Binds the item_view_portfolio layout to a text view, a rounded image and a progress bar. inflate
 * creates the tree and passes it to bind. bind finds the three children in order and either
 * returns the binding or throws naming the first id it could not find.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belvivik.R;

public final class ItemViewPortfolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView despite the iv prefix. The lookup assigns it to a TextView, so the layout element
   * under this id must be one.
   */
  @NonNull
  public final TextView ivAddPhotto;

  @NonNull
  public final RoundedImageView ivPortfolio;

  @NonNull
  public final ProgressBar progress;

  /**
   * Private, so a binding exists only once bind has found all three children.
   */
  private ItemViewPortfolioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivAddPhotto,
      @NonNull RoundedImageView ivPortfolio, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.ivAddPhotto = ivAddPhotto;
    this.ivPortfolio = ivPortfolio;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams for the root while the attach flag stays false. With
   * attachToParent true, addView is called on the parent, so it must be non-null.
   */
  @NonNull
  public static ItemViewPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if progress is missing, ivAddPhotto and ivPortfolio are found first, id ends as
   * R.id.progress, and the message names it.
   */
  @NonNull
  public static ItemViewPortfolioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ivAddPhotto;
      TextView ivAddPhotto = rootView.findViewById(id);
      if (ivAddPhotto == null) {
        break missingId;
      }

      id = R.id.ivPortfolio;
      RoundedImageView ivPortfolio = rootView.findViewById(id);
      if (ivPortfolio == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The cast throws a ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemViewPortfolioBinding((ConstraintLayout) rootView, ivAddPhotto, ivPortfolio,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
