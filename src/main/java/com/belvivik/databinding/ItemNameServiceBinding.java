/*
 * Gives typed access to five children of the item_name_service layout under a ConstraintLayout
 * root: a CheckBox, three TextViews and a plain View. inflate builds the tree and hands it to
 * bind. bind resolves each child by id in field order and stops at the first one that is absent.
 * It constructs the instance only when all five are found.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class ItemNameServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox rbChecker;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSkillPrice;

  @NonNull
  public final TextView tvSkillTime;

  @NonNull
  public final View view2;

  private ItemNameServiceBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox rbChecker,
      @NonNull TextView tvSkillName, @NonNull TextView tvSkillPrice,
      @NonNull TextView tvSkillTime, @NonNull View view2) {
    this.rootView = rootView;
    this.rbChecker = rbChecker;
    this.tvSkillName = tvSkillName;
    this.tvSkillPrice = tvSkillPrice;
    this.tvSkillTime = tvSkillTime;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNameServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNameServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true but parent is null,
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_name_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNameServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both tvSkillPrice and view2 are absent, the
      // block exits at tvSkillPrice, so id holds R.id.tvSkillPrice and view2 is never looked up.
      id = R.id.rbChecker;
      CheckBox rbChecker = rootView.findViewById(id);
      if (rbChecker == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tvSkillPrice;
      TextView tvSkillPrice = rootView.findViewById(id);
      if (tvSkillPrice == null) {
        break missingId;
      }

      id = R.id.tvSkillTime;
      TextView tvSkillTime = rootView.findViewById(id);
      if (tvSkillTime == null) {
        break missingId;
      }

      id = R.id.view2;
      // view2 is typed as a plain View, so any widget with this id passes the check. The typed
      // lookups above instead throw ClassCastException at assignment when the found view has a
      // different class.
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemNameServiceBinding((ConstraintLayout) rootView, rbChecker, tvSkillName,
          tvSkillPrice, tvSkillTime, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
