/*
 * Binds the fragment_change_password layout to typed fields: fifteen child views made up of three
 * EditTexts, four ImageViews, four RelativeLayouts and four TextViews. Callers get an instance
 * from inflate, which inflates the layout and delegates to bind, or from bind on an existing root.
 * bind checks the fifteen ids in a fixed order and throws a NullPointerException that names the
 * first missing one. Only then does it build the binding, whose final fields keep those
 * references.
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
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Same object getRoot returns. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final ImageView ivConfirmPass;

  @NonNull
  public final ImageView ivNewPass;

  @NonNull
  public final ImageView ivOldPass;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout rlConfirmPassword;

  @NonNull
  public final RelativeLayout rlNewPassword;

  @NonNull
  public final RelativeLayout rlOldPassword;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final TextView tvConfirmPass;

  @NonNull
  public final TextView tvNewPass;

  @NonNull
  public final TextView tvOldPass;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Argument order must match the call at the end of bind exactly. Several parameters share a
   * type, so a swapped pair of EditTexts or TextViews would still compile but bind the wrong views
   * to these fields.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etConfirmPass, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull ImageView ivConfirmPass,
      @NonNull ImageView ivNewPass, @NonNull ImageView ivOldPass, @NonNull ImageView logo,
      @NonNull RelativeLayout rlConfirmPassword, @NonNull RelativeLayout rlNewPassword,
      @NonNull RelativeLayout rlOldPassword, @NonNull RelativeLayout rlUpdate,
      @NonNull TextView tvConfirmPass, @NonNull TextView tvNewPass, @NonNull TextView tvOldPass,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.etConfirmPass = etConfirmPass;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.ivConfirmPass = ivConfirmPass;
    this.ivNewPass = ivNewPass;
    this.ivOldPass = ivOldPass;
    this.logo = logo;
    this.rlConfirmPassword = rlConfirmPassword;
    this.rlNewPassword = rlNewPassword;
    this.rlOldPassword = rlOldPassword;
    this.rlUpdate = rlUpdate;
    this.tvConfirmPass = tvConfirmPass;
    this.tvNewPass = tvNewPass;
    this.tvOldPass = tvOldPass;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here because the parent only shapes layout params. The
    // root is added by hand below when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, since addView is called on parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order of the constructor's parameters, so the reported id is the earliest
    // missing one in that order. With both logo and tvUpdate absent, the error names logo.
    missingId: {
      id = R.id.etConfirmPass;
      EditText etConfirmPass = rootView.findViewById(id);
      if (etConfirmPass == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.ivConfirmPass;
      ImageView ivConfirmPass = rootView.findViewById(id);
      if (ivConfirmPass == null) {
        break missingId;
      }

      id = R.id.ivNewPass;
      ImageView ivNewPass = rootView.findViewById(id);
      if (ivNewPass == null) {
        break missingId;
      }

      id = R.id.ivOldPass;
      ImageView ivOldPass = rootView.findViewById(id);
      if (ivOldPass == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rlConfirmPassword;
      RelativeLayout rlConfirmPassword = rootView.findViewById(id);
      if (rlConfirmPassword == null) {
        break missingId;
      }

      id = R.id.rlNewPassword;
      RelativeLayout rlNewPassword = rootView.findViewById(id);
      if (rlNewPassword == null) {
        break missingId;
      }

      id = R.id.rlOldPassword;
      RelativeLayout rlOldPassword = rootView.findViewById(id);
      if (rlOldPassword == null) {
        break missingId;
      }

      id = R.id.rlUpdate;
      RelativeLayout rlUpdate = rootView.findViewById(id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.tvConfirmPass;
      TextView tvConfirmPass = rootView.findViewById(id);
      if (tvConfirmPass == null) {
        break missingId;
      }

      id = R.id.tvNewPass;
      TextView tvNewPass = rootView.findViewById(id);
      if (tvNewPass == null) {
        break missingId;
      }

      id = R.id.tvOldPass;
      TextView tvOldPass = rootView.findViewById(id);
      if (tvOldPass == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null views. The cast here requires the
      // root to be a ConstraintLayout.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, etConfirmPass,
          etNewPassword, etOldPassword, ivConfirmPass, ivNewPass, ivOldPass, logo,
          rlConfirmPassword, rlNewPassword, rlOldPassword, rlUpdate, tvConfirmPass, tvNewPass,
          tvOldPass, tvUpdate);
    }
    // id still holds the value set just before the failing lookup, and getResourceName renders it
    // as a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
