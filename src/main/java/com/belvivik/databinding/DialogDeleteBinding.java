/*
 * Gives typed access to the delete confirmation layout: a RelativeLayout root with two buttons, an
 * image and a title text. Both inflate overloads build the tree from R.layout.dialog_delete and
 * route it through bind. bind resolves each child by ID and only then calls the private
 * constructor. The fields are final and public, so callers read the views directly but cannot swap
 * them.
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

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelNo;

  @NonNull
  public final Button btnDelYes;

  /**
   * Looked up under the plain ID image, which is the name to search for in the layout.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogDeleteBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelNo,
      @NonNull Button btnDelYes, @NonNull ImageView image, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.btnDelNo = btnDelNo;
    this.btnDelYes = btnDelYes;
    this.image = image;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the view passed to bind, stored as is, so it is the node to attach to a dialog or
    // window.
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so inflate returns the root view itself. A non-null parent
    // is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnDelNo;
      // The search covers rootView and its whole subtree, so nesting depth does not matter.
      Button btnDelNo = rootView.findViewById(id);
      if (btnDelNo == null) {
        break missingId;
      }

      id = R.id.btnDelYes;
      Button btnDelYes = rootView.findViewById(id);
      if (btnDelYes == null) {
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

      // A non-RelativeLayout root throws ClassCastException at this cast.
      return new DialogDeleteBinding((RelativeLayout) rootView, btnDelNo, btnDelYes, image,
          tvTitleDialog);
    }
    // id names the failing lookup. If btnDelNo and tvTitleDialog were both absent, only btnDelNo
    // would be reported, because the block exits at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
