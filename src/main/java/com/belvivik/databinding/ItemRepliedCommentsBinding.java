/*
 * Gives typed access to the item_replied_comments layout: a CardView root holding a
 * CircleImageView and four TextViews. inflate creates the view tree and passes it to bind. bind
 * finds each child by id in declaration order and aborts with the first missing id. When all five
 * are present, it wraps them in one instance whose public fields are final.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRepliedCommentsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivRepliedCommentBy;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvRepliedComment;

  @NonNull
  public final TextView tvRepliedCommentBy;

  @NonNull
  public final TextView tvReply;

  private ItemRepliedCommentsBinding(@NonNull CardView rootView,
      @NonNull CircleImageView ivRepliedCommentBy, @NonNull TextView tvCommentTime,
      @NonNull TextView tvRepliedComment, @NonNull TextView tvRepliedCommentBy,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.ivRepliedCommentBy = ivRepliedCommentBy;
    this.tvCommentTime = tvCommentTime;
    this.tvRepliedComment = tvRepliedComment;
    this.tvRepliedCommentBy = tvRepliedCommentBy;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepliedCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepliedCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only to shape layout params. Attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_replied_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepliedCommentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivRepliedCommentBy;
      // The assignment casts findViewById's generic result. A view with this id that is not a
      // CircleImageView throws ClassCastException here rather than breaking out.
      CircleImageView ivRepliedCommentBy = rootView.findViewById(id);
      if (ivRepliedCommentBy == null) {
        break missingId;
      }

      id = R.id.tvCommentTime;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tvRepliedComment;
      TextView tvRepliedComment = rootView.findViewById(id);
      if (tvRepliedComment == null) {
        break missingId;
      }

      id = R.id.tvRepliedCommentBy;
      TextView tvRepliedCommentBy = rootView.findViewById(id);
      if (tvRepliedCommentBy == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      // rootView must itself be a CardView. This cast runs only after all five children are found,
      // so a wrong root type shows up as ClassCastException rather than as the missing-view
      // message.
      return new ItemRepliedCommentsBinding((CardView) rootView, ivRepliedCommentBy, tvCommentTime,
          tvRepliedComment, tvRepliedCommentBy, tvReply);
    }
    // getResourceName turns the numeric id into its "package:type/name" text, so the exception
    // names the layout entry. If the id has no resource name, Resources.NotFoundException is
    // thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
