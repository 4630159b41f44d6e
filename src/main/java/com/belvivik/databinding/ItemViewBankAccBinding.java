/*
 * Binds one bank account row whose root is a ConstraintLayout. The row exposes a swipe layout,
 * edit and delete buttons, a delete container, a checkbox and four TextViews for holder name,
 * account number, bank name and default label. Inflation produces the root, and bind resolves the
 * ten children in a fixed order, stopping at the first one that is absent. The resulting binding
 * keeps every reference final, so callers read these views directly instead of repeating
 * findViewById on each row.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;
import com.belvivik.view.chat.SwipeRevealLayout;

public final class ItemViewBankAccBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShowCards;

  @NonNull
  public final ImageButton ivDelete;

  @NonNull
  public final ImageButton ivEdit;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final CheckBox rbSet;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvAccHolderName;

  @NonNull
  public final TextView tvAccNo;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDefault;

  private ItemViewBankAccBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShowCards, @NonNull ImageButton ivDelete,
      @NonNull ImageButton ivEdit, @NonNull LinearLayout llDelete, @NonNull CheckBox rbSet,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvAccHolderName,
      @NonNull TextView tvAccNo, @NonNull TextView tvBankName, @NonNull TextView tvDefault) {
    this.rootView = rootView;
    this.clShowCards = clShowCards;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.llDelete = llDelete;
    this.rbSet = rbSet;
    this.swipeLayout = swipeLayout;
    this.tvAccHolderName = tvAccHolderName;
    this.tvAccNo = tvAccNo;
    this.tvBankName = tvBankName;
    this.tvDefault = tvDefault;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewBankAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewBankAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params but
    // returns the row itself rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_view_bank_acc, parent, false);
    // Attaching is done by hand after inflation, so passing true with a null parent fails here
    // with a NullPointerException; callers that attach must supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewBankAccBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // with id still holding the id that failed. For example, if ivEdit is absent, clShowCards and
    // ivDelete are found, id ends as R.id.ivEdit, and the thrown message names that entry.
    missingId: {
      id = R.id.clShowCards;
      ConstraintLayout clShowCards = rootView.findViewById(id);
      if (clShowCards == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageButton ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageButton ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.rbSet;
      CheckBox rbSet = rootView.findViewById(id);
      if (rbSet == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRevealLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvAccHolderName;
      TextView tvAccHolderName = rootView.findViewById(id);
      if (tvAccHolderName == null) {
        break missingId;
      }

      id = R.id.tvAccNo;
      TextView tvAccNo = rootView.findViewById(id);
      if (tvAccNo == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvDefault;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      // Built only after all ten lookups succeed; the root is cast without a check, so a layout
      // whose top view is not a ConstraintLayout fails here with ClassCastException rather than
      // with the missing-view message.
      return new ItemViewBankAccBinding((ConstraintLayout) rootView, clShowCards, ivDelete, ivEdit,
          llDelete, rbSet, swipeLayout, tvAccHolderName, tvAccNo, tvBankName, tvDefault);
    }
    // getResourceName turns the stored int id into its full package:type/entry name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
