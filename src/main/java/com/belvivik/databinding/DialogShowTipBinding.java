/*
 * Gives typed access to the tip dialog layout: a RelativeLayout root with a button, a text input
 * and a title. Both inflate overloads inflate R.layout.dialog_show_tip and pass the tree to bind.
 * bind resolves each child by ID and builds the instance through the private constructor. Callers
 * read the entered amount from etAddTip and respond to btnAddtipp.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class DialogShowTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddtipp;

  /**
   * Must be an AppCompatEditText or a subclass in the layout, matching the declared type.
   */
  @NonNull
  public final AppCompatEditText etAddTip;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogShowTipBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddtipp,
      @NonNull AppCompatEditText etAddTip, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.btnAddtipp = btnAddtipp;
    this.etAddTip = etAddTip;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view bind received.
    return rootView;
  }

  @NonNull
  public static DialogShowTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root as the returned view. Attaching is done below, and parent still sets up
    // layout params.
    View root = inflater.inflate(R.layout.dialog_show_tip, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnAddtipp;
      Button btnAddtipp = rootView.findViewById(id);
      if (btnAddtipp == null) {
        break missingId;
      }

      id = R.id.etAddTip;
      // A view with this ID that is not an AppCompatEditText throws ClassCastException at this
      // assignment instead of the missing-view error.
      AppCompatEditText etAddTip = rootView.findViewById(id);
      if (etAddTip == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // This cast needs a RelativeLayout root, or it throws ClassCastException.
      return new DialogShowTipBinding((RelativeLayout) rootView, btnAddtipp, etAddTip,
          tvTitleDialog);
    }
    // For example, if btnAddtipp and etAddTip are found but tvTitleDialog is not, the message ends
    // with tvTitleDialog's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
