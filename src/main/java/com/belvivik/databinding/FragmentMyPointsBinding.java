/*
 * Wraps the my-points layout and keeps final references to twenty of its children. Eight are of
 * distinct widget types (Button, nested ConstraintLayout, EditText, Guideline, ImageView,
 * RelativeLayout, RecyclerView, SeekBar), and twelve are TextViews. Either inflate overload
 * creates the root from R.layout.fragment_my_points and passes it to bind. bind resolves the
 * children one id at a time and constructs the instance only when all twenty are present. The
 * first missing id aborts the chain with a NullPointerException naming it; nothing is cached, so
 * each bind repeats the full search.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentMyPointsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the view passed to bind, not the nested clPoints
   * layout, even though both are ConstraintLayouts.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ConstraintLayout clPoints;

  @NonNull
  public final EditText edEnterPoints;

  /**
   * A Guideline draws nothing, yet bind still requires it, so removing it from the layout breaks
   * binding.
   */
  @NonNull
  public final Guideline guideCenter;

  @NonNull
  public final ImageView ivBAck;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvPointsHistory;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvEndPts;

  @NonNull
  public final TextView tvEnterPoints;

  @NonNull
  public final TextView tvHowManyPoints;

  @NonNull
  public final TextView tvLabelCurrentValue;

  @NonNull
  public final TextView tvLabelYourpts;

  @NonNull
  public final TextView tvMidPts;

  @NonNull
  public final TextView tvNoPointsHistoryAvailableYet;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvYourPts;

  @NonNull
  public final TextView tvstartPts;

  /**
   * Parameter order must match the argument list in bind; many neighbours share the TextView type,
   * so a swap would still compile and silently bind the wrong views.
   */
  private FragmentMyPointsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ConstraintLayout clPoints, @NonNull EditText edEnterPoints,
      @NonNull Guideline guideCenter, @NonNull ImageView ivBAck, @NonNull RelativeLayout rlToolbar,
      @NonNull RecyclerView rvPointsHistory, @NonNull SeekBar seekbar, @NonNull TextView title,
      @NonNull TextView tvCurrentValue, @NonNull TextView tvEndPts,
      @NonNull TextView tvEnterPoints, @NonNull TextView tvHowManyPoints,
      @NonNull TextView tvLabelCurrentValue, @NonNull TextView tvLabelYourpts,
      @NonNull TextView tvMidPts, @NonNull TextView tvNoPointsHistoryAvailableYet,
      @NonNull TextView tvPoints, @NonNull TextView tvYourPts, @NonNull TextView tvstartPts) {
    this.rootView = rootView;
    this.btn = btn;
    this.clPoints = clPoints;
    this.edEnterPoints = edEnterPoints;
    this.guideCenter = guideCenter;
    this.ivBAck = ivBAck;
    this.rlToolbar = rlToolbar;
    this.rvPointsHistory = rvPointsHistory;
    this.seekbar = seekbar;
    this.title = title;
    this.tvCurrentValue = tvCurrentValue;
    this.tvEndPts = tvEndPts;
    this.tvEnterPoints = tvEnterPoints;
    this.tvHowManyPoints = tvHowManyPoints;
    this.tvLabelCurrentValue = tvLabelCurrentValue;
    this.tvLabelYourpts = tvLabelYourpts;
    this.tvMidPts = tvMidPts;
    this.tvNoPointsHistoryAvailableYet = tvNoPointsHistoryAvailableYet;
    this.tvPoints = tvPoints;
    this.tvYourPts = tvYourPts;
    this.tvstartPts = tvstartPts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPointsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id left on the view that was not
    // found, skipping the return and falling through to the throw below.
    missingId: {
      id = R.id.btn;
      // findViewById returns the type of the variable it is assigned to, so a view with this id
      // but a different class fails with a ClassCastException, not the missing-id message.
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.clPoints;
      ConstraintLayout clPoints = rootView.findViewById(id);
      if (clPoints == null) {
        break missingId;
      }

      id = R.id.ed_enter_points;
      EditText edEnterPoints = rootView.findViewById(id);
      if (edEnterPoints == null) {
        break missingId;
      }

      id = R.id.guideCenter;
      Guideline guideCenter = rootView.findViewById(id);
      if (guideCenter == null) {
        break missingId;
      }

      id = R.id.ivBAck;
      ImageView ivBAck = rootView.findViewById(id);
      if (ivBAck == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rvPointsHistory;
      RecyclerView rvPointsHistory = rootView.findViewById(id);
      if (rvPointsHistory == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      // This id is taken from com.hbb20.R rather than the app's R, so the title lookup depends on
      // that library's id being the one used in the layout.
      id = com.hbb20.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCurrentValue;
      TextView tvCurrentValue = rootView.findViewById(id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tvEndPts;
      TextView tvEndPts = rootView.findViewById(id);
      if (tvEndPts == null) {
        break missingId;
      }

      id = R.id.tvEnterPoints;
      TextView tvEnterPoints = rootView.findViewById(id);
      if (tvEnterPoints == null) {
        break missingId;
      }

      id = R.id.tvHowManyPoints;
      TextView tvHowManyPoints = rootView.findViewById(id);
      if (tvHowManyPoints == null) {
        break missingId;
      }

      id = R.id.tv_label_currentValue;
      TextView tvLabelCurrentValue = rootView.findViewById(id);
      if (tvLabelCurrentValue == null) {
        break missingId;
      }

      id = R.id.tv_label_yourpts;
      TextView tvLabelYourpts = rootView.findViewById(id);
      if (tvLabelYourpts == null) {
        break missingId;
      }

      id = R.id.tvMidPts;
      TextView tvMidPts = rootView.findViewById(id);
      if (tvMidPts == null) {
        break missingId;
      }

      id = R.id.tvNoPointsHistoryAvailableYet;
      TextView tvNoPointsHistoryAvailableYet = rootView.findViewById(id);
      if (tvNoPointsHistoryAvailableYet == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      // Field tvYourPts is filled from id tv_Yourpts, while tvLabelYourpts uses tv_label_yourpts;
      // field names do not follow the id spelling, so search by id when tracing a view to the
      // layout.
      id = R.id.tv_Yourpts;
      TextView tvYourPts = rootView.findViewById(id);
      if (tvYourPts == null) {
        break missingId;
      }

      id = R.id.tvstartPts;
      TextView tvstartPts = rootView.findViewById(id);
      if (tvstartPts == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws; the arguments follow the
      // constructor's order exactly.
      return new FragmentMyPointsBinding((ConstraintLayout) rootView, btn, clPoints, edEnterPoints,
          guideCenter, ivBAck, rlToolbar, rvPointsHistory, seekbar, title, tvCurrentValue, tvEndPts,
          tvEnterPoints, tvHowManyPoints, tvLabelCurrentValue, tvLabelYourpts, tvMidPts,
          tvNoPointsHistoryAvailableYet, tvPoints, tvYourPts, tvstartPts);
    }
    // Checks run top to bottom, so if both seekbar and tvPoints were absent, id would hold
    // R.id.seekbar and only that name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
