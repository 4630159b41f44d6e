/*
 * Binds the item_view_services layout to four typed fields: an ImageView, a RecyclerView and two
 * TextViews. Either inflate overload creates the tree from that resource and then calls bind,
 * which checks that every required child exists before building the object, so a returned binding
 * never holds a null field.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class ItemViewServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RecyclerView rvSkillsList;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvSubCategory;

  private ItemViewServicesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull RecyclerView rvSkillsList, @NonNull TextView tvCategory,
      @NonNull TextView tvSubCategory) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rvSkillsList = rvSkillsList;
    this.tvCategory = tvCategory;
    this.tvSubCategory = tvSubCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_services, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the view is added once and bind still receives
      // the inflated layout root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewServicesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error code with id still holding
    // the resource id being searched; for example, a missing tvCategory leaves id equal to
    // R.id.tvCategory and skips the tvSubCategory lookup.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.rvSkillsList;
      RecyclerView rvSkillsList = rootView.findViewById(id);
      if (rvSkillsList == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvSubCategory;
      TextView tvSubCategory = rootView.findViewById(id);
      if (tvSubCategory == null) {
        break missingId;
      }

      return new ItemViewServicesBinding((ConstraintLayout) rootView, ivArrow, rvSkillsList,
          tvCategory, tvSubCategory);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // exception is a NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
