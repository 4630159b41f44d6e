/*
 * Exposes the views of the fragment_profile layout, whose root is a NestedScrollView, through
 * eighteen final fields. These are a Button, a RecyclerView, a ToggleButton, a CircleImageView and
 * fourteen TextViews. Both inflate overloads end in bind, which resolves each child ID in field
 * order and constructs the binding only after all are present. A failed lookup stops the sequence
 * and raises a NullPointerException carrying that ID's resource name, so a returned binding never
 * holds a null field.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final RecyclerView rvPortFolio;

  @NonNull
  public final TextView textFollowers;

  @NonNull
  public final TextView textFollowings;

  /**
   * The field name differs from its resource ID: bind looks it up as R.id.toggle_notify. Renaming
   * that ID in the layout means changing the lookup, not this field.
   */
  @NonNull
  public final ToggleButton toggleNotify;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvHideReview;

  @NonNull
  public final TextView tvMyFollowers;

  @NonNull
  public final TextView tvMyFollowings;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvuserAddress;

  @NonNull
  public final TextView tvuserDesc;

  @NonNull
  public final TextView tvuserRatings;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtPortFolio;

  @NonNull
  public final TextView txtTitle;

  /**
   * Typed as CircleImageView, so the view at R.id.userProfile must be that class or a subclass, or
   * the cast in bind fails.
   */
  @NonNull
  public final CircleImageView userProfile;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentProfileBinding(@NonNull NestedScrollView rootView, @NonNull Button btnEditProfile,
      @NonNull RecyclerView rvPortFolio, @NonNull TextView textFollowers,
      @NonNull TextView textFollowings, @NonNull ToggleButton toggleNotify,
      @NonNull TextView tvAbout, @NonNull TextView tvHideReview, @NonNull TextView tvMyFollowers,
      @NonNull TextView tvMyFollowings, @NonNull TextView tvSeeAll, @NonNull TextView tvUserName,
      @NonNull TextView tvuserAddress, @NonNull TextView tvuserDesc, @NonNull TextView tvuserRatings,
      @NonNull TextView txtAbout, @NonNull TextView txtPortFolio, @NonNull TextView txtTitle,
      @NonNull CircleImageView userProfile) {
    this.rootView = rootView;
    this.btnEditProfile = btnEditProfile;
    this.rvPortFolio = rvPortFolio;
    this.textFollowers = textFollowers;
    this.textFollowings = textFollowings;
    this.toggleNotify = toggleNotify;
    this.tvAbout = tvAbout;
    this.tvHideReview = tvHideReview;
    this.tvMyFollowers = tvMyFollowers;
    this.tvMyFollowings = tvMyFollowings;
    this.tvSeeAll = tvSeeAll;
    this.tvUserName = tvUserName;
    this.tvuserAddress = tvuserAddress;
    this.tvuserDesc = tvuserDesc;
    this.tvuserRatings = tvuserRatings;
    this.txtAbout = txtAbout;
    this.txtPortFolio = txtPortFolio;
    this.txtTitle = txtTitle;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the NestedScrollView root itself, which bind
    // needs; passing true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is overwritten
    // before each search, so it names the view just checked.
    missingId: {
      id = R.id.btnEditProfile;
      Button btnEditProfile = (Button) rootView.findViewById(id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.rvPortFolio;
      RecyclerView rvPortFolio = (RecyclerView) rootView.findViewById(id);
      if (rvPortFolio == null) {
        break missingId;
      }

      id = R.id.textFollowers;
      TextView textFollowers = (TextView) rootView.findViewById(id);
      if (textFollowers == null) {
        break missingId;
      }

      id = R.id.textFollowings;
      TextView textFollowings = (TextView) rootView.findViewById(id);
      if (textFollowings == null) {
        break missingId;
      }

      // Example: if this lookup fails, the first four views were found, id equals
      // R.id.toggle_notify, and the message below reports that name.
      id = R.id.toggle_notify;
      ToggleButton toggleNotify = (ToggleButton) rootView.findViewById(id);
      if (toggleNotify == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = (TextView) rootView.findViewById(id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvHideReview;
      TextView tvHideReview = (TextView) rootView.findViewById(id);
      if (tvHideReview == null) {
        break missingId;
      }

      id = R.id.tvMyFollowers;
      TextView tvMyFollowers = (TextView) rootView.findViewById(id);
      if (tvMyFollowers == null) {
        break missingId;
      }

      id = R.id.tvMyFollowings;
      TextView tvMyFollowings = (TextView) rootView.findViewById(id);
      if (tvMyFollowings == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = (TextView) rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvuserAddress;
      TextView tvuserAddress = (TextView) rootView.findViewById(id);
      if (tvuserAddress == null) {
        break missingId;
      }

      id = R.id.tvuserDesc;
      TextView tvuserDesc = (TextView) rootView.findViewById(id);
      if (tvuserDesc == null) {
        break missingId;
      }

      id = R.id.tvuserRatings;
      TextView tvuserRatings = (TextView) rootView.findViewById(id);
      if (tvuserRatings == null) {
        break missingId;
      }

      id = R.id.txtAbout;
      TextView txtAbout = (TextView) rootView.findViewById(id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txtPortFolio;
      TextView txtPortFolio = (TextView) rootView.findViewById(id);
      if (txtPortFolio == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.userProfile;
      CircleImageView userProfile = (CircleImageView) rootView.findViewById(id);
      if (userProfile == null) {
        break missingId;
      }

      // This cast requires the layout root, or whatever view was passed to bind, to be a
      // NestedScrollView.
      return new FragmentProfileBinding((NestedScrollView) rootView, btnEditProfile, rvPortFolio,
          textFollowers, textFollowings, toggleNotify, tvAbout, tvHideReview, tvMyFollowers,
          tvMyFollowings, tvSeeAll, tvUserName, tvuserAddress, tvuserDesc, tvuserRatings, txtAbout,
          txtPortFolio, txtTitle, userProfile);
    }
    // Converts the failing int ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
