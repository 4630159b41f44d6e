/*
 * Binds the item_view_near_by layout to a circular profile image and five text views. inflate
 * creates the tree and passes it to bind. bind resolves each child by id in a fixed order and
 * either returns a binding with every field non-null or throws naming the first id it could not
 * find. All fields are final, so a binding never changes which views it points to.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemViewNearByBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRating;

  /**
   * tvServices and txtServices are separate TextViews with separate ids. bind fills both and fails
   * if either one is absent.
   */
  @NonNull
  public final TextView tvServices;

  @NonNull
  public final TextView txtServices;

  /**
   * Private, so a binding exists only after bind has found all six children. It only stores the
   * references.
   */
  private ItemViewNearByBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull TextView tvDistance, @NonNull TextView tvName,
      @NonNull TextView tvRating, @NonNull TextView tvServices, @NonNull TextView txtServices) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvRating = tvRating;
    this.tvServices = tvServices;
    this.txtServices = txtServices;
  }

  /**
   * Returns the ConstraintLayout that bind received, so the layout's root element must be of that
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewNearByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build matching LayoutParams for the root while the attach
   * flag stays false, so the returned view is the item root. A true attachToParent calls addView
   * on the parent, which must then be non-null.
   */
  @NonNull
  public static ItemViewNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_near_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvRating is missing, imgProfile, tvDistance and tvName are found and id becomes
   * R.id.tvRating. The break then skips tvServices and txtServices, and the message names
   * tvRating.
   */
  @NonNull
  public static ItemViewNearByBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.imgProfile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = rootView.findViewById(id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvServices;
      TextView tvServices = rootView.findViewById(id);
      if (tvServices == null) {
        break missingId;
      }

      id = R.id.txtServices;
      TextView txtServices = rootView.findViewById(id);
      if (txtServices == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws a ClassCastException if the
      // root is some other view type.
      return new ItemViewNearByBinding((ConstraintLayout) rootView, imgProfile, tvDistance, tvName,
          tvRating, tvServices, txtServices);
    }
    // getResourceName renders the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
