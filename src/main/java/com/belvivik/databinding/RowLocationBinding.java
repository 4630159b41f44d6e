/*
 * Binds the row_location layout, whose LinearLayout root is also exposed as parentLayout, to a
 * single TextView found by id; inflate builds the tree and delegates to bind.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class RowLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView searchLocation;

  private RowLocationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parentLayout,
      @NonNull TextView searchLocation) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.searchLocation = searchLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is assigned, so a root that is not a LinearLayout throws
      // ClassCastException instead of reaching the message code.
      LinearLayout parentLayout = (LinearLayout) rootView;
      // The resource id search_location becomes the field searchLocation.
      id = R.id.search_location;
      TextView searchLocation = rootView.findViewById(id);
      if (searchLocation == null) {
        break missingId;
      }

      return new RowLocationBinding((LinearLayout) rootView, parentLayout, searchLocation);
    }
    // Only search_location can be absent here, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
