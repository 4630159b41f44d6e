/*
 * Binds the home layout to a typed field holding its one required child, a bottom navigation view,
 * next to the ConstraintLayout root. inflate creates the tree from the layout and passes the root
 * to bind. bind looks up that child by id and throws a NullPointerException naming the id when the
 * child is absent.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belvivik.R;

/**
 * A view binding for layout R.layout.activity_home
 */
public final class ActivityHomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BottomNavigationView bottomNavView;

  private ActivityHomeBinding(ConstraintLayout rootView, BottomNavigationView bottomNavView) {
    this.rootView = rootView;
    this.bottomNavView = bottomNavView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the returned root belongs to no container until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params. Attaching is done
    // separately by addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHomeBinding bind(View rootView) {
    // The required view is looked up; if missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = rootView.findViewById(id);
      if (bottomNavView == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, bottomNavView);
    }
    // The break leaves id equal to R.id.bottom_nav_view, so this message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
