/*
 * Binds one chat message row, a LinearLayout root holding paired sender and receiver views:
 * message images, avatars, progress bars, message texts and times, plus several container layouts.
 * inflate creates the view tree, and bind looks up fifteen children by id and takes the root
 * itself as a sixteenth, stopping at the first absent one. The root appears twice in the binding,
 * as the private rootView returned by getRoot and as the public root1 field. The field root is
 * found by id like the other children. Every reference is final, so a binding describes the single
 * view tree it was built from.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemViewChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageReceiverMessageBox;

  @NonNull
  public final AppCompatImageView imageSenderMessageBox;

  @NonNull
  public final CircleImageView ivReceiverImage;

  @NonNull
  public final CircleImageView ivSenderImage;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final ProgressBar progressReciver;

  @NonNull
  public final ProgressBar progressSender;

  @NonNull
  public final LinearLayout root;

  /**
   * Set in bind from the root view itself without a lookup, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout root1;

  @NonNull
  public final RelativeLayout rrl1;

  @NonNull
  public final RelativeLayout rrl2;

  @NonNull
  public final TextView tvReceiverMessageBox;

  @NonNull
  public final TextView tvSenderMessageBox;

  @NonNull
  public final AppCompatTextView tvSenderMessageTime;

  @NonNull
  public final TextView tvreciverTime;

  private ItemViewChatBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageReceiverMessageBox,
      @NonNull AppCompatImageView imageSenderMessageBox, @NonNull CircleImageView ivReceiverImage,
      @NonNull CircleImageView ivSenderImage, @NonNull RelativeLayout layout1,
      @NonNull RelativeLayout layout2, @NonNull ProgressBar progressReciver,
      @NonNull ProgressBar progressSender, @NonNull LinearLayout root, @NonNull LinearLayout root1,
      @NonNull RelativeLayout rrl1, @NonNull RelativeLayout rrl2,
      @NonNull TextView tvReceiverMessageBox, @NonNull TextView tvSenderMessageBox,
      @NonNull AppCompatTextView tvSenderMessageTime, @NonNull TextView tvreciverTime) {
    this.rootView = rootView;
    this.imageReceiverMessageBox = imageReceiverMessageBox;
    this.imageSenderMessageBox = imageSenderMessageBox;
    this.ivReceiverImage = ivReceiverImage;
    this.ivSenderImage = ivSenderImage;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.progressReciver = progressReciver;
    this.progressSender = progressSender;
    this.root = root;
    this.root1 = root1;
    this.rrl1 = rrl1;
    this.rrl2 = rrl2;
    this.tvReceiverMessageBox = tvReceiverMessageBox;
    this.tvSenderMessageBox = tvSenderMessageBox;
    this.tvSenderMessageTime = tvSenderMessageTime;
    this.tvreciverTime = tvreciverTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout params but
    // returns the row itself rather than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_view_chat, parent, false);
    // Attaching is done by hand, so passing true requires a non-null parent or addView fails with
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewChatBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id naming it. For example, if progress_sender is absent,
    // the seven lookups before it succeed, id is left as R.id.progress_sender, and that name ends
    // up in the exception message.
    missingId: {
      id = R.id.image_receiver_message_box;
      AppCompatImageView imageReceiverMessageBox = rootView.findViewById(id);
      if (imageReceiverMessageBox == null) {
        break missingId;
      }

      id = R.id.image_sender_message_box;
      AppCompatImageView imageSenderMessageBox = rootView.findViewById(id);
      if (imageSenderMessageBox == null) {
        break missingId;
      }

      id = R.id.iv_receiverImage;
      CircleImageView ivReceiverImage = rootView.findViewById(id);
      if (ivReceiverImage == null) {
        break missingId;
      }

      id = R.id.iv_senderImage;
      CircleImageView ivSenderImage = rootView.findViewById(id);
      if (ivSenderImage == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.progress_reciver;
      ProgressBar progressReciver = rootView.findViewById(id);
      if (progressReciver == null) {
        break missingId;
      }

      id = R.id.progress_sender;
      ProgressBar progressSender = rootView.findViewById(id);
      if (progressSender == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      // root1 needs no null check because it is the root view itself; it can only fail with
      // ClassCastException if the root is not a LinearLayout. id stays at R.id.root here, which is
      // harmless because the next lookup reassigns it first.
      LinearLayout root1 = (LinearLayout) rootView;

      id = R.id.rrl1;
      RelativeLayout rrl1 = rootView.findViewById(id);
      if (rrl1 == null) {
        break missingId;
      }

      id = R.id.rrl2;
      RelativeLayout rrl2 = rootView.findViewById(id);
      if (rrl2 == null) {
        break missingId;
      }

      id = R.id.tv_receiver_message_box;
      TextView tvReceiverMessageBox = rootView.findViewById(id);
      if (tvReceiverMessageBox == null) {
        break missingId;
      }

      id = R.id.tv_sender_message_box;
      TextView tvSenderMessageBox = rootView.findViewById(id);
      if (tvSenderMessageBox == null) {
        break missingId;
      }

      id = R.id.tv_sender_message_time;
      AppCompatTextView tvSenderMessageTime = rootView.findViewById(id);
      if (tvSenderMessageTime == null) {
        break missingId;
      }

      id = R.id.tvreciver_time;
      TextView tvreciverTime = rootView.findViewById(id);
      if (tvreciverTime == null) {
        break missingId;
      }

      // Many arguments share a type, so the order must match the constructor exactly. Swapping
      // rrl1 and rrl2, or the sender and receiver TextViews, would still compile but bind the
      // wrong views.
      return new ItemViewChatBinding((LinearLayout) rootView, imageReceiverMessageBox,
          imageSenderMessageBox, ivReceiverImage, ivSenderImage, layout1, layout2, progressReciver,
          progressSender, root, root1, rrl1, rrl2, tvReceiverMessageBox, tvSenderMessageBox,
          tvSenderMessageTime, tvreciverTime);
    }
    // getResourceName expands the failed int id to its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
