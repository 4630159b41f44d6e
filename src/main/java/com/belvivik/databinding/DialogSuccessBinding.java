/*
 * Gives typed access to the success dialog layout: a RelativeLayout root with one button, an image
 * and a title text. Both inflate overloads inflate R.layout.dialog_success and hand the tree to
 * bind. bind resolves the three children in order and builds the instance through the private
 * constructor.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  /**
   * ivSuccess and txtTitle are also IDs in the accept/decline layout. Lookups stay inside this
   * root, so each resolves to this layout's own view.
   */
  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView txtTitle;

  private DialogSuccessBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
      @NonNull ImageView ivSuccess, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivSuccess = ivSuccess;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The exact view bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the return value is the root itself; parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivSuccess;
      ImageView ivSuccess = rootView.findViewById(id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new DialogSuccessBinding((RelativeLayout) rootView, btnDone, ivSuccess, txtTitle);
    }
    // id still holds the failing ID. For example, if btnDone is missing, the block exits at once
    // and the message names btnDone, even if the later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
