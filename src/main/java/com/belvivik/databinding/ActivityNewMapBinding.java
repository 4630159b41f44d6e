/*
 * Binds the activity_new_map layout. It holds six required children next to the LinearLayout root:
 * a button, a LinearLayout, a FragmentContainerView, an image view and two text views. The root is
 * exposed twice, by getRoot and as llMap. inflate creates the tree and passes its root to bind.
 * bind finds the six children by id and casts the root, throwing on the first missing id.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

/**
 * A view binding for layout R.layout.activity_new_map
 */
public final class ActivityNewMapBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnSave;

  public final LinearLayout llBottomSheet;

  /**
   * This is the same object as rootView. bind sets it by casting the root, not by an id lookup.
   */
  public final LinearLayout llMap;

  /**
   * Only the container view is held here; this class puts no fragment inside it.
   */
  public final FragmentContainerView map;

  public final ImageView myMapMyLoc;

  public final TextView myMapSearchTxt;

  public final TextView txtLocation;

  private ActivityNewMapBinding(LinearLayout rootView, Button btnSave, LinearLayout llBottomSheet,
      LinearLayout llMap, FragmentContainerView map, ImageView myMapMyLoc, TextView myMapSearchTxt,
      TextView txtLocation) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.llBottomSheet = llBottomSheet;
    this.llMap = llMap;
    this.map = map;
    this.myMapMyLoc = myMapMyLoc;
    this.myMapSearchTxt = myMapSearchTxt;
    this.txtLocation = txtLocation;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityNewMapBinding inflate(LayoutInflater inflater) {
    // Returns a root with no parent; the caller must place it in a view hierarchy.
    return inflate(inflater, null, false);
  }

  public static ActivityNewMapBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, the inflater uses parent only for layout params. The addView
    // below does the attaching and throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewMapBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sheet;
      LinearLayout llBottomSheet = rootView.findViewById(id);
      if (llBottomSheet == null) {
        break missingId;
      }

      // The root view itself is the map container.
      LinearLayout llMap = (LinearLayout) rootView;

      // The llMap cast above changes no id, so if it fails it throws ClassCastException directly
      // and never reaches the missing-id report.
      id = R.id.map;
      FragmentContainerView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.my_map_myLoc;
      ImageView myMapMyLoc = rootView.findViewById(id);
      if (myMapMyLoc == null) {
        break missingId;
      }

      id = R.id.my_map_search_txt;
      TextView myMapSearchTxt = rootView.findViewById(id);
      if (myMapSearchTxt == null) {
        break missingId;
      }

      id = R.id.txt_location;
      TextView txtLocation = rootView.findViewById(id);
      if (txtLocation == null) {
        break missingId;
      }

      return new ActivityNewMapBinding((LinearLayout) rootView, btnSave, llBottomSheet, llMap, map,
          myMapMyLoc, myMapSearchTxt, txtLocation);
    }
    // For example, when btn_save and ll_bottom_sheet exist but map does not, the break leaves id
    // equal to R.id.map and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
