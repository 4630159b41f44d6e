/*
 * Binds the fragment_comments layout to typed fields: a message EditText, an attach image, a send
 * area, a comment list, a plain View, and an included toolbar held as its own
 * LayoutToolbarBinding. inflate creates the tree and delegates to bind, which looks up each id in
 * order and throws naming the first missing one. Only a complete set of six views produces an
 * instance.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentCommentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etTypeMsg;

  @NonNull
  public final LayoutToolbarBinding include10;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ConstraintLayout rlSend;

  @NonNull
  public final RecyclerView rvComments;

  /**
   * Typed only as View, so any element with this id passes the lookup, and no cast to a narrower
   * type happens.
   */
  @NonNull
  public final View view;

  private FragmentCommentsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etTypeMsg,
      @NonNull LayoutToolbarBinding include10, @NonNull ImageView ivAttach,
      @NonNull ConstraintLayout rlSend, @NonNull RecyclerView rvComments, @NonNull View view) {
    this.rootView = rootView;
    this.etTypeMsg = etTypeMsg;
    this.include10 = include10;
    this.ivAttach = ivAttach;
    this.rlSend = rlSend;
    this.rvComments = rvComments;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done by hand below, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etTypeMsg;
      EditText etTypeMsg = rootView.findViewById(id);
      if (etTypeMsg == null) {
        break missingId;
      }

      id = R.id.include10;
      View include10 = rootView.findViewById(id);
      if (include10 == null) {
        break missingId;
      }
      // The nested bind runs right after the include is found, before ivAttach and the later views
      // are checked.
      LayoutToolbarBinding binding_include10 = LayoutToolbarBinding.bind(include10);

      id = R.id.ivAttach;
      ImageView ivAttach = rootView.findViewById(id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.rlSend;
      ConstraintLayout rlSend = rootView.findViewById(id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = rootView.findViewById(id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The toolbar is passed as its nested binding,
      // and the root is cast to ConstraintLayout.
      return new FragmentCommentsBinding((ConstraintLayout) rootView, etTypeMsg, binding_include10,
          ivAttach, rlSend, rvComments, view);
    }
    // Example: a layout without rvComments breaks out after etTypeMsg, include10, ivAttach and
    // rlSend were found, so the message names rvComments.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
