/*
 * Binds the views of the fragment_register layout to typed final fields, so callers can reach each
 * view without doing their own lookups. Both inflate methods end in bind, and callers holding an
 * already inflated root can call bind directly. bind looks up every required view under the root
 * in a fixed order, and only then calls the private constructor, so any instance it returns has
 * every field filled. If a view is absent, bind stops at the first one and throws a
 * NullPointerException that names that view's resource. The root is exposed through getRoot, as
 * ViewBinding requires.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;
import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * same views for its whole lifetime.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; clContainer holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProvider;

  @NonNull
  public final Button btnUser;

  /**
   * Its id constant comes from com.hbb20.R, not the app's R, so bind accepts whichever view in
   * this layout carries that library id.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * Not found by id: bind stores the root itself here, so this field always equals rootView.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clSignUp;

  @NonNull
  public final RelativeLayout edPNumber;

  @NonNull
  public final EditText edPhoneetNumber;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView iconPhone;

  /**
   * Typed as the de.hdodenhof circle image view, so the view with this id must be of that class or
   * a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAddImage;

  @NonNull
  public final ImageView ivConfirmPass;

  @NonNull
  public final RelativeLayout rlConfirmPassword;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final ImageView showPassBtn;

  /**
   * Like ivAddImage, this is typed as a library class (com.hbb20), so bind fails with a
   * ClassCastException if the view with this id is of another class.
   */
  @NonNull
  public final CountryCodePicker signupCcp;

  @NonNull
  public final TextView tvAlreadyAcc;

  @NonNull
  public final TextView tvConfirmPass;

  @NonNull
  public final TextView tvLableEmail;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvSigninHeading;

  @NonNull
  public final TextView tvSigninTxt;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtTerms;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * view; that is what lets every field be marked non-null.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProvider,
      @NonNull Button btnUser, @NonNull CheckBox checkbox, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clSignUp, @NonNull RelativeLayout edPNumber,
      @NonNull EditText edPhoneetNumber, @NonNull EditText etConfirmPassword,
      @NonNull EditText etEmail, @NonNull EditText etLocation, @NonNull EditText etName,
      @NonNull EditText etPassword, @NonNull ImageView iconPhone,
      @NonNull CircleImageView ivAddImage, @NonNull ImageView ivConfirmPass,
      @NonNull RelativeLayout rlConfirmPassword, @NonNull RelativeLayout rlNext,
      @NonNull RelativeLayout rlPassword, @NonNull ImageView showPassBtn,
      @NonNull CountryCodePicker signupCcp, @NonNull TextView tvAlreadyAcc,
      @NonNull TextView tvConfirmPass, @NonNull TextView tvLableEmail, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull TextView tvPassword, @NonNull TextView tvPhone,
      @NonNull TextView tvSignIn, @NonNull TextView tvSignUp, @NonNull TextView tvSigninHeading,
      @NonNull TextView tvSigninTxt, @NonNull TextView txt, @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.btnProvider = btnProvider;
    this.btnUser = btnUser;
    this.checkbox = checkbox;
    this.clContainer = clContainer;
    this.clSignUp = clSignUp;
    this.edPNumber = edPNumber;
    this.edPhoneetNumber = edPhoneetNumber;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etLocation = etLocation;
    this.etName = etName;
    this.etPassword = etPassword;
    this.iconPhone = iconPhone;
    this.ivAddImage = ivAddImage;
    this.ivConfirmPass = ivConfirmPass;
    this.rlConfirmPassword = rlConfirmPassword;
    this.rlNext = rlNext;
    this.rlPassword = rlPassword;
    this.showPassBtn = showPassBtn;
    this.signupCcp = signupCcp;
    this.tvAlreadyAcc = tvAlreadyAcc;
    this.tvConfirmPass = tvConfirmPass;
    this.tvLableEmail = tvLableEmail;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvSignIn = tvSignIn;
    this.tvSignUp = tvSignUp;
    this.tvSigninHeading = tvSigninHeading;
    this.tvSigninTxt = tvSigninTxt;
    this.txt = txt;
    this.txtTerms = txtTerms;
  }

  /**
   * Returns the object passed to bind, cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from one and is attached nowhere;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards. This way the inflater
   * still uses parent to build layout params, and the returned view is the layout root rather than
   * parent, which is what bind needs. When attachToParent is true, parent must be non-null because
   * addView is called on it. The root is added before bind runs, so if bind throws, the root stays
   * attached.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each findViewById, the id is stored in id, so a break leaves id naming the view that
   * was not found. Example: if btnProvider and btnUser are found but checkbox is not, the block
   * exits at the third check with id set to com.hbb20.R.id.checkbox, and the message names that
   * resource. When several views are absent, only the first in this order is reported. A view that
   * exists but has the wrong class throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The labeled block leaves normally only through the return at its end; every break jumps to
    // the error path after it.
    missingId: {
      id = R.id.btnProvider;
      Button btnProvider = rootView.findViewById(id);
      if (btnProvider == null) {
        break missingId;
      }

      id = R.id.btnUser;
      Button btnUser = rootView.findViewById(id);
      if (btnUser == null) {
        break missingId;
      }

      id = com.hbb20.R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // The root itself is this container, so there is no lookup and no null check. If the root is
      // not a ConstraintLayout, this cast throws ClassCastException after the first three lookups.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.clSignUp;
      ConstraintLayout clSignUp = rootView.findViewById(id);
      if (clSignUp == null) {
        break missingId;
      }

      id = R.id.edPNumber;
      RelativeLayout edPNumber = rootView.findViewById(id);
      if (edPNumber == null) {
        break missingId;
      }

      id = R.id.ed_phoneetNumber;
      EditText edPhoneetNumber = rootView.findViewById(id);
      if (edPhoneetNumber == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_location;
      EditText etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.icon_phone;
      ImageView iconPhone = rootView.findViewById(id);
      if (iconPhone == null) {
        break missingId;
      }

      id = R.id.ivAddImage;
      CircleImageView ivAddImage = rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.iv_confirm_pass;
      ImageView ivConfirmPass = rootView.findViewById(id);
      if (ivConfirmPass == null) {
        break missingId;
      }

      id = R.id.rlConfirmPassword;
      RelativeLayout rlConfirmPassword = rootView.findViewById(id);
      if (rlConfirmPassword == null) {
        break missingId;
      }

      id = R.id.rlNext;
      RelativeLayout rlNext = rootView.findViewById(id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.rlPassword;
      RelativeLayout rlPassword = rootView.findViewById(id);
      if (rlPassword == null) {
        break missingId;
      }

      id = R.id.showPassBtn;
      ImageView showPassBtn = rootView.findViewById(id);
      if (showPassBtn == null) {
        break missingId;
      }

      id = R.id.signupCcp;
      CountryCodePicker signupCcp = rootView.findViewById(id);
      if (signupCcp == null) {
        break missingId;
      }

      id = R.id.tvAlreadyAcc;
      TextView tvAlreadyAcc = rootView.findViewById(id);
      if (tvAlreadyAcc == null) {
        break missingId;
      }

      id = R.id.tv_confirm_pass;
      TextView tvConfirmPass = rootView.findViewById(id);
      if (tvConfirmPass == null) {
        break missingId;
      }

      id = R.id.tv_lable_email;
      TextView tvLableEmail = rootView.findViewById(id);
      if (tvLableEmail == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Password;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = rootView.findViewById(id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = rootView.findViewById(id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_signin_heading;
      TextView tvSigninHeading = rootView.findViewById(id);
      if (tvSigninHeading == null) {
        break missingId;
      }

      id = R.id.tv_signin_txt;
      TextView tvSigninTxt = rootView.findViewById(id);
      if (tvSigninTxt == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextView txtTerms = rootView.findViewById(id);
      if (txtTerms == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast again for the
      // rootView field, so rootView and clContainer refer to the same object.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, btnProvider, btnUser,
          checkbox, clContainer, clSignUp, edPNumber, edPhoneetNumber, etConfirmPassword, etEmail,
          etLocation, etName, etPassword, iconPhone, ivAddImage, ivConfirmPass, rlConfirmPassword,
          rlNext, rlPassword, showPassBtn, signupCcp, tvAlreadyAcc, tvConfirmPass, tvLableEmail,
          tvLocation, tvName, tvPassword, tvPhone, tvSignIn, tvSignUp, tvSigninHeading,
          tvSigninTxt, txt, txtTerms);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
