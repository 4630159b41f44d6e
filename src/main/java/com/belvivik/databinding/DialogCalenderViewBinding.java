/*
 * Gives typed access to a dialog layout holding a calendar widget and two buttons under a
 * RelativeLayout root. Both inflate overloads build the tree from R.layout.dialog_calender_view
 * and pass it to bind. bind resolves the three children in a fixed order and builds the instance
 * through the private constructor. The fields are final, so one binding always refers to the same
 * views.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.applandeo.materialcalendarview.CalendarView;
import com.belvivik.R;

public final class DialogCalenderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCalenderViewLater;

  @NonNull
  public final Button btnCalenderViewSave;

  /**
   * Filled from the view with ID dialog_calender, so search the layout for that ID rather than for
   * the field name.
   */
  @NonNull
  public final CalendarView dialogCalender;

  private DialogCalenderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCalenderViewLater, @NonNull Button btnCalenderViewSave,
      @NonNull CalendarView dialogCalender) {
    this.rootView = rootView;
    this.btnCalenderViewLater = btnCalenderViewLater;
    this.btnCalenderViewSave = btnCalenderViewSave;
    this.dialogCalender = dialogCalender;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same view given to bind, so attaching or showing it uses the bound children
    // directly.
    return rootView;
  }

  @NonNull
  public static DialogCalenderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the inflated root as the return value.
    // Passing parent still lets the inflater size the root's layout params for that container.
    View root = inflater.inflate(R.layout.dialog_calender_view, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalenderViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnCalenderViewLater;
      Button btnCalenderViewLater = rootView.findViewById(id);
      if (btnCalenderViewLater == null) {
        break missingId;
      }

      id = R.id.btnCalenderViewSave;
      Button btnCalenderViewSave = rootView.findViewById(id);
      if (btnCalenderViewSave == null) {
        break missingId;
      }

      id = R.id.dialog_calender;
      // findViewById is generic, so if the view with this ID is not a CalendarView, a
      // ClassCastException is thrown here rather than the missing-view error.
      CalendarView dialogCalender = rootView.findViewById(id);
      if (dialogCalender == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogCalenderViewBinding((RelativeLayout) rootView, btnCalenderViewLater,
          btnCalenderViewSave, dialogCalender);
    }
    // For example, if both buttons are present but the calendar is absent, id is still
    // R.id.dialog_calender, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
