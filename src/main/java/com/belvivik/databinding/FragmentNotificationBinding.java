/*
 * Binds the fragment_notification layout: an included toolbar wrapped as a LayoutToolbarBinding, a
 * RecyclerView and a TextView. inflate creates the tree and passes it to bind. bind resolves the
 * three children in order and throws on the first one that is absent.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included toolbar layout. Its children are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding include9;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final TextView tvNoNotifications;

  private FragmentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding include9, @NonNull RecyclerView rvNotifications,
      @NonNull TextView tvNoNotifications) {
    this.rootView = rootView;
    this.include9 = include9;
    this.rvNotifications = rvNotifications;
    this.tvNoNotifications = tvNoNotifications;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.include9;
      View include9 = rootView.findViewById(id);
      if (include9 == null) {
        break missingId;
      }
      // The wrapping happens before rvNotifications is checked. If a later view is missing, this
      // binding is discarded and the call still throws.
      LayoutToolbarBinding binding_include9 = LayoutToolbarBinding.bind(include9);

      id = R.id.rvNotifications;
      RecyclerView rvNotifications = rootView.findViewById(id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.tvNoNotifications;
      TextView tvNoNotifications = rootView.findViewById(id);
      if (tvNoNotifications == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires a ConstraintLayout root.
      return new FragmentNotificationBinding((ConstraintLayout) rootView, binding_include9,
          rvNotifications, tvNoNotifications);
    }
    // If only tvNoNotifications is missing, id was last set to its ID, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
