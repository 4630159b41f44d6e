/*
 * Wraps the loader_half_layout layout: an AVLoadingIndicatorView from the com.wang.avi library and
 * a TextView, under a ConstraintLayout root. inflate builds the views and passes the root to bind,
 * which looks up both children by id and throws if either is absent.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class LoaderHalfLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name matches its type name, so inside this class an unqualified
   * AVLoadingIndicatorView used in an expression means this field.
   */
  @NonNull
  public final AVLoadingIndicatorView AVLoadingIndicatorView;

  @NonNull
  public final TextView textPleaseWait;

  private LoaderHalfLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView AVLoadingIndicatorView,
      @NonNull TextView textPleaseWait) {
    this.rootView = rootView;
    this.AVLoadingIndicatorView = AVLoadingIndicatorView;
    this.textPleaseWait = textPleaseWait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderHalfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderHalfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned value is the layout root itself, ready for bind.
    View root = inflater.inflate(R.layout.loader_half_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderHalfLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is checked first, so if both views are absent the message names
      // AVLoadingIndicatorView.
      id = R.id.AVLoadingIndicatorView;
      AVLoadingIndicatorView AVLoadingIndicatorView = rootView.findViewById(id);
      if (AVLoadingIndicatorView == null) {
        break missingId;
      }

      // The resource id text_please_wait maps to the field textPleaseWait.
      id = R.id.text_please_wait;
      TextView textPleaseWait = rootView.findViewById(id);
      if (textPleaseWait == null) {
        break missingId;
      }

      return new LoaderHalfLayoutBinding((ConstraintLayout) rootView, AVLoadingIndicatorView,
          textPleaseWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
