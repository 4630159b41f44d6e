/*
 * Binds the fragment_appointment_detail layout to typed fields, so callers reach each of its views
 * without repeated ID lookups. Callers either go through inflate, which builds the view tree and
 * hands its root to bind, or call bind directly on a tree that already exists. bind resolves every
 * view by ID, wraps the two included layouts in their own binding classes and passes everything to
 * the private constructor. If any view is missing, bind throws instead of returning a partly
 * filled object.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.belvivik.R;

/**
 * Implements ViewBinding so that code which only knows the interface can still reach the layout's
 * root through getRoot.
 */
public final class FragmentAppointmentDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and read through getRoot, which returns it typed
   * as ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView NoRevies;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCompleteJob;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final Button btnOnChat;

  @NonNull
  public final Button btnTrack;

  @NonNull
  public final Button buttonchat;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clBooking;

  @NonNull
  public final ConstraintLayout clOngoing;

  @NonNull
  public final ConstraintLayout clPending;

  @NonNull
  public final ConstraintLayout clRating;

  @NonNull
  public final ConstraintLayout clServices;

  /**
   * Holds a nested binding for the included toolbar layout rather than the include's root View, so
   * the toolbar's children are reached through that object.
   */
  @NonNull
  public final LayoutToolbarBinding include6;

  /**
   * Found under the resource ID ll_order, not llOrder, so searching the layout for this field's
   * name will not match its ID.
   */
  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final RelativeLayout relativservice;

  /**
   * Nested binding built by ItemVewOtherReviewsBinding.bind from the view found under the
   * reviewGiven ID, so those views are reached through it rather than through fields here.
   */
  @NonNull
  public final ItemVewOtherReviewsBinding reviewGiven;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBooking;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEstTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSkillName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvThanks;

  @NonNull
  public final TextView tvTotalprovider;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ShapeableImageView tvUserPic;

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
   * Private, so instances come only from bind, which has checked every argument for null first.
   * The arguments follow the same order as the lookups in bind.
   */
  private FragmentAppointmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView NoRevies, @NonNull Button btnAccept, @NonNull Button btnCall,
      @NonNull Button btnCancel, @NonNull Button btnCompleteJob, @NonNull Button btnDecline,
      @NonNull Button btnOnChat, @NonNull Button btnTrack, @NonNull Button buttonchat,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clBooking,
      @NonNull ConstraintLayout clOngoing, @NonNull ConstraintLayout clPending,
      @NonNull ConstraintLayout clRating, @NonNull ConstraintLayout clServices,
      @NonNull LayoutToolbarBinding include6, @NonNull LinearLayout llOrder,
      @NonNull RelativeLayout relativservice, @NonNull ItemVewOtherReviewsBinding reviewGiven,
      @NonNull RecyclerView rvServices, @NonNull ScrollView scrollView2,
      @NonNull TextView tvAddress, @NonNull TextView tvBooking, @NonNull TextView tvDate,
      @NonNull TextView tvEstTime, @NonNull TextView tvName, @NonNull TextView tvOrderNo,
      @NonNull TextView tvSkillName, @NonNull TextView tvStatus, @NonNull TextView tvThanks,
      @NonNull TextView tvTotalprovider, @NonNull TextView tvUserEmail, @NonNull TextView tvUserName,
      @NonNull ShapeableImageView tvUserPic, @NonNull TextView txtAddress, @NonNull TextView txtDate,
      @NonNull TextView txtEstTime, @NonNull TextView txtName, @NonNull TextView txtRating,
      @NonNull TextView txtServices, @NonNull TextView txtStatus) {
    // Plain reference copies. The constructor does no checking of its own and relies on bind
    // having done it.
    this.rootView = rootView;
    this.NoRevies = NoRevies;
    this.btnAccept = btnAccept;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.btnCompleteJob = btnCompleteJob;
    this.btnDecline = btnDecline;
    this.btnOnChat = btnOnChat;
    this.btnTrack = btnTrack;
    this.buttonchat = buttonchat;
    this.clAddress = clAddress;
    this.clBooking = clBooking;
    this.clOngoing = clOngoing;
    this.clPending = clPending;
    this.clRating = clRating;
    this.clServices = clServices;
    this.include6 = include6;
    this.llOrder = llOrder;
    this.relativservice = relativservice;
    this.reviewGiven = reviewGiven;
    this.rvServices = rvServices;
    this.scrollView2 = scrollView2;
    this.tvAddress = tvAddress;
    this.tvBooking = tvBooking;
    this.tvDate = tvDate;
    this.tvEstTime = tvEstTime;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvSkillName = tvSkillName;
    this.tvStatus = tvStatus;
    this.tvThanks = tvThanks;
    this.tvTotalprovider = tvTotalprovider;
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

  /**
   * Returns the same root the binding was built from, typed more narrowly than the View that the
   * interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and a null parent there throws NullPointerException.
   */
  @NonNull
  public static FragmentAppointmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false stops it
    // from attaching yet. Attaching happens explicitly below so that bind always receives the
    // layout's own root; inflating with true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_appointment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is this layout's ConstraintLayout, including one inflated
   * elsewhere. A root of another type makes the cast in the return throw ClassCastException, and
   * only once all lookups have succeeded.
   */
  @NonNull
  public static FragmentAppointmentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Labeled block: a failed lookup breaks out to the code after it, where id still holds the ID
    // being looked up, while reaching the return means every lookup succeeded. Lookups run in
    // field order, so when several views are missing, only the first one in that order is named.
    missingId: {
      // findViewById checks rootView itself as well as its descendants. If an ID occurs more than
      // once, the first match the lookup returns is the one kept.
      id = R.id.NoRevies;
      TextView NoRevies = rootView.findViewById(id);
      if (NoRevies == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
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

      id = R.id.btnCompleteJob;
      Button btnCompleteJob = rootView.findViewById(id);
      if (btnCompleteJob == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      Button btnDecline = rootView.findViewById(id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btnOnChat;
      Button btnOnChat = rootView.findViewById(id);
      if (btnOnChat == null) {
        break missingId;
      }

      id = R.id.btnTrack;
      Button btnTrack = rootView.findViewById(id);
      if (btnTrack == null) {
        break missingId;
      }

      id = R.id.buttonchat;
      Button buttonchat = rootView.findViewById(id);
      if (buttonchat == null) {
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

      id = R.id.clOngoing;
      ConstraintLayout clOngoing = rootView.findViewById(id);
      if (clOngoing == null) {
        break missingId;
      }

      id = R.id.clPending;
      ConstraintLayout clPending = rootView.findViewById(id);
      if (clPending == null) {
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

      id = R.id.include6;
      // Looked up as a plain View because only the nested binding needs its concrete type. The
      // null check must come first so that LayoutToolbarBinding.bind is never handed null.
      View include6 = rootView.findViewById(id);
      if (include6 == null) {
        break missingId;
      }
      // Any exception thrown inside LayoutToolbarBinding.bind propagates out of this method
      // unchanged and bypasses the missing-ID message below.
      LayoutToolbarBinding binding_include6 = LayoutToolbarBinding.bind(include6);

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
      View reviewGiven = rootView.findViewById(id);
      if (reviewGiven == null) {
        break missingId;
      }
      // Same pattern as the toolbar include: the null check above guards this nested bind call.
      ItemVewOtherReviewsBinding binding_reviewGiven = ItemVewOtherReviewsBinding.bind(reviewGiven);

      id = R.id.rvServices;
      RecyclerView rvServices = rootView.findViewById(id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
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

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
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

      id = R.id.tvOrderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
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

      id = R.id.tvTotalprovider;
      TextView tvTotalprovider = rootView.findViewById(id);
      if (tvTotalprovider == null) {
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
      ShapeableImageView tvUserPic = rootView.findViewById(id);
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
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The root is cast here, and the two includes
      // are passed as their bindings rather than as raw views.
      return new FragmentAppointmentDetailBinding((ConstraintLayout) rootView, NoRevies, btnAccept,
          btnCall, btnCancel, btnCompleteJob, btnDecline, btnOnChat, btnTrack, buttonchat,
          clAddress, clBooking, clOngoing, clPending, clRating, clServices, binding_include6,
          llOrder, relativservice, binding_reviewGiven, rvServices, scrollView2, tvAddress,
          tvBooking, tvDate, tvEstTime, tvName, tvOrderNo, tvSkillName, tvStatus, tvThanks,
          tvTotalprovider, tvUserEmail, tvUserName, tvUserPic, txtAddress, txtDate, txtEstTime,
          txtName, txtRating, txtServices, txtStatus);
    }
    // id is the last ID assigned before the break, which is the missing view's ID. getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with, for example,
    // id/btnCall when btnCall is missing; no binding object is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
