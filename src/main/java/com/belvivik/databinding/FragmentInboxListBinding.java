/*
 * Exposes the views of the inbox-list layout as typed final fields on a ConstraintLayout root.
 * inflate builds the tree from R.layout.fragment_inbox_list and forwards its root to bind, which
 * looks up eight ids in order and throws on the first that is absent. The toolbar include is
 * wrapped as its own LayoutToolbarBinding, so its child views are reached through include7 rather
 * than through this class.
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

public final class FragmentInboxListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ProgressChat;

  @NonNull
  public final EditText etSearch;

  /**
   * Holds a nested binding, not a view. It is built in bind from the view found under
   * R.id.include7.
   */
  @NonNull
  public final LayoutToolbarBinding include7;

  @NonNull
  public final RecyclerView messagenvendorRecycle;

  @NonNull
  public final TextView nomessage;

  @NonNull
  public final TextView nomresult;

  @NonNull
  public final RelativeLayout searchUser;

  @NonNull
  public final ImageView serchicon;

  private FragmentInboxListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ProgressChat, @NonNull EditText etSearch,
      @NonNull LayoutToolbarBinding include7, @NonNull RecyclerView messagenvendorRecycle,
      @NonNull TextView nomessage, @NonNull TextView nomresult, @NonNull RelativeLayout searchUser,
      @NonNull ImageView serchicon) {
    this.rootView = rootView;
    this.ProgressChat = ProgressChat;
    this.etSearch = etSearch;
    this.include7 = include7;
    this.messagenvendorRecycle = messagenvendorRecycle;
    this.nomessage = nomessage;
    this.nomresult = nomresult;
    this.searchUser = searchUser;
    this.serchicon = serchicon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The root is attached below by addView when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inbox_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ProgressChat;
      RelativeLayout ProgressChat = rootView.findViewById(id);
      if (ProgressChat == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View and null-checked before it is handed to
      // LayoutToolbarBinding.bind. If it is absent, ProgressChat and etSearch have already been
      // found, and the error names include7.
      id = R.id.include7;
      View include7 = rootView.findViewById(id);
      if (include7 == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_include7 = LayoutToolbarBinding.bind(include7);

      // The layout id is messagenvendor_recycle, while the field uses the camel-case form
      // messagenvendorRecycle. A missing-view message would show the snake-case id.
      id = R.id.messagenvendor_recycle;
      RecyclerView messagenvendorRecycle = rootView.findViewById(id);
      if (messagenvendorRecycle == null) {
        break missingId;
      }

      id = R.id.nomessage;
      TextView nomessage = rootView.findViewById(id);
      if (nomessage == null) {
        break missingId;
      }

      id = R.id.nomresult;
      TextView nomresult = rootView.findViewById(id);
      if (nomresult == null) {
        break missingId;
      }

      id = R.id.searchUser;
      RelativeLayout searchUser = rootView.findViewById(id);
      if (searchUser == null) {
        break missingId;
      }

      id = R.id.serchicon;
      ImageView serchicon = rootView.findViewById(id);
      if (serchicon == null) {
        break missingId;
      }

      return new FragmentInboxListBinding((ConstraintLayout) rootView, ProgressChat, etSearch,
          binding_include7, messagenvendorRecycle, nomessage, nomresult, searchUser, serchicon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
