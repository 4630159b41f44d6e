/*
 * Binds the sort_popup_detergent layout: its RelativeLayout root, exposed through both getRoot and
 * popupElement, and a TextView found under the id tv_title. inflate builds the views and hands the
 * root to bind.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class SortPopupDetergentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Aliases rootView; bind assigns it by casting the root, so it is never a separate child.
   */
  @NonNull
  public final RelativeLayout popupElement;

  @NonNull
  public final TextView tvTitle;

  private SortPopupDetergentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popupElement, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.popupElement = popupElement;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortPopupDetergentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortPopupDetergentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sort_popup_detergent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root even when attached, because inflation itself used
    // attachToRoot false.
    return bind(root);
  }

  @NonNull
  public static SortPopupDetergentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException, not with the missing-view message.
      RelativeLayout popupElement = (RelativeLayout) rootView;
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SortPopupDetergentBinding((RelativeLayout) rootView, popupElement, tvTitle);
    }
    // Reached only when tv_title is absent, and the message then ends with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
