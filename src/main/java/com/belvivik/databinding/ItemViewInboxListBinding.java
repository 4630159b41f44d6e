/*
 * Holds typed references to the root RelativeLayout of the item_view_inbox_list layout and seven
 * child views: a circular image, a linear layout, a nested relative layout and four text views.
 * inflate builds the tree and passes the root to bind, or bind is called on an existing view. bind
 * resolves the seven ids in field order and throws at the first missing one, so every field of a
 * returned instance is non-null.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemViewInboxListBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView itemImg1;

  @NonNull
  public final TextView itemName1;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout relLeftmessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageleft;

  @NonNull
  public final TextView tvTime;

  private ItemViewInboxListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView itemImg1, @NonNull TextView itemName1,
      @NonNull LinearLayout llOne, @NonNull RelativeLayout relLeftmessage,
      @NonNull TextView tvMessage, @NonNull TextView tvMessageleft, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemImg1 = itemImg1;
    this.itemName1 = itemName1;
    this.llOne = llOne;
    this.relLeftmessage = relLeftmessage;
    this.tvMessage = tvMessage;
    this.tvMessageleft = tvMessageleft;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewInboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params to the inflater. Attaching is left to
    // addView below, which throws a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.item_view_inbox_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewInboxListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemImg1;
      CircleImageView itemImg1 = rootView.findViewById(id);
      if (itemImg1 == null) {
        break missingId;
      }

      id = R.id.itemName1;
      TextView itemName1 = rootView.findViewById(id);
      if (itemName1 == null) {
        break missingId;
      }

      // The id is ll_one while the field is llOne, so a missing-view message shows the underscored
      // name.
      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.relLeftmessage;
      RelativeLayout relLeftmessage = rootView.findViewById(id);
      if (relLeftmessage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageleft;
      TextView tvMessageleft = rootView.findViewById(id);
      if (tvMessageleft == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast raises ClassCastException if bind receives a root that is not a RelativeLayout,
      // even when all seven children are found.
      return new ItemViewInboxListBinding((RelativeLayout) rootView, itemImg1, itemName1, llOne,
          relLeftmessage, tvMessage, tvMessageleft, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
