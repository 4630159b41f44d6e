/*
 * Binds the item_view_my_transaction layout to a circular profile image and three text views. Both
 * inflate overloads end in bind. bind resolves the views in a fixed order and stops at the first
 * missing one with a NullPointerException that names it. The field names and types match the
 * notifications item binding, but this class inflates its own layout.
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

public final class ItemViewMyTransactionBinding implements ViewBinding {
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
   * Private, so only bind creates instances, once every lookup is non-null.
   */
  private ItemViewMyTransactionBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemViewMyTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation. With attachToParent true, the root is
   * added by addView, so parent must not be null then.
   */
  @NonNull
  public static ItemViewMyTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_my_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order. For example, a missing imgProfile stops the method before
   * any text view is searched for.
   */
  @NonNull
  public static ItemViewMyTransactionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.imgProfile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      // tvNotiTime and tvNotiTitle are found through numeric literals, not R.id constants. If
      // either is missing, getResourceName still puts its name in the message.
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

      // Reached only when all four lookups returned non-null. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ItemViewMyTransactionBinding((ConstraintLayout) rootView, imgProfile, tvNotiTime,
          tvNotiTitle, tvServices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
