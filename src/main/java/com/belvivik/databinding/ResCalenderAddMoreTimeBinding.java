/*
 * Collects the ten child views of the res_calender_add_more_time layout (a CheckBox, a nested
 * ConstraintLayout, four EditTexts and four TextViews) into final fields over a ConstraintLayout
 * root. inflate creates the tree from the resource and calls bind. bind looks each child up by id
 * in a fixed order and constructs the binding only when all ten are found, otherwise throwing with
 * the first absent id.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class ResCalenderAddMoreTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAddMore;

  /**
   * Unlike the root, clDate is a separate nested ConstraintLayout found by id, not a cast of
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final EditText etFromTime;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etSelectDate;

  @NonNull
  public final EditText etToTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFromTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvToTime;

  private ResCalenderAddMoreTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAddMore, @NonNull ConstraintLayout clDate, @NonNull EditText etFromTime,
      @NonNull EditText etReason, @NonNull EditText etSelectDate, @NonNull EditText etToTime,
      @NonNull TextView tvDate, @NonNull TextView tvFromTime, @NonNull TextView tvReason,
      @NonNull TextView tvToTime) {
    this.rootView = rootView;
    this.cbAddMore = cbAddMore;
    this.clDate = clDate;
    this.etFromTime = etFromTime;
    this.etReason = etReason;
    this.etSelectDate = etSelectDate;
    this.etToTime = etToTime;
    this.tvDate = tvDate;
    this.tvFromTime = tvFromTime;
    this.tvReason = tvReason;
    this.tvToTime = tvToTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResCalenderAddMoreTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResCalenderAddMoreTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs the root's layout parameters; the addView below is the
    // only place the view joins the parent, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.res_calender_add_more_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResCalenderAddMoreTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id before searching, so on failure id names the absent view; a lookup
    // matches anywhere under rootView, not only among direct children.
    missingId: {
      id = R.id.cbAddMore;
      CheckBox cbAddMore = rootView.findViewById(id);
      if (cbAddMore == null) {
        break missingId;
      }

      id = R.id.clDate;
      // findViewById takes ConstraintLayout from this assignment, so a view with this id of
      // another type fails with ClassCastException rather than the missing-view path.
      ConstraintLayout clDate = rootView.findViewById(id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.etFromTime;
      // The four EditText lookups follow the same pattern, and any one absent stops the sequence
      // before the TextViews are checked.
      EditText etFromTime = rootView.findViewById(id);
      if (etFromTime == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.etSelectDate;
      EditText etSelectDate = rootView.findViewById(id);
      if (etSelectDate == null) {
        break missingId;
      }

      id = R.id.etToTime;
      EditText etToTime = rootView.findViewById(id);
      if (etToTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFromTime;
      TextView tvFromTime = rootView.findViewById(id);
      if (tvFromTime == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvToTime;
      TextView tvToTime = rootView.findViewById(id);
      if (tvToTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two views of the same
      // type here, such as etFromTime and etToTime, would compile but fill the wrong fields.
      return new ResCalenderAddMoreTimeBinding((ConstraintLayout) rootView, cbAddMore, clDate,
          etFromTime, etReason, etSelectDate, etToTime, tvDate, tvFromTime, tvReason, tvToTime);
    }
    // Example: if only tvReason is missing, the eight earlier lookups succeed, id is
    // R.id.tvReason, tvToTime is never searched, and the message ends with id/tvReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
