/*
 * Gives typed access to the two TextViews of the item_name_reviews_service layout, whose root must
 * be a ConstraintLayout. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. bind either throws, naming the first absent id, or returns one instance whose
 * fields never change afterwards.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class ItemNameReviewsServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSkillTime;

  private ItemNameReviewsServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSkillName, @NonNull TextView tvSkillTime) {
    this.rootView = rootView;
    this.tvSkillName = tvSkillName;
    this.tvSkillTime = tvSkillTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameReviewsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameReviewsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for root from it.
    // Attaching stays false, so the addView below is the one place root joins the parent, and that
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_name_reviews_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameReviewsServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvSkillName;
      // findViewById searches rootView and all of its descendants, so null means no view in this
      // tree carries the id.
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tvSkillTime;
      TextView tvSkillTime = rootView.findViewById(id);
      if (tvSkillTime == null) {
        break missingId;
      }

      return new ItemNameReviewsServiceBinding((ConstraintLayout) rootView, tvSkillName,
          tvSkillTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
