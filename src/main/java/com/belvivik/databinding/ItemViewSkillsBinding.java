/*
 * Holds direct references to the five child views of the item_view_skills layout (an ImageView, a
 * CheckBox and three TextViews) plus its ConstraintLayout root. inflate creates the tree and
 * passes the root to bind, and bind builds the object only after every lookup has succeeded, so
 * callers can use the fields without null checks.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class ItemViewSkillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final CheckBox rbSelect;

  @NonNull
  public final TextView tvAddTimePrice;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvSkillTime;

  private ItemViewSkillsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEdit,
      @NonNull CheckBox rbSelect, @NonNull TextView tvAddTimePrice, @NonNull TextView tvSkillName,
      @NonNull TextView tvSkillTime) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.rbSelect = rbSelect;
    this.tvAddTimePrice = tvAddTimePrice;
    this.tvSkillName = tvSkillName;
    this.tvSkillTime = tvSkillTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind needs;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.item_view_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewSkillsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in a fixed order and stop at the first absent view, and id holds that view's id
    // whenever control reaches the throw below.
    missingId: {
      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.rbSelect;
      // findViewById takes its type from this assignment, so a view with id rbSelect that is not a
      // CheckBox throws ClassCastException here.
      CheckBox rbSelect = rootView.findViewById(id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tvAddTimePrice;
      TextView tvAddTimePrice = rootView.findViewById(id);
      if (tvAddTimePrice == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tvSkillTime;
      TextView tvSkillTime = rootView.findViewById(id);
      if (tvSkillTime == null) {
        break missingId;
      }

      return new ItemViewSkillsBinding((ConstraintLayout) rootView, ivEdit, rbSelect,
          tvAddTimePrice, tvSkillName, tvSkillTime);
    }
    // Reached only through a break, so id is assigned; the message ends with the entry name, such
    // as id/tvSkillTime when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
