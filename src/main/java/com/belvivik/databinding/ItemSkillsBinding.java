/*
 * Binds the item_skills layout, a ConstraintLayout root holding one TextView. inflate builds the
 * tree and calls bind, which either finds that TextView or throws an exception naming its id.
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

public final class ItemSkillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSkills;

  private ItemSkillsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSkills) {
    this.rootView = rootView;
    this.tvSkills = tvSkills;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only shaping layout params. Attaching happens once through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tvSkills;
      // With only one lookup, a failure always leaves id as R.id.tvSkills, so that is the only id
      // the exception can name.
      TextView tvSkills = rootView.findViewById(id);
      if (tvSkills == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemSkillsBinding((ConstraintLayout) rootView, tvSkills);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
