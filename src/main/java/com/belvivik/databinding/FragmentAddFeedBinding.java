/*
 * Binds the views of the fragment_add_feed layout to typed fields for a screen that holds a user
 * avatar and name, a text input, two picture views, a video view and an add button. Both inflate
 * methods build the tree from that layout and pass it to bind, which resolves all seven children
 * by ID, in declaration order, before it constructs the object. A missing child stops the search
 * at once and becomes a NullPointerException naming that resource. The fields are final and set
 * once, so a holder of this binding sees the same view instances for its whole lifetime.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view binding type which allows you to easily bind the views in
 * the layout file {@code fragment_add_feed.xml} to their corresponding fields
 * within this binding.
 */
public final class FragmentAddFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView ivUploadPic1;

  @NonNull
  public final ImageView ivUploadPic2;

  @NonNull
  public final ImageView ivUploadVideo;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final EditText tvSay;

  @NonNull
  public final TextView tvUser;

  private FragmentAddFeedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull ImageView ivUploadPic1, @NonNull ImageView ivUploadPic2,
      @NonNull ImageView ivUploadVideo, @NonNull CircleImageView ivUser, @NonNull EditText tvSay,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivUploadPic1 = ivUploadPic1;
    this.ivUploadPic2 = ivUploadPic2;
    this.ivUploadVideo = ivUploadVideo;
    this.ivUser = ivUser;
    this.tvSay = tvSay;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached anywhere nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here makes inflate return the layout root itself, and the parent, when
    // there is one, still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_add_feed, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFeedBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so that after a break it identifies exactly the view
    // that could not be found.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_upload_pic_1;
      ImageView ivUploadPic1 = rootView.findViewById(id);
      if (ivUploadPic1 == null) {
        break missingId;
      }

      id = R.id.iv_upload_pic_2;
      ImageView ivUploadPic2 = rootView.findViewById(id);
      if (ivUploadPic2 == null) {
        break missingId;
      }

      id = R.id.iv_upload_video;
      ImageView ivUploadVideo = rootView.findViewById(id);
      if (ivUploadVideo == null) {
        break missingId;
      }

      id = R.id.ivUser;
      // findViewById infers the target type from this assignment, so a view with this ID of
      // another class fails with ClassCastException instead of returning null.
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tvSay;
      EditText tvSay = rootView.findViewById(id);
      if (tvSay == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast requires that the layout root is a ConstraintLayout. It is reached only when all
      // seven lookups returned non-null views.
      return new FragmentAddFeedBinding((ConstraintLayout) rootView, btnAdd, ivUploadPic1,
          ivUploadPic2, ivUploadVideo, ivUser, tvSay, tvUser);
    }
    // For example, if tvSay is absent, the five earlier lookups succeed, id stays at R.id.tvSay,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
