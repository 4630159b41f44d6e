/*
 * Holds typed references to the twelve required child views of the fragment_edit_profile layout.
 * It follows the same flow as the other bindings: inflate builds the tree and calls bind, bind
 * checks every child in turn, and only a complete set reaches the private constructor. The fields
 * are final and public, so after bind returns, callers read them directly and never need to look
 * anything up again.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belvivik.R;

/**
 * The only instance method is getRoot; the fields are fixed when the object is created and never
 * change.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final AppCompatEditText etAddDesc;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final TextView tvAddDesc;

  /**
   * The field name differs from the id it is read from; bind looks it up as R.id.tv_lable_email.
   */
  @NonNull
  public final TextView tvLableEmail;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private FragmentEditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpdate,
      @NonNull AppCompatEditText etAddDesc, @NonNull EditText etEmail, @NonNull EditText etLocation,
      @NonNull EditText etName, @NonNull ImageView ivAddImage, @NonNull ImageView ivBack,
      @NonNull ShapeableImageView ivProfile, @NonNull TextView tvAddDesc,
      @NonNull TextView tvLableEmail, @NonNull TextView tvLocation, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etAddDesc = etAddDesc;
    this.etEmail = etEmail;
    this.etLocation = etLocation;
    this.etName = etName;
    this.ivAddImage = ivAddImage;
    this.ivBack = ivBack;
    this.ivProfile = ivProfile;
    this.tvAddDesc = tvAddDesc;
    this.tvLableEmail = tvLableEmail;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree with no parent, so the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root can be added after inflation; a non-null parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // Passing true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      Button btnUpdate = (Button) rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etAddDesc;
      // This cast needs the view to be an AppCompatEditText; a plain EditText with this id throws
      // ClassCastException.
      AppCompatEditText etAddDesc = (AppCompatEditText) rootView.findViewById(id);
      if (etAddDesc == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etLocation;
      EditText etLocation = (EditText) rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivAddImage;
      ImageView ivAddImage = (ImageView) rootView.findViewById(id);
      if (ivAddImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      // This cast needs a ShapeableImageView; a plain ImageView with this id is rejected with
      // ClassCastException.
      ShapeableImageView ivProfile = (ShapeableImageView) rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tvAddDesc;
      TextView tvAddDesc = (TextView) rootView.findViewById(id);
      if (tvAddDesc == null) {
        break missingId;
      }

      id = R.id.tv_lable_email;
      TextView tvLableEmail = (TextView) rootView.findViewById(id);
      if (tvLableEmail == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = (TextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast fails if the layout's top element
      // is not a ConstraintLayout.
      return new FragmentEditProfileBinding((ConstraintLayout) rootView, btnUpdate, etAddDesc,
          etEmail, etLocation, etName, ivAddImage, ivBack, ivProfile, tvAddDesc, tvLableEmail,
          tvLocation, tvName);
    }
    // The numeric id is turned into a resource name, so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
