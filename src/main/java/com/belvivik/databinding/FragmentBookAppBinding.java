/*
 * Binds the views of the fragment_book_app layout to typed fields, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root to bind directly. bind looks
 * up twelve child views by id in a fixed order and throws a NullPointerException naming the first
 * id it cannot find. Only when every lookup succeeds is the binding built, and its final fields
 * then hold the root and each child.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentBookAppBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so the layout's
   * top element must be one, and getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cvTime;

  @NonNull
  public final ImageView ivAvail;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUnselect;

  @NonNull
  public final RecyclerView rvDates;

  @NonNull
  public final RecyclerView rvTimings;

  @NonNull
  public final TextView tvAvail;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvUnAvail;

  @NonNull
  public final TextView txtService;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null. The constructor stores the references without further checks.
   */
  private FragmentBookAppBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull CardView cvTime, @NonNull ImageView ivAvail, @NonNull ImageView ivCalender,
      @NonNull ImageView ivSelect, @NonNull ImageView ivUnselect, @NonNull RecyclerView rvDates,
      @NonNull RecyclerView rvTimings, @NonNull TextView tvAvail, @NonNull TextView tvSelect,
      @NonNull TextView tvUnAvail, @NonNull TextView txtService) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvTime = cvTime;
    this.ivAvail = ivAvail;
    this.ivCalender = ivCalender;
    this.ivSelect = ivSelect;
    this.ivUnselect = ivUnselect;
    this.rvDates = rvDates;
    this.rvTimings = rvTimings;
    this.tvAvail = tvAvail;
    this.tvSelect = tvSelect;
    this.tvUnAvail = tvUnAvail;
    this.txtService = txtService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the branch below, which keeps a single path for both cases.
    View root = inflater.inflate(R.layout.fragment_book_app, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookAppBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if the layout lacked both cvTime and rvDates, the break after the cvTime lookup
    // fires first, id still holds R.id.cvTime, and the message names cvTime, not rvDates.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cvTime;
      CardView cvTime = rootView.findViewById(id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.ivAvail;
      ImageView ivAvail = rootView.findViewById(id);
      if (ivAvail == null) {
        break missingId;
      }

      id = R.id.ivCalender;
      ImageView ivCalender = rootView.findViewById(id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivUnselect;
      ImageView ivUnselect = rootView.findViewById(id);
      if (ivUnselect == null) {
        break missingId;
      }

      id = R.id.rvDates;
      RecyclerView rvDates = rootView.findViewById(id);
      if (rvDates == null) {
        break missingId;
      }

      id = R.id.rvTimings;
      RecyclerView rvTimings = rootView.findViewById(id);
      if (rvTimings == null) {
        break missingId;
      }

      id = R.id.tvAvail;
      TextView tvAvail = rootView.findViewById(id);
      if (tvAvail == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tvUnAvail;
      TextView tvUnAvail = rootView.findViewById(id);
      if (tvUnAvail == null) {
        break missingId;
      }

      id = R.id.txtService;
      TextView txtService = rootView.findViewById(id);
      if (txtService == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout, even
      // when every child was found.
      return new FragmentBookAppBinding((ConstraintLayout) rootView, btnNext, cvTime, ivAvail,
          ivCalender, ivSelect, ivUnselect, rvDates, rvTimings, tvAvail, tvSelect, tvUnAvail,
          txtService);
    }
    // getResourceName turns the numeric id into its full resource name, so the error text names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
