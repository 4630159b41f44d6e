/*
 * Binds the fragment_block layout's three buttons, its RecyclerView and a TextView to typed
 * fields. inflate builds the tree and hands its root to bind. bind looks up each view by ID in a
 * fixed order, throws naming the first ID not found, and otherwise passes them all to the private
 * constructor.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentBlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDate;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnTime;

  /**
   * Found under the resource ID rv. bind requires it like every other field, so the layout must
   * contain a RecyclerView with that ID.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView txtBlock;

  private FragmentBlockBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDate,
      @NonNull Button btnDone, @NonNull Button btnTime, @NonNull RecyclerView rv,
      @NonNull TextView txtBlock) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.btnDone = btnDone;
    this.btnTime = btnTime;
    this.rv = rv;
    this.txtBlock = txtBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static FragmentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so this call returns the layout's root, which is
    // what bind expects. parent is still passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnDate;
      Button btnDate = rootView.findViewById(id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnDone;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnTime;
      Button btnTime = rootView.findViewById(id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.txtBlock;
      TextView txtBlock = rootView.findViewById(id);
      if (txtBlock == null) {
        break missingId;
      }

      return new FragmentBlockBinding((ConstraintLayout) rootView, btnDate, btnDone, btnTime, rv,
          txtBlock);
    }
    // id still holds the ID whose lookup returned null, because each assignment to it comes just
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
