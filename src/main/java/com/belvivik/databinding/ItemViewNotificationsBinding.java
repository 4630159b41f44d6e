/*
 * Binds the item_view_notifications layout to a circular profile image and three text views. Both
 * inflate overloads end in bind. bind looks the views up in a fixed order and throws a
 * NullPointerException that names the first one missing. It has the same field set as the
 * transaction item binding, but this class inflates its own layout.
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

public final class ItemViewNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView tvNotiTime;

  @NonNull
  public final TextView tvNotiTitle;

  @NonNull
  public final TextView tvServices;

  /**
   * Private, so only bind creates instances, and only after all four references are non-null.
   */
  private ItemViewNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull TextView tvNotiTime,
      @NonNull TextView tvNotiTitle, @NonNull TextView tvServices) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.tvNotiTime = tvNotiTime;
    this.tvNotiTitle = tvNotiTitle;
    this.tvServices = tvServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the item root, not the parent. Attaching
   * is done afterwards by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemViewNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the layout root, since its descendants are searched and it is cast
   * to ConstraintLayout.
   */
  @NonNull
  public static ItemViewNotificationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.imgProfile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      // tvNotiTime and tvNotiTitle use numeric literals instead of R.id constants. A missing one
      // still reaches the error path and is reported by name.
      id = 2131363114;
      TextView tvNotiTime = rootView.findViewById(id);
      if (tvNotiTime == null) {
        break missingId;
      }

      id = 2131363115;
      TextView tvNotiTitle = rootView.findViewById(id);
      if (tvNotiTitle == null) {
        break missingId;
      }

      id = R.id.tvServices;
      TextView tvServices = rootView.findViewById(id);
      if (tvServices == null) {
        break missingId;
      }

      return new ItemViewNotificationsBinding((ConstraintLayout) rootView, imgProfile, tvNotiTime,
          tvNotiTitle, tvServices);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
