/*
 * Gives typed access to the views of the select-skills layout. Both inflate overloads read
 * R.layout.fragment_select_skills and pass the root to bind. bind resolves seven required children
 * and wraps the included toolbar in its own binding. It then either returns a filled instance or
 * throws an exception naming the first absent ID. The constructor is private, so bind is the only
 * way to obtain an instance.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentSelectSkillsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LayoutToolbarBinding include8;

  @NonNull
  public final RecyclerView rvSkills;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvOtherSkill;

  @NonNull
  public final TextView txtTitle;

  private FragmentSelectSkillsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull LayoutToolbarBinding include8, @NonNull RecyclerView rvSkills,
      @NonNull TextView tvAddMore, @NonNull TextView tvNodata, @NonNull TextView tvOtherSkill,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.include8 = include8;
    this.rvSkills = rvSkills;
    this.tvAddMore = tvAddMore;
    this.tvNodata = tvNodata;
    this.tvOtherSkill = tvOtherSkill;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSkillsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing ID.
    int id;
    // A break leaves this block with id still set to the ID that failed, skipping the return and
    // falling through to the throw.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.include8;
      View include8 = rootView.findViewById(id);
      if (include8 == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything the toolbar binding throws surfaces
      // ahead of a missing rvSkills or any later view.
      LayoutToolbarBinding binding_include8 = LayoutToolbarBinding.bind(include8);

      id = R.id.rvSkills;
      RecyclerView rvSkills = rootView.findViewById(id);
      if (rvSkills == null) {
        break missingId;
      }

      id = R.id.tv_AddMore;
      TextView tvAddMore = rootView.findViewById(id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_OtherSkill;
      TextView tvOtherSkill = rootView.findViewById(id);
      if (tvOtherSkill == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentSelectSkillsBinding((RelativeLayout) rootView, btnSave, binding_include8,
          rvSkills, tvAddMore, tvNodata, tvOtherSkill, txtTitle);
    }
    // If tv_OtherSkill were absent, id would hold R.id.tv_OtherSkill, and getResourceName would
    // turn it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
