/*
 * Binds the fragment_complete_profile layout to typed fields: a button, an AppCompatEditText, two
 * image views and two text views. inflate creates the tree and delegates to bind, which checks the
 * six ids in order and throws a NullPointerException naming the first missing one. Otherwise bind
 * builds a binding whose final fields keep the references.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignUp;

  /**
   * An AndroidX AppCompatEditText, so the layout element with this id must be that class or a
   * subclass, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etAddDesc;

  @NonNull
  public final ImageView ivUploadPic1;

  @NonNull
  public final ImageView ivUploadPic2;

  @NonNull
  public final TextView tvAddDesc;

  @NonNull
  public final TextView tvAddPortfolio;

  /**
   * ivUploadPic1 and ivUploadPic2 share a type, as do tvAddDesc and tvAddPortfolio. The order here
   * must therefore match the final call in bind, or views would be swapped without a compile
   * error.
   */
  private FragmentCompleteProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSignUp, @NonNull AppCompatEditText etAddDesc,
      @NonNull ImageView ivUploadPic1, @NonNull ImageView ivUploadPic2,
      @NonNull TextView tvAddDesc, @NonNull TextView tvAddPortfolio) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.etAddDesc = etAddDesc;
    this.ivUploadPic1 = ivUploadPic1;
    this.ivUploadPic2 = ivUploadPic2;
    this.tvAddDesc = tvAddDesc;
    this.tvAddPortfolio = tvAddPortfolio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the
    // parent. Attachment stays in the branch below, which requires a non-null parent when the flag
    // is true.
    View root = inflater.inflate(R.layout.fragment_complete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSignUp;
      Button btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.etAddDesc;
      AppCompatEditText etAddDesc = rootView.findViewById(id);
      if (etAddDesc == null) {
        break missingId;
      }

      id = R.id.ivUploadPic1;
      ImageView ivUploadPic1 = rootView.findViewById(id);
      if (ivUploadPic1 == null) {
        break missingId;
      }

      id = R.id.ivUploadPic2;
      ImageView ivUploadPic2 = rootView.findViewById(id);
      if (ivUploadPic2 == null) {
        break missingId;
      }

      id = R.id.tvAddDesc;
      TextView tvAddDesc = rootView.findViewById(id);
      if (tvAddDesc == null) {
        break missingId;
      }

      id = R.id.tvAddPortfolio;
      TextView tvAddPortfolio = rootView.findViewById(id);
      if (tvAddPortfolio == null) {
        break missingId;
      }

      // Only reached when each of the six lookups returned a view. The cast needs the root to be a
      // ConstraintLayout.
      return new FragmentCompleteProfileBinding((ConstraintLayout) rootView, btnSignUp, etAddDesc,
          ivUploadPic1, ivUploadPic2, tvAddDesc, tvAddPortfolio);
    }
    // Example: with ivUploadPic2 the first view absent, id still holds R.id.ivUploadPic2 and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
