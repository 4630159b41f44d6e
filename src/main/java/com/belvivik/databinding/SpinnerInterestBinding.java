/*
 * Inflates or binds the spinner_interest layout and holds typed references to its arrow image and
 * interest text view under a LinearLayout root. Both inflate overloads build the view tree and
 * hand it to bind. bind can also wrap a tree that was inflated elsewhere; it resolves each child
 * by id and builds the instance, or throws naming the first view it could not find.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class SpinnerInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView tvInterest;

  private SpinnerInterestBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView tvInterest) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.tvInterest = tvInterest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from the parent without attaching it. Attaching happens separately below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.spinner_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerInterestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.tvInterest;
      TextView tvInterest = rootView.findViewById(id);
      if (tvInterest == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; a root of any other type throws
      // ClassCastException even when both children were found.
      return new SpinnerInterestBinding((LinearLayout) rootView, arrow, tvInterest);
    }
    // id still holds the id of the lookup that failed. For example, if arrow is found but
    // tvInterest is not, the message names the tvInterest resource in package:id/tvInterest form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
