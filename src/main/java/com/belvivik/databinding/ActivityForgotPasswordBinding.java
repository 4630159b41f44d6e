/*
 * Binds the forgot-password layout's views to typed final fields, so callers can reach them
 * without repeated lookups. inflate builds the view tree from the layout and hands its root to
 * bind. bind finds eleven required child views by id and throws when any is absent. getRoot
 * returns the ConstraintLayout at the top of the layout. The private constructor sets each field
 * once, so a binding can only be obtained through inflate or bind.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

/**
 * A view binding for layout R.layout.activity_forgot_password
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind casts the view it is passed to ConstraintLayout,
   * so a root of another type raises ClassCastException there.
   */
  private final ConstraintLayout rootView;

  public final EditText edtForgotPasswordEmail;

  public final ImageView ivBack;

  public final ImageView ivEmail;

  public final ImageView ivLogo;

  public final RelativeLayout rlEmail;

  public final RelativeLayout rlSnd;

  public final RelativeLayout rlToolbarForgot;

  public final TextView tvLableEmail;

  public final TextView tvLableF;

  public final TextView tvLableForgot;

  public final TextView tvLogin;

  private ActivityForgotPasswordBinding(ConstraintLayout rootView, EditText edtForgotPasswordEmail,
      ImageView ivBack, ImageView ivEmail, ImageView ivLogo, RelativeLayout rlEmail,
      RelativeLayout rlSnd, RelativeLayout rlToolbarForgot, TextView tvLableEmail, TextView tvLableF,
      TextView tvLableForgot, TextView tvLogin) {
    this.rootView = rootView;
    this.edtForgotPasswordEmail = edtForgotPasswordEmail;
    this.ivBack = ivBack;
    this.ivEmail = ivEmail;
    this.ivLogo = ivLogo;
    this.rlEmail = rlEmail;
    this.rlSnd = rlSnd;
    this.rlToolbarForgot = rlToolbarForgot;
    this.tvLableEmail = tvLableEmail;
    this.tvLableF = tvLableF;
    this.tvLableForgot = tvLableForgot;
    this.tvLogin = tvLogin;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is not added to any container
    // and gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityForgotPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is left to the explicit addView below, and with attachToParent true a null parent fails
    // there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityForgotPasswordBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break jumps past this block with id still set to the view that was not found. The return
    // inside the block runs only when every lookup succeeds.
    missingId: {
      id = R.id.edt_forgot_password_email;
      EditText edtForgotPasswordEmail = rootView.findViewById(id);
      if (edtForgotPasswordEmail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_email;
      ImageView ivEmail = rootView.findViewById(id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_email;
      RelativeLayout rlEmail = rootView.findViewById(id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rl_snd;
      RelativeLayout rlSnd = rootView.findViewById(id);
      if (rlSnd == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_forgot;
      RelativeLayout rlToolbarForgot = rootView.findViewById(id);
      if (rlToolbarForgot == null) {
        break missingId;
      }

      id = R.id.tv_lable_email;
      TextView tvLableEmail = rootView.findViewById(id);
      if (tvLableEmail == null) {
        break missingId;
      }

      id = R.id.tv_lable_f;
      TextView tvLableF = rootView.findViewById(id);
      if (tvLableF == null) {
        break missingId;
      }

      id = R.id.tv_lable_forgot;
      TextView tvLableForgot = rootView.findViewById(id);
      if (tvLableForgot == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views, so every public field of
      // the binding is non-null.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, edtForgotPasswordEmail,
          ivBack, ivEmail, ivLogo, rlEmail, rlSnd, rlToolbarForgot, tvLableEmail, tvLableF,
          tvLableForgot, tvLogin);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view in readable form, such as com.belvivik:id/tv_login when only the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
