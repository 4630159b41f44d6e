/*
 * Gives typed access to the views of one appointment calendar item, a CardView root holding three
 * TextViews for description, service time and title. Either inflate path builds the layout and
 * passes its root to bind. bind looks up each child by id and returns a binding holding the root
 * and those children, or throws an exception naming the first id it cannot find. The fields are
 * final, so a binding stays tied to the one view tree it was built from.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class ItemViewAppointmentsCalenderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvServiceTime;

  @NonNull
  public final TextView tvTitle;

  private ItemViewAppointmentsCalenderBinding(@NonNull CardView rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvServiceTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvServiceTime = tvServiceTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewAppointmentsCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewAppointmentsCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater use the parent's layout params
    // while still returning the item root itself, which bind needs; attaching happens separately,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_view_appointments_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewAppointmentsCalenderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvServiceTime;
      TextView tvServiceTime = rootView.findViewById(id);
      if (tvServiceTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemViewAppointmentsCalenderBinding((CardView) rootView, tvDesc, tvServiceTime,
          tvTitle);
    }
    // Reached only after a break, when id still holds the failed id; getResourceName gives its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
