/*
 * Binds the custom_marker_layout. It holds a name text view and a CircleImageView from the
 * circleimageview library, next to a RelativeLayout root that getRoot returns and that is also
 * exposed as customMarkerView. inflate builds the tree and passes its root to bind. bind casts the
 * root, then finds the two children by id and throws on the first missing one.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding for layout R.layout.custom_marker_layout
 */
public final class CustomMarkerLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout customMarkerView;

  public final TextView name;

  public final CircleImageView userDp;

  private CustomMarkerLayoutBinding(RelativeLayout rootView, RelativeLayout customMarkerView,
      TextView name, CircleImageView userDp) {
    this.rootView = rootView;
    this.customMarkerView = customMarkerView;
    this.name = name;
    this.userDp = userDp;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CustomMarkerLayoutBinding inflate(LayoutInflater inflater) {
    // Returns a root with no parent and no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  public static CustomMarkerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView below, which throws on
    // a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.custom_marker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomMarkerLayoutBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root view itself is the marker view.
      RelativeLayout customMarkerView = (RelativeLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.user_dp;
      CircleImageView userDp = rootView.findViewById(id);
      if (userDp == null) {
        break missingId;
      }

      // rootView and customMarkerView are the same cast object, so both fields refer to one
      // RelativeLayout.
      return new CustomMarkerLayoutBinding((RelativeLayout) rootView, customMarkerView, name,
          userDp);
    }
    // If name is present but user_dp is not, id holds R.id.user_dp and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
