/*
 * Binds the review_dialog layout, a RelativeLayout root holding a Button, an ImageView and a
 * TextView, to typed fields. inflate builds the tree and calls bind, which requires all three
 * children and otherwise throws with the first absent id.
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

public final class ReviewDialogBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, so callers that need the root's own layout methods
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvTitleDialog;

  private ReviewDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
      @NonNull ImageView image, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.image = image;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added once by addView,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.review_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order btnDone, image, tvTitleDialog decides which name the error reports when more than
    // one view is absent.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a different root type throws ClassCastException
      // after all three lookups have passed.
      return new ReviewDialogBinding((RelativeLayout) rootView, btnDone, image, tvTitleDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
