/*
 * Binds one comment card, a CardView root holding the commenter's avatar, a RecyclerView for
 * replies, and TextViews for the comment, its author, its time and a reply control. inflate builds
 * the layout, and bind resolves the six children by id. It returns a binding with all of them or
 * throws an exception that names the first missing id. Fields are final, so a binding stays tied
 * to the card it was built from.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemViewCommentsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView ivCommentBy;

  @NonNull
  public final RecyclerView rvRepliedComments;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentBy;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvReply;

  private ItemViewCommentsBinding(@NonNull CardView rootView,
      @NonNull CircleImageView ivCommentBy, @NonNull RecyclerView rvRepliedComments,
      @NonNull TextView tvComment, @NonNull TextView tvCommentBy, @NonNull TextView tvCommentTime,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.ivCommentBy = ivCommentBy;
    this.rvRepliedComments = rvRepliedComments;
    this.tvComment = tvComment;
    this.tvCommentBy = tvCommentBy;
    this.tvCommentTime = tvCommentTime;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the card the parent's layout params but
    // returns the card itself, which bind needs. With attachToParent true, parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.item_view_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCommentsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and break at the first null. For example, if tvCommentTime is
    // absent, the avatar, reply list, comment and author views are found first, and id is left as
    // R.id.tvCommentTime for the error path.
    missingId: {
      id = R.id.ivCommentBy;
      CircleImageView ivCommentBy = rootView.findViewById(id);
      if (ivCommentBy == null) {
        break missingId;
      }

      id = R.id.rvRepliedComments;
      RecyclerView rvRepliedComments = rootView.findViewById(id);
      if (rvRepliedComments == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentBy;
      TextView tvCommentBy = rootView.findViewById(id);
      if (tvCommentBy == null) {
        break missingId;
      }

      id = R.id.tvCommentTime;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      // Reached only when all six children exist. The root is cast without a check, so a layout
      // whose top view is not a CardView fails here with ClassCastException rather than the
      // missing-view message.
      return new ItemViewCommentsBinding((CardView) rootView, ivCommentBy, rvRepliedComments,
          tvComment, tvCommentBy, tvCommentTime, tvReply);
    }
    // getResourceName expands the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
