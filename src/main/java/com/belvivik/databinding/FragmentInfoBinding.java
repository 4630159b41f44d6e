/*
 * Exposes the eight views of the info layout as typed final fields under a ScrollView root.
 * inflate builds the tree from R.layout.fragment_info and passes the root to bind, which resolves
 * each id in a fixed order and throws on the first missing one, so every field of a returned
 * binding is non-null.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentInfoBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the given root to that class. Binding a view tree whose
   * root has another type fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBackHome;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvThanks;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtTitle;

  private FragmentInfoBinding(@NonNull ScrollView rootView, @NonNull Button btnBackHome,
      @NonNull ImageView ivOrder, @NonNull TextView tvDateTime, @NonNull TextView tvDesc,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvThanks, @NonNull TextView txtDateTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.ivOrder = ivOrder;
    this.tvDateTime = tvDateTime;
    this.tvDesc = tvDesc;
    this.tvOrderNumber = tvOrderNumber;
    this.tvThanks = tvThanks;
    this.txtDateTime = txtDateTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root, which bind needs. When
    // attachToParent is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Each id is stored before its lookup, so the thrown message names the first absent view. If
    // tvThanks and txtTitle were both missing, only tvThanks would be reported, since the break
    // ends the block at once.
    missingId: {
      id = R.id.btnBackHome;
      Button btnBackHome = rootView.findViewById(id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvThanks;
      TextView tvThanks = rootView.findViewById(id);
      if (tvThanks == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = rootView.findViewById(id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups have returned views.
      return new FragmentInfoBinding((ScrollView) rootView, btnBackHome, ivOrder, tvDateTime, tvDesc,
          tvOrderNumber, tvThanks, txtDateTime, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
