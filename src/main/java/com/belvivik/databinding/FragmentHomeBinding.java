/*
 * Exposes the views of the home layout, fourteen of them plus the ConstraintLayout root, as typed
 * final fields. inflate builds the tree from R.layout.fragment_home and passes its root to bind,
 * which can also bind a tree created elsewhere. bind checks the ids one by one in declaration
 * order and throws on the first one that is absent, naming it, so no instance exists with a null
 * field. The class keeps no state beyond these references and does no work on the views.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.belvivik.R;

import info.jeovani.viewpagerindicator.ViewPagerIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPagerIndicator PagerIndicator;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final RelativeLayout relLeftmessage;

  @NonNull
  public final RecyclerView rlCategories;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvNearBy;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvMessageleft;

  @NonNull
  public final TextView tvNearBy;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPagerIndicator PagerIndicator, @NonNull ImageView ivChat,
      @NonNull ImageView ivNotification, @NonNull ImageView ivSettings,
      @NonNull RelativeLayout relLeftmessage, @NonNull RecyclerView rlCategories,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvNearBy, @NonNull TextView search,
      @NonNull TextView tvCategory, @NonNull TextView tvMessageleft, @NonNull TextView tvNearBy,
      @NonNull TextView tvSeeAll, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.PagerIndicator = PagerIndicator;
    this.ivChat = ivChat;
    this.ivNotification = ivNotification;
    this.ivSettings = ivSettings;
    this.relLeftmessage = relLeftmessage;
    this.rlCategories = rlCategories;
    this.rlToolbar = rlToolbar;
    this.rvNearBy = rvNearBy;
    this.search = search;
    this.tvCategory = tvCategory;
    this.tvMessageleft = tvMessageleft;
    this.tvNearBy = tvNearBy;
    this.tvSeeAll = tvSeeAll;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself. The addView below attaches it
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and each break leaves id at the failing entry. If only
      // tvSeeAll were missing, the first twelve lookups would succeed, the thirteenth would break,
      // and the message would carry the resource name of R.id.tvSeeAll; viewPager would then never
      // be looked up.
      id = R.id.PagerIndicator;
      ViewPagerIndicator PagerIndicator = rootView.findViewById(id);
      if (PagerIndicator == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = rootView.findViewById(id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.relLeftmessage;
      RelativeLayout relLeftmessage = rootView.findViewById(id);
      if (relLeftmessage == null) {
        break missingId;
      }

      id = R.id.rlCategories;
      // findViewById is generic, so the value is cast to RecyclerView on assignment. A view of
      // another type under this id throws ClassCastException here instead of reaching the
      // missing-view message.
      RecyclerView rlCategories = rootView.findViewById(id);
      if (rlCategories == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rvNearBy;
      RecyclerView rvNearBy = rootView.findViewById(id);
      if (rvNearBy == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvMessageleft;
      TextView tvMessageleft = rootView.findViewById(id);
      if (tvMessageleft == null) {
        break missingId;
      }

      id = R.id.tvNearBy;
      TextView tvNearBy = rootView.findViewById(id);
      if (tvNearBy == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fixes the root type the layout must have. It runs only after
      // all fourteen lookups have returned non-null views.
      return new FragmentHomeBinding((ConstraintLayout) rootView, PagerIndicator, ivChat,
          ivNotification, ivSettings, relLeftmessage, rlCategories, rlToolbar, rvNearBy, search,
          tvCategory, tvMessageleft, tvNearBy, tvSeeAll, viewPager);
    }
    // Only reached by a break. getResourceName turns the stored int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
