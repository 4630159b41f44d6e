/*
 * Exposes the eighteen views of the login layout as typed final fields under a RelativeLayout
 * root: text inputs, images, a progress bar, nested layouts and text views. inflate builds the
 * tree from R.layout.fragment_login and passes its root to bind, which resolves the ids in a fixed
 * order and throws on the first missing one. A returned binding therefore has no null field, and
 * it holds only these references, with no listeners or other state.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so this field also fixes the
   * root type the layout must have.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final RelativeLayout rlPassword;

  /**
   * Typed as LinearLayout, unlike the RelativeLayout fields beside it. The type comes from the
   * view under R.id.rl_social.
   */
  @NonNull
  public final LinearLayout rlSocial;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final ImageView showPassBtn1;

  @NonNull
  public final ImageView socialLoginFB;

  @NonNull
  public final ImageView socialLoginGoogle;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvLableEmail;

  @NonNull
  public final TextView tvLableForgot;

  @NonNull
  public final TextView tvLablePassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final TextView tvOr;

  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etPassword, @NonNull ImageView ivLogo, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlLogin, @NonNull RelativeLayout rlPassword,
      @NonNull LinearLayout rlSocial, @NonNull RelativeLayout rlView,
      @NonNull ImageView showPassBtn1, @NonNull ImageView socialLoginFB,
      @NonNull ImageView socialLoginGoogle, @NonNull TextView tvCreateAccount,
      @NonNull TextView tvLableEmail, @NonNull TextView tvLableForgot,
      @NonNull TextView tvLablePassword, @NonNull TextView tvLogin, @NonNull TextView tvNewUser,
      @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.rlLogin = rlLogin;
    this.rlPassword = rlPassword;
    this.rlSocial = rlSocial;
    this.rlView = rlView;
    this.showPassBtn1 = showPassBtn1;
    this.socialLoginFB = socialLoginFB;
    this.socialLoginGoogle = socialLoginGoogle;
    this.tvCreateAccount = tvCreateAccount;
    this.tvLableEmail = tvLableEmail;
    this.tvLableForgot = tvLableForgot;
    this.tvLablePassword = tvLablePassword;
    this.tvLogin = tvLogin;
    this.tvNewUser = tvNewUser;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is left
    // unattached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the layout root and not the parent. The optional
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // The stored id always names the lookup in progress, so a break reports the first absent view
    // in this order. For example, if only tv_or were absent, seventeen lookups would pass and the
    // message would carry the resource name of R.id.tv_or.
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      // Several ids use snake case, such as iv_logo, rl_social and tv_lable_email, while the
      // fields use camel case. A missing-view message shows the id form, not the field name.
      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The generic findViewById casts on assignment, so a view of another type under
      // R.id.progressBar throws ClassCastException here rather than reaching the missing-view
      // message.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlLogin;
      RelativeLayout rlLogin = rootView.findViewById(id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.rlPassword;
      RelativeLayout rlPassword = rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.rl_social;
      LinearLayout rlSocial = rootView.findViewById(id);
      if (rlSocial == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = rootView.findViewById(id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.showPassBtn1;
      ImageView showPassBtn1 = rootView.findViewById(id);
      if (showPassBtn1 == null) {
        break missingId;
      }

      id = R.id.socialLoginFB;
      ImageView socialLoginFB = rootView.findViewById(id);
      if (socialLoginFB == null) {
        break missingId;
      }

      id = R.id.socialLoginGoogle;
      ImageView socialLoginGoogle = rootView.findViewById(id);
      if (socialLoginGoogle == null) {
        break missingId;
      }

      id = R.id.tvCreateAccount;
      TextView tvCreateAccount = rootView.findViewById(id);
      if (tvCreateAccount == null) {
        break missingId;
      }

      id = R.id.tv_lable_email;
      TextView tvLableEmail = rootView.findViewById(id);
      if (tvLableEmail == null) {
        break missingId;
      }

      id = R.id.tvLableForgot;
      TextView tvLableForgot = rootView.findViewById(id);
      if (tvLableForgot == null) {
        break missingId;
      }

      id = R.id.tv_lable_password;
      TextView tvLablePassword = rootView.findViewById(id);
      if (tvLablePassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_new_user;
      TextView tvNewUser = rootView.findViewById(id);
      if (tvNewUser == null) {
        break missingId;
      }

      id = R.id.tv_or;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      return new FragmentLoginBinding((RelativeLayout) rootView, etEmail, etPassword, ivLogo,
          progressBar, rlLogin, rlPassword, rlSocial, rlView, showPassBtn1, socialLoginFB,
          socialLoginGoogle, tvCreateAccount, tvLableEmail, tvLableForgot, tvLablePassword, tvLogin,
          tvNewUser, tvOr);
    }
    // Reached only by a break from the block above, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
