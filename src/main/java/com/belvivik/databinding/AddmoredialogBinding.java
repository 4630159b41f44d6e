/*
 * Binds the addmoredialog layout: two buttons, an edit text and a text view, held as typed fields
 * next to the RelativeLayout root. inflate builds the tree and passes its root to bind. bind looks
 * up the four children by id in order and throws on the first missing one, and getRoot returns the
 * cast root.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

/**
 * A view binding for layout R.layout.addmoredialog
 */
public final class AddmoredialogBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnnDelNo;

  public final Button btnnDelYes;

  public final EditText edEnterSkillName;

  public final TextView tvAddCustomSkills;

  private AddmoredialogBinding(RelativeLayout rootView, Button btnnDelNo, Button btnnDelYes,
      EditText edEnterSkillName, TextView tvAddCustomSkills) {
    this.rootView = rootView;
    this.btnnDelNo = btnnDelNo;
    this.btnnDelYes = btnnDelYes;
    this.edEnterSkillName = edEnterSkillName;
    this.tvAddCustomSkills = tvAddCustomSkills;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AddmoredialogBinding inflate(LayoutInflater inflater) {
    // Returns a root with no parent; the caller must place it.
    return inflate(inflater, null, false);
  }

  public static AddmoredialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done by addView below,
    // which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.addmoredialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddmoredialogBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnnDelNo;
      Button btnnDelNo = rootView.findViewById(id);
      if (btnnDelNo == null) {
        break missingId;
      }

      id = R.id.btnnDelYes;
      Button btnnDelYes = rootView.findViewById(id);
      if (btnnDelYes == null) {
        break missingId;
      }

      id = R.id.edEnterSkillName;
      EditText edEnterSkillName = rootView.findViewById(id);
      if (edEnterSkillName == null) {
        break missingId;
      }

      id = R.id.tvAddCustomSkills;
      TextView tvAddCustomSkills = rootView.findViewById(id);
      if (tvAddCustomSkills == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top element
      // is another type.
      return new AddmoredialogBinding((RelativeLayout) rootView, btnnDelNo, btnnDelYes,
          edEnterSkillName, tvAddCustomSkills);
    }
    // If btnnDelYes is the first missing view, id holds R.id.btnnDelYes at the break and the
    // message names it; the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
