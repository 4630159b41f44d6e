/*
 * Binds the fragment_chat layout to typed fields: a message EditText, a RecyclerView, a send area,
 * a toolbar, two profile images using the CircleImageView library widget, and several text and
 * image views. inflate produces the view tree and passes it to bind, which resolves thirteen ids
 * in turn and throws a NullPointerException naming the first one not found. Only when all thirteen
 * are present does bind build the binding, whose final fields keep these references.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText EtChatMessage;

  @NonNull
  public final RelativeLayout ProgressChat;

  @NonNull
  public final ImageView imgBackicon;

  @NonNull
  public final ImageView ivAttach;

  /**
   * Declared as a TextView, so the layout element behind iv_btnsend must be a TextView or a
   * subclass. A mismatch surfaces as a ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final TextView ivBtnsend;

  @NonNull
  public final ImageView ivMoreOption;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final CircleImageView ivUserProfile;

  @NonNull
  public final TextView nomessage;

  @NonNull
  public final RecyclerView rlChat;

  @NonNull
  public final ConstraintLayout rlSend;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvUsername;

  /**
   * Parameter order mirrors the final call in bind. ivProfile and ivUserProfile share a type, so
   * swapping them would compile yet bind each field to the other view.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull EditText EtChatMessage,
      @NonNull RelativeLayout ProgressChat, @NonNull ImageView imgBackicon,
      @NonNull ImageView ivAttach, @NonNull TextView ivBtnsend, @NonNull ImageView ivMoreOption,
      @NonNull CircleImageView ivProfile, @NonNull CircleImageView ivUserProfile,
      @NonNull TextView nomessage, @NonNull RecyclerView rlChat,
      @NonNull ConstraintLayout rlSend, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.EtChatMessage = EtChatMessage;
    this.ProgressChat = ProgressChat;
    this.imgBackicon = imgBackicon;
    this.ivAttach = ivAttach;
    this.ivBtnsend = ivBtnsend;
    this.ivMoreOption = ivMoreOption;
    this.ivProfile = ivProfile;
    this.ivUserProfile = ivUserProfile;
    this.nomessage = nomessage;
    this.rlChat = rlChat;
    this.rlSend = rlSend;
    this.rlToolbar = rlToolbar;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root carries no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true the view is added
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.EtChatMessage;
      EditText EtChatMessage = rootView.findViewById(id);
      if (EtChatMessage == null) {
        break missingId;
      }

      id = R.id.ProgressChat;
      RelativeLayout ProgressChat = rootView.findViewById(id);
      if (ProgressChat == null) {
        break missingId;
      }

      id = R.id.imgBackicon;
      ImageView imgBackicon = rootView.findViewById(id);
      if (imgBackicon == null) {
        break missingId;
      }

      id = R.id.ivAttach;
      ImageView ivAttach = rootView.findViewById(id);
      if (ivAttach == null) {
        break missingId;
      }

      // The field is ivBtnsend but the resource id is iv_btnsend. The lookup goes by the id, so
      // the layout must keep that exact id name.
      id = R.id.iv_btnsend;
      TextView ivBtnsend = rootView.findViewById(id);
      if (ivBtnsend == null) {
        break missingId;
      }

      id = R.id.ivMoreOption;
      ImageView ivMoreOption = rootView.findViewById(id);
      if (ivMoreOption == null) {
        break missingId;
      }

      // CircleImageView comes from the de.hdodenhof library, so the layout must declare that class
      // for both profile images, or the assignment fails with a ClassCastException.
      id = R.id.ivProfile;
      CircleImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      CircleImageView ivUserProfile = rootView.findViewById(id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.nomessage;
      TextView nomessage = rootView.findViewById(id);
      if (nomessage == null) {
        break missingId;
      }

      id = R.id.rlChat;
      RecyclerView rlChat = rootView.findViewById(id);
      if (rlChat == null) {
        break missingId;
      }

      id = R.id.rlSend;
      ConstraintLayout rlSend = rootView.findViewById(id);
      if (rlSend == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is cast to ConstraintLayout
      // here.
      return new FragmentChatBinding((ConstraintLayout) rootView, EtChatMessage, ProgressChat,
          imgBackicon, ivAttach, ivBtnsend, ivMoreOption, ivProfile, ivUserProfile, nomessage,
          rlChat, rlSend, rlToolbar, tvUsername);
    }
    // Example: if ivAttach is the first view missing, id still holds R.id.ivAttach and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
