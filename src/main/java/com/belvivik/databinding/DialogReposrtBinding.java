/*
 * Gives typed access to the report dialog layout: a RelativeLayout root with a button, a text
 * input and a title. Both inflate overloads inflate R.layout.dialog_reposrt and hand the tree to
 * bind. bind checks each child by ID and builds the instance through the private constructor.
 * Callers read the entered text through etAddReport and react to btnReport.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class DialogReposrtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnReport;

  /**
   * Declared as AppCompatEditText, so the layout must use that class or a subclass for this ID.
   */
  @NonNull
  public final AppCompatEditText etAddReport;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogReposrtBinding(@NonNull RelativeLayout rootView, @NonNull Button btnReport,
      @NonNull AppCompatEditText etAddReport, @NonNull TextView tvTitleDialog) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.etAddReport = etAddReport;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, stored without copying.
    return rootView;
  }

  @NonNull
  public static DialogReposrtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReposrtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the root. Attaching happens below, and parent still informs
    // the root's layout params.
    View root = inflater.inflate(R.layout.dialog_reposrt, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReposrtBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnReport;
      Button btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.etAddReport;
      // If the view with this ID is a plain EditText rather than an AppCompatEditText, the generic
      // assignment throws ClassCastException instead of reaching the missing-view error.
      AppCompatEditText etAddReport = rootView.findViewById(id);
      if (etAddReport == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = rootView.findViewById(id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogReposrtBinding((RelativeLayout) rootView, btnReport, etAddReport,
          tvTitleDialog);
    }
    // For example, if btnReport exists but etAddReport is missing, the message names etAddReport.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
