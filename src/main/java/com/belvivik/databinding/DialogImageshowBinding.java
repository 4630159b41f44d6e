/*
 * Gives typed access to an image viewer dialog layout: a ConstraintLayout root with a close image
 * and a second image view. Both inflate overloads inflate R.layout.dialog_imageshow and pass the
 * tree to bind. bind resolves the two children in order and builds the instance through the
 * private constructor.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class DialogImageshowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Typed as ImageView, so only ImageView methods are reachable through this field, even if the
   * layout uses a subclass.
   */
  @NonNull
  public final ImageView myZoomageView;

  private DialogImageshowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull ImageView myZoomageView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.myZoomageView = myZoomageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The exact view given to bind, kept without copying.
    return rootView;
  }

  @NonNull
  public static DialogImageshowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand below makes the return value the root itself, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_imageshow, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageshowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.closeImage;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.myZoomageView;
      // Any view with this ID that extends ImageView is accepted; a non-ImageView throws
      // ClassCastException at this assignment.
      ImageView myZoomageView = rootView.findViewById(id);
      if (myZoomageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new DialogImageshowBinding((ConstraintLayout) rootView, closeImage, myZoomageView);
    }
    // If closeImage is found but myZoomageView is not, id is R.id.myZoomageView, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
