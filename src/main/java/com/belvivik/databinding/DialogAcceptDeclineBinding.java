/*
 * Gives typed access to the accept/decline dialog layout: its RelativeLayout root plus two
 * buttons, an image and a title text. Both inflate overloads build the view tree from
 * R.layout.dialog_accept_decline and pass it to bind. bind finds each child by ID and hands them
 * to the private constructor. bind can also wrap a tree that was inflated elsewhere. Every field
 * is final and set once, so a binding stays tied to the one view tree it was built from.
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

public final class DialogAcceptDeclineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView txtTitle;

  private DialogAcceptDeclineBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ImageView ivSuccess, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivSuccess = ivSuccess;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the exact view that bind received, stored without copying, so changes made through
    // it show in the displayed dialog.
    return rootView;
  }

  @NonNull
  public static DialogAcceptDeclineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAcceptDeclineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so the returned root is the
    // inflated view and not the parent. A non-null parent still lets the inflater build the root's
    // layout params from it.
    View root = inflater.inflate(R.layout.dialog_accept_decline, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAcceptDeclineBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnNo;
      // findViewById searches rootView itself and all its descendants, so a match at any depth is
      // accepted.
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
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

      // The cast needs the layout's top element to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogAcceptDeclineBinding((RelativeLayout) rootView, btnNo, btnYes, ivSuccess,
          txtTitle);
    }
    // id still holds the last ID tried. For example, if btnNo is found but btnYes is not, the
    // message ends with the resource name for btnYes, in package:id/btnYes form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
