/*
 * Gives typed access to a dialog layout for entering a price and an hours/minutes time. Under its
 * RelativeLayout root sit two buttons, a price input, two LinearLayout containers and three texts.
 * Both inflate overloads inflate R.layout.dialog_service_time_price and pass the tree to bind.
 * bind checks all eight children in a fixed order and only then calls the private constructor. A
 * binding therefore always has every field set.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class DialogServiceTimePriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etPrice;

  /**
   * Exposed as a LinearLayout, so it can carry its own click listener or children separately from
   * the tvHrs text.
   */
  @NonNull
  public final LinearLayout llHrs;

  @NonNull
  public final LinearLayout llMin;

  @NonNull
  public final TextView tvHrs;

  @NonNull
  public final TextView tvMin;

  /**
   * txtTitle is also an ID in other layouts. bind searches only this root, so the shared ID
   * resolves to this layout's view.
   */
  @NonNull
  public final TextView txtTitle;

  private DialogServiceTimePriceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLater, @NonNull Button btnSave, @NonNull EditText etPrice,
      @NonNull LinearLayout llHrs, @NonNull LinearLayout llMin, @NonNull TextView tvHrs,
      @NonNull TextView tvMin, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnSave = btnSave;
    this.etPrice = etPrice;
    this.llHrs = llHrs;
    this.llMin = llMin;
    this.tvHrs = tvHrs;
    this.tvMin = tvMin;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The view given to bind, stored as is.
    return rootView;
  }

  @NonNull
  public static DialogServiceTimePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceTimePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added below if requested, so bind receives the root itself.
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_service_time_price, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceTimePriceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnLater;
      // Lookups run in the order of the fields, btnLater first and txtTitle last, and the first
      // null ends the block.
      Button btnLater = rootView.findViewById(id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.llHrs;
      // If the view with this ID is not a LinearLayout, this assignment throws ClassCastException
      // rather than taking the missing-view path.
      LinearLayout llHrs = rootView.findViewById(id);
      if (llHrs == null) {
        break missingId;
      }

      id = R.id.llMin;
      LinearLayout llMin = rootView.findViewById(id);
      if (llMin == null) {
        break missingId;
      }

      id = R.id.tvHrs;
      TextView tvHrs = rootView.findViewById(id);
      if (tvHrs == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogServiceTimePriceBinding((RelativeLayout) rootView, btnLater, btnSave,
          etPrice, llHrs, llMin, tvHrs, tvMin, txtTitle);
    }
    // id holds the first ID that failed. For example, if llMin and tvHrs are both absent, the
    // block exits at llMin, and only llMin is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
