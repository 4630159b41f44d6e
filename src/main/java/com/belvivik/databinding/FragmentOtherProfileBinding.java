/*
 * Binds the fragment_other_profile layout, exposing one Button, one ImageView, one
 * CircleImageView, one RecyclerView and ten TextViews under a ConstraintLayout root. inflate
 * creates the tree and hands it to bind. bind resolves all fourteen children by ID in a fixed
 * order and builds the instance only if every one is found. The fields are public and final, so
 * callers read views straight from the binding for as long as that tree lives.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentOtherProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. The root must be a ConstraintLayout, because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final CircleImageView ivOtherProfile;

  @NonNull
  public final RecyclerView rvPortFolio;

  /**
   * textFollowers and tvFollowers are separate IDs and separate views, and bind requires both; the
   * same holds for textFollowings and tvFollowings.
   */
  @NonNull
  public final TextView textFollowers;

  @NonNull
  public final TextView textFollowings;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowings;

  @NonNull
  public final TextView tvNoPortofolios;

  @NonNull
  public final TextView tvOtherAddress;

  @NonNull
  public final TextView tvOtherDesc;

  @NonNull
  public final TextView tvOtherName;

  @NonNull
  public final TextView tvOtherRatings;

  @NonNull
  public final TextView tvPortfolio;

  /**
   * Private, so the only way to get an instance is through bind, after all fourteen views have
   * been checked non-null.
   */
  private FragmentOtherProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFollow, @NonNull ImageView ivChat, @NonNull CircleImageView ivOtherProfile,
      @NonNull RecyclerView rvPortFolio, @NonNull TextView textFollowers,
      @NonNull TextView textFollowings, @NonNull TextView tvFollowers,
      @NonNull TextView tvFollowings, @NonNull TextView tvNoPortofolios,
      @NonNull TextView tvOtherAddress, @NonNull TextView tvOtherDesc,
      @NonNull TextView tvOtherName, @NonNull TextView tvOtherRatings,
      @NonNull TextView tvPortfolio) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivChat = ivChat;
    this.ivOtherProfile = ivOtherProfile;
    this.rvPortFolio = rvPortFolio;
    this.textFollowers = textFollowers;
    this.textFollowings = textFollowings;
    this.tvFollowers = tvFollowers;
    this.tvFollowings = tvFollowings;
    this.tvNoPortofolios = tvNoPortofolios;
    this.tvOtherAddress = tvOtherAddress;
    this.tvOtherDesc = tvOtherDesc;
    this.tvOtherName = tvOtherName;
    this.tvOtherRatings = tvOtherRatings;
    this.tvPortfolio = tvPortfolio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is done by hand below so
    // that it happens only when requested.
    View root = inflater.inflate(R.layout.fragment_other_profile, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by name.
    int id;
    // Lookups stop at the first failure. For example, if btnFollow through tvFollowers all resolve
    // but tvFollowings does not, the break leaves id at R.id.tvFollowings and no later view is
    // searched.
    missingId: {
      id = R.id.btnFollow;
      Button btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivOtherProfile;
      // The generic findViewById casts implicitly. If a view of another class sits under this ID,
      // the result is ClassCastException, not the missing-view message.
      CircleImageView ivOtherProfile = rootView.findViewById(id);
      if (ivOtherProfile == null) {
        break missingId;
      }

      id = R.id.rvPortFolio;
      RecyclerView rvPortFolio = rootView.findViewById(id);
      if (rvPortFolio == null) {
        break missingId;
      }

      id = R.id.textFollowers;
      TextView textFollowers = rootView.findViewById(id);
      if (textFollowers == null) {
        break missingId;
      }

      id = R.id.textFollowings;
      TextView textFollowings = rootView.findViewById(id);
      if (textFollowings == null) {
        break missingId;
      }

      id = R.id.tvFollowers;
      TextView tvFollowers = rootView.findViewById(id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tvFollowings;
      TextView tvFollowings = rootView.findViewById(id);
      if (tvFollowings == null) {
        break missingId;
      }

      id = R.id.tvNoPortofolios;
      TextView tvNoPortofolios = rootView.findViewById(id);
      if (tvNoPortofolios == null) {
        break missingId;
      }

      id = R.id.tvOtherAddress;
      TextView tvOtherAddress = rootView.findViewById(id);
      if (tvOtherAddress == null) {
        break missingId;
      }

      id = R.id.tvOtherDesc;
      TextView tvOtherDesc = rootView.findViewById(id);
      if (tvOtherDesc == null) {
        break missingId;
      }

      id = R.id.tvOtherName;
      TextView tvOtherName = rootView.findViewById(id);
      if (tvOtherName == null) {
        break missingId;
      }

      id = R.id.tvOtherRatings;
      TextView tvOtherRatings = rootView.findViewById(id);
      if (tvOtherRatings == null) {
        break missingId;
      }

      id = R.id.tvPortfolio;
      TextView tvPortfolio = rootView.findViewById(id);
      if (tvPortfolio == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The argument order must match the
      // constructor's parameter order, because several neighbouring parameters share the TextView
      // type and a swap would still compile.
      return new FragmentOtherProfileBinding((ConstraintLayout) rootView, btnFollow, ivChat,
          ivOtherProfile, rvPortFolio, textFollowers, textFollowings, tvFollowers, tvFollowings,
          tvNoPortofolios, tvOtherAddress, tvOtherDesc, tvOtherName, tvOtherRatings, tvPortfolio);
    }
    // getResourceName gives the package:type/entry form of id, so the exception names the first
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
