/*
 * Binds the activity_my_new_map layout's five required children, held as typed fields next to its
 * LinearLayout root. They are a RelativeLayout, an ImageView, an EditText, a RecyclerView and a
 * TextView. inflate creates the tree from the layout, and bind finds the five children by id in a
 * fixed order, stopping at the first one missing.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

/**
 * A view binding for layout R.layout.activity_my_new_map
 */
public final class ActivityMyNewMapBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout hedder;

  public final ImageView ivBackArrow;

  public final EditText placeSearch;

  /**
   * Only the RecyclerView reference is held here; this class sets no adapter or layout manager on
   * it.
   */
  public final RecyclerView placesRecyclerView;

  public final TextView tvIdHedder;

  private ActivityMyNewMapBinding(LinearLayout rootView, RelativeLayout hedder,
      ImageView ivBackArrow, EditText placeSearch, RecyclerView placesRecyclerView,
      TextView tvIdHedder) {
    this.rootView = rootView;
    this.hedder = hedder;
    this.ivBackArrow = ivBackArrow;
    this.placeSearch = placeSearch;
    this.placesRecyclerView = placesRecyclerView;
    this.tvIdHedder = tvIdHedder;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMyNewMapBinding inflate(LayoutInflater inflater) {
    // The root comes back detached, with no parent used to derive its layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityMyNewMapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept to the addView below rather than done by the inflater. With attachToParent
    // true and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_new_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyNewMapBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.hedder;
      RelativeLayout hedder = rootView.findViewById(id);
      if (hedder == null) {
        break missingId;
      }

      id = R.id.iv_back_arrow;
      ImageView ivBackArrow = rootView.findViewById(id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.placeSearch;
      EditText placeSearch = rootView.findViewById(id);
      if (placeSearch == null) {
        break missingId;
      }

      id = R.id.places_recyclerView;
      RecyclerView placesRecyclerView = rootView.findViewById(id);
      if (placesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_id_hedder;
      TextView tvIdHedder = rootView.findViewById(id);
      if (tvIdHedder == null) {
        break missingId;
      }

      // Casting the root to LinearLayout raises ClassCastException if the layout's top element is
      // another type.
      return new ActivityMyNewMapBinding((LinearLayout) rootView, hedder, ivBackArrow, placeSearch,
          placesRecyclerView, tvIdHedder);
    }
    // For example, if only R.id.tv_id_hedder is absent, all four earlier lookups pass, id holds
    // that id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
