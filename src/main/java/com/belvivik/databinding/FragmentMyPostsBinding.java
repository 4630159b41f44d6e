/*
 * Wraps the my-posts layout: a toolbar wrapped in a nested LayoutToolbarBinding, an add-post
 * image, the rvMyPosts list and the tvNoPosts text. inflate builds the root from
 * R.layout.fragment_my_posts, and bind resolves the four children in that order. It throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentMyPostsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the include4 container, so toolbar children are read through
   * include4 rather than from this class.
   */
  @NonNull
  public final LayoutToolbarBinding include4;

  @NonNull
  public final ImageView ivAddPost;

  @NonNull
  public final RecyclerView rvMyPosts;

  @NonNull
  public final TextView tvNoPosts;

  private FragmentMyPostsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding include4, @NonNull ImageView ivAddPost,
      @NonNull RecyclerView rvMyPosts, @NonNull TextView tvNoPosts) {
    this.rootView = rootView;
    this.include4 = include4;
    this.ivAddPost = ivAddPost;
    this.rvMyPosts = rvMyPosts;
    this.tvNoPosts = tvNoPosts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPostsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include4;
      View include4 = rootView.findViewById(id);
      if (include4 == null) {
        break missingId;
      }
      // Evaluated before the remaining lookups, so a failure inside LayoutToolbarBinding.bind
      // surfaces from here even if later views are also missing.
      LayoutToolbarBinding binding_include4 = LayoutToolbarBinding.bind(include4);

      id = R.id.ivAddPost;
      ImageView ivAddPost = rootView.findViewById(id);
      if (ivAddPost == null) {
        break missingId;
      }

      id = R.id.rvMyPosts;
      RecyclerView rvMyPosts = rootView.findViewById(id);
      if (rvMyPosts == null) {
        break missingId;
      }

      id = R.id.tvNoPosts;
      TextView tvNoPosts = rootView.findViewById(id);
      if (tvNoPosts == null) {
        break missingId;
      }

      // Argument order mirrors the constructor, and the root must be a ConstraintLayout for the
      // cast to succeed.
      return new FragmentMyPostsBinding((ConstraintLayout) rootView, binding_include4, ivAddPost,
          rvMyPosts, tvNoPosts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
