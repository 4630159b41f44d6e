/*
 * Binds the user_fragment_appointment_detail layout, holding typed references to its buttons,
 * section containers, service RecyclerView, many text views, one image view and a nested binding
 * for the reviewGiven include, all under a ConstraintLayout root. Both inflate overloads build the
 * tree and hand it to bind. bind resolves every id in a fixed order and either constructs the
 * instance or throws naming the first id it could not find. Every field is final and assigned
 * once, so callers read the same references for the life of the binding.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class UserFragmentAppointmentDetailBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, whose ConstraintLayout return type
   * spares callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The six Button fields are the first lookups in bind. When several ids are absent, that order
   * decides which missing id the error reports.
   */
  @NonNull
  public final Button btnAddTip;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Button btnGiveReviews;

  @NonNull
  public final Button btnTrack;

  /**
   * These ConstraintLayout fields are children found by id and are distinct from rootView. If the
   * layout gave one of these ids to a view of another type, the typed assignment in bind would
   * fail with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBooking;

  @NonNull
  public final ConstraintLayout clRating;

  @NonNull
  public final ConstraintLayout clServices;

  /**
   * The field is filled from the resource id ll_order, not llOrder, so that is the name to look
   * for in the layout.
   */
  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final RelativeLayout relativservice;

  /**
   * This field holds a binding object rather than a View; the include's own views are reached
   * through its fields, and its root is not separately stored here.
   */
  @NonNull
  public final ItemVewOtherReviewsBinding reviewGiven;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBooking;

  @NonNull
  public final TextView tvDateAppointment;

  @NonNull
  public final TextView tvEstTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoReviewsGivenByUser;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvThanks;

  @NonNull
  public final TextView tvTipAmmount;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  /**
   * Despite its prefix this field is an ImageView, matching the type of its lookup in bind, so
   * TextView methods cannot be called on it.
   */
  @NonNull
  public final ImageView tvUserPic;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEstTime;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtServices;

  @NonNull
  public final TextView txtStatus;

  /**
   * Parameters arrive in exactly the order bind passes them. Many share the TextView type, so
   * reordering either list would compile but silently store views in the wrong fields.
   */
  private UserFragmentAppointmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddTip, @NonNull Button btnCall, @NonNull Button btnCancel,
      @NonNull Button btnChat, @NonNull Button btnGiveReviews, @NonNull Button btnTrack,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clBooking,
      @NonNull ConstraintLayout clRating, @NonNull ConstraintLayout clServices,
      @NonNull LinearLayout llOrder, @NonNull RelativeLayout relativservice,
      @NonNull ItemVewOtherReviewsBinding reviewGiven, @NonNull RecyclerView rvServices,
      @NonNull TextView tvAddress, @NonNull TextView tvBooking, @NonNull TextView tvDateAppointment,
      @NonNull TextView tvEstTime, @NonNull TextView tvName, @NonNull TextView tvNoReviewsGivenByUser,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPhoneNumber, @NonNull TextView tvSkillName,
      @NonNull TextView tvStatus, @NonNull TextView tvThanks, @NonNull TextView tvTipAmmount,
      @NonNull TextView tvTotal, @NonNull TextView tvUserEmail, @NonNull TextView tvUserName,
      @NonNull ImageView tvUserPic, @NonNull TextView txtAddress, @NonNull TextView txtDate,
      @NonNull TextView txtEstTime, @NonNull TextView txtName, @NonNull TextView txtRating,
      @NonNull TextView txtServices, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnAddTip = btnAddTip;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.btnChat = btnChat;
    this.btnGiveReviews = btnGiveReviews;
    this.btnTrack = btnTrack;
    this.clAddress = clAddress;
    this.clBooking = clBooking;
    this.clRating = clRating;
    this.clServices = clServices;
    this.llOrder = llOrder;
    this.relativservice = relativservice;
    this.reviewGiven = reviewGiven;
    this.rvServices = rvServices;
    this.tvAddress = tvAddress;
    this.tvBooking = tvBooking;
    this.tvDateAppointment = tvDateAppointment;
    this.tvEstTime = tvEstTime;
    this.tvName = tvName;
    this.tvNoReviewsGivenByUser = tvNoReviewsGivenByUser;
    this.tvOrderNo = tvOrderNo;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSkillName = tvSkillName;
    this.tvStatus = tvStatus;
    this.tvThanks = tvThanks;
    this.tvTipAmmount = tvTipAmmount;
    this.tvTotal = tvTotal;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserPic = tvUserPic;
    this.txtAddress = txtAddress;
    this.txtDate = txtDate;
    this.txtEstTime = txtEstTime;
    this.txtName = txtName;
    this.txtRating = txtRating;
    this.txtServices = txtServices;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params at inflation
    // time; they are applied only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can create matching layout params; attaching is
    // done by the addView call below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_fragment_appointment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentAppointmentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id and then looks it up; a null result breaks out of this labeled block to
    // the error path, so later lookups never run. For example, if btnCancel is missing, the
    // lookups for btnChat onward are skipped and id still holds R.id.btnCancel.
    missingId: {
      id = R.id.btnAddTip;
      Button btnAddTip = rootView.findViewById(id);
      if (btnAddTip == null) {
        break missingId;
      }

      id = R.id.btnCall;
      Button btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnChat;
      Button btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btnGiveReviews;
      Button btnGiveReviews = rootView.findViewById(id);
      if (btnGiveReviews == null) {
        break missingId;
      }

      id = R.id.btnTrack;
      Button btnTrack = rootView.findViewById(id);
      if (btnTrack == null) {
        break missingId;
      }

      id = R.id.clAddress;
      ConstraintLayout clAddress = rootView.findViewById(id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clBooking;
      ConstraintLayout clBooking = rootView.findViewById(id);
      if (clBooking == null) {
        break missingId;
      }

      id = R.id.clRating;
      ConstraintLayout clRating = rootView.findViewById(id);
      if (clRating == null) {
        break missingId;
      }

      id = R.id.clServices;
      ConstraintLayout clServices = rootView.findViewById(id);
      if (clServices == null) {
        break missingId;
      }

      // The id constant differs in form from the local name, which matters when adding or renaming
      // views in the layout.
      id = R.id.ll_order;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.relativservice;
      RelativeLayout relativservice = rootView.findViewById(id);
      if (relativservice == null) {
        break missingId;
      }

      id = R.id.reviewGiven;
      // The include is fetched as a plain View because only its root is needed: it is handed
      // straight to the nested binding's bind rather than stored.
      View reviewGiven = rootView.findViewById(id);
      if (reviewGiven == null) {
        break missingId;
      }
      // The nested bind runs before rvServices and every later view is looked up, and its result
      // replaces the raw View in the constructor call.
      ItemVewOtherReviewsBinding binding_reviewGiven = ItemVewOtherReviewsBinding.bind(reviewGiven);

      id = R.id.rvServices;
      RecyclerView rvServices = rootView.findViewById(id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBooking;
      TextView tvBooking = rootView.findViewById(id);
      if (tvBooking == null) {
        break missingId;
      }

      id = R.id.tvDateAppointment;
      TextView tvDateAppointment = rootView.findViewById(id);
      if (tvDateAppointment == null) {
        break missingId;
      }

      id = R.id.tvEstTime;
      TextView tvEstTime = rootView.findViewById(id);
      if (tvEstTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNoReviewsGivenByUser;
      TextView tvNoReviewsGivenByUser = rootView.findViewById(id);
      if (tvNoReviewsGivenByUser == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvSkillName;
      TextView tvSkillName = rootView.findViewById(id);
      if (tvSkillName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvThanks;
      TextView tvThanks = rootView.findViewById(id);
      if (tvThanks == null) {
        break missingId;
      }

      id = R.id.tvTipAmmount;
      TextView tvTipAmmount = rootView.findViewById(id);
      if (tvTipAmmount == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = rootView.findViewById(id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserPic;
      // The lookup is typed ImageView to match the field; the layout must give this id to an
      // ImageView or a subclass.
      ImageView tvUserPic = rootView.findViewById(id);
      if (tvUserPic == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtEstTime;
      TextView txtEstTime = rootView.findViewById(id);
      if (txtEstTime == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = rootView.findViewById(id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtServices;
      TextView txtServices = rootView.findViewById(id);
      if (txtServices == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      // This is the last lookup; getting past its null check means every view, including the
      // nested include, was resolved.
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The argument
      // list must stay aligned with the constructor's parameter order.
      return new UserFragmentAppointmentDetailBinding((ConstraintLayout) rootView, btnAddTip,
          btnCall, btnCancel, btnChat, btnGiveReviews, btnTrack, clAddress, clBooking, clRating,
          clServices, llOrder, relativservice, binding_reviewGiven, rvServices, tvAddress, tvBooking,
          tvDateAppointment, tvEstTime, tvName, tvNoReviewsGivenByUser, tvOrderNo, tvPhoneNumber,
          tvSkillName, tvStatus, tvThanks, tvTipAmmount, tvTotal, tvUserEmail, tvUserName, tvUserPic,
          txtAddress, txtDate, txtEstTime, txtName, txtRating, txtServices, txtStatus);
    }
    // getResourceName turns the failing numeric id back into its package:id/name form for the
    // message. For example, a layout missing txtRating reports that name after all earlier lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
