/*
 * Gives typed access to the thirty child views of the settings layout plus its ConstraintLayout
 * root. Inflation reads R.layout.fragment_settings and hands the root to bind. bind checks each
 * child in a fixed sequence and stops at the first one absent, throwing a NullPointerException
 * that names its resource. Only a fully resolved lookup reaches the private constructor, so every
 * public field of a returned instance refers to a found view. Thirteen fields are typed as plain
 * View, so only View methods such as visibility and click listeners are available on them without
 * a cast.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type comes from the cast in bind, which throws
   * ClassCastException if the layout root is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the circleimageview library's CircleImageView, so the layout element must be that
   * class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivProfile;

  /**
   * Bound from R.id.toggle_notify; field names here do not always match layout IDs letter for
   * letter, so search the layout by the IDs used in bind.
   */
  @NonNull
  public final ToggleButton toggleNotify;

  @NonNull
  public final TextView tvBankAcc;

  @NonNull
  public final TextView tvBlocked;

  @NonNull
  public final TextView tvChangePass;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMyEarnings;

  @NonNull
  public final TextView tvMyPoints;

  @NonNull
  public final TextView tvMyPosts;

  @NonNull
  public final TextView tvMyTrans;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvReportProblem;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvViewCal;

  /**
   * The View fields from here on are looked up after every TextView, so a missing TextView is
   * reported even when one of these is also absent.
   */
  @NonNull
  public final View viewBankAcc;

  @NonNull
  public final View viewCal;

  @NonNull
  public final View viewCal1;

  @NonNull
  public final View viewCards;

  @NonNull
  public final View viewChangePass;

  @NonNull
  public final View viewLogout;

  @NonNull
  public final View viewMyEarnings;

  @NonNull
  public final View viewNotify;

  @NonNull
  public final View viewPolicy;

  @NonNull
  public final View viewPosts;

  @NonNull
  public final View viewReport;

  @NonNull
  public final View viewTerms;

  @NonNull
  public final View viewTrans;

  /**
   * Only bind calls this, after all thirty lookups succeed; argument order must line up with that
   * call, because many parameters share the type TextView or View and a swap would still compile.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivProfile, @NonNull ToggleButton toggleNotify,
      @NonNull TextView tvBankAcc, @NonNull TextView tvBlocked, @NonNull TextView tvChangePass,
      @NonNull TextView tvEmail, @NonNull TextView tvLogout, @NonNull TextView tvMyEarnings,
      @NonNull TextView tvMyPoints, @NonNull TextView tvMyPosts, @NonNull TextView tvMyTrans,
      @NonNull TextView tvName, @NonNull TextView tvNotify, @NonNull TextView tvPolicy,
      @NonNull TextView tvReportProblem, @NonNull TextView tvTerms, @NonNull TextView tvViewCal,
      @NonNull View viewBankAcc, @NonNull View viewCal, @NonNull View viewCal1,
      @NonNull View viewCards, @NonNull View viewChangePass, @NonNull View viewLogout,
      @NonNull View viewMyEarnings, @NonNull View viewNotify, @NonNull View viewPolicy,
      @NonNull View viewPosts, @NonNull View viewReport, @NonNull View viewTerms,
      @NonNull View viewTrans) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.toggleNotify = toggleNotify;
    this.tvBankAcc = tvBankAcc;
    this.tvBlocked = tvBlocked;
    this.tvChangePass = tvChangePass;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvMyEarnings = tvMyEarnings;
    this.tvMyPoints = tvMyPoints;
    this.tvMyPosts = tvMyPosts;
    this.tvMyTrans = tvMyTrans;
    this.tvName = tvName;
    this.tvNotify = tvNotify;
    this.tvPolicy = tvPolicy;
    this.tvReportProblem = tvReportProblem;
    this.tvTerms = tvTerms;
    this.tvViewCal = tvViewCal;
    this.viewBankAcc = viewBankAcc;
    this.viewCal = viewCal;
    this.viewCal1 = viewCal1;
    this.viewCards = viewCards;
    this.viewChangePass = viewChangePass;
    this.viewLogout = viewLogout;
    this.viewMyEarnings = viewMyEarnings;
    this.viewNotify = viewNotify;
    this.viewPolicy = viewPolicy;
    this.viewPosts = viewPosts;
    this.viewReport = viewReport;
    this.viewTerms = viewTerms;
    this.viewTrans = viewTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, which calls
    // addView on parent and so needs it non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order and reports the first missing ID.
    int id;
    // Every break jumps past the return to the code after this block, where id still holds the ID
    // of the lookup that failed.
    missingId: {
      // Lookup order sets which ID is reported: if tvEmail and view_trans were both absent, the
      // break at tvEmail fires first and view_trans is never checked.
      id = R.id.ivProfile;
      // findViewById searches rootView and its descendants, and its generic result is checked
      // against the declared CircleImageView type on assignment.
      CircleImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.toggle_notify;
      ToggleButton toggleNotify = rootView.findViewById(id);
      if (toggleNotify == null) {
        break missingId;
      }

      id = R.id.tvBankAcc;
      TextView tvBankAcc = rootView.findViewById(id);
      if (tvBankAcc == null) {
        break missingId;
      }

      id = R.id.tvBlocked;
      TextView tvBlocked = rootView.findViewById(id);
      if (tvBlocked == null) {
        break missingId;
      }

      id = R.id.tvChangePass;
      TextView tvChangePass = rootView.findViewById(id);
      if (tvChangePass == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMyEarnings;
      TextView tvMyEarnings = rootView.findViewById(id);
      if (tvMyEarnings == null) {
        break missingId;
      }

      id = R.id.tvMyPoints;
      TextView tvMyPoints = rootView.findViewById(id);
      if (tvMyPoints == null) {
        break missingId;
      }

      id = R.id.tvMyPosts;
      TextView tvMyPosts = rootView.findViewById(id);
      if (tvMyPosts == null) {
        break missingId;
      }

      id = R.id.tvMyTrans;
      TextView tvMyTrans = rootView.findViewById(id);
      if (tvMyTrans == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotify;
      TextView tvNotify = rootView.findViewById(id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvReportProblem;
      TextView tvReportProblem = rootView.findViewById(id);
      if (tvReportProblem == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvViewCal;
      TextView tvViewCal = rootView.findViewById(id);
      if (tvViewCal == null) {
        break missingId;
      }

      id = R.id.view_BankAcc;
      View viewBankAcc = rootView.findViewById(id);
      if (viewBankAcc == null) {
        break missingId;
      }

      id = R.id.view_cal;
      View viewCal = rootView.findViewById(id);
      if (viewCal == null) {
        break missingId;
      }

      id = R.id.view_cal1;
      View viewCal1 = rootView.findViewById(id);
      if (viewCal1 == null) {
        break missingId;
      }

      id = R.id.view_cards;
      View viewCards = rootView.findViewById(id);
      if (viewCards == null) {
        break missingId;
      }

      id = R.id.view_changePass;
      View viewChangePass = rootView.findViewById(id);
      if (viewChangePass == null) {
        break missingId;
      }

      id = R.id.view_logout;
      View viewLogout = rootView.findViewById(id);
      if (viewLogout == null) {
        break missingId;
      }

      id = R.id.view_my_earnings;
      View viewMyEarnings = rootView.findViewById(id);
      if (viewMyEarnings == null) {
        break missingId;
      }

      id = R.id.view_notify;
      View viewNotify = rootView.findViewById(id);
      if (viewNotify == null) {
        break missingId;
      }

      id = R.id.view_policy;
      View viewPolicy = rootView.findViewById(id);
      if (viewPolicy == null) {
        break missingId;
      }

      id = R.id.view_posts;
      View viewPosts = rootView.findViewById(id);
      if (viewPosts == null) {
        break missingId;
      }

      id = R.id.view_report;
      View viewReport = rootView.findViewById(id);
      if (viewReport == null) {
        break missingId;
      }

      id = R.id.view_terms;
      View viewTerms = rootView.findViewById(id);
      if (viewTerms == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all thirty children were found.
      id = R.id.view_trans;
      View viewTrans = rootView.findViewById(id);
      if (viewTrans == null) {
        break missingId;
      }

      // The root cast runs only here, after all child lookups, so a root of the wrong type raises
      // ClassCastException rather than the missing-view message.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, ivProfile, toggleNotify,
          tvBankAcc, tvBlocked, tvChangePass, tvEmail, tvLogout, tvMyEarnings, tvMyPoints,
          tvMyPosts, tvMyTrans, tvName, tvNotify, tvPolicy, tvReportProblem, tvTerms, tvViewCal,
          viewBankAcc, viewCal, viewCal1, viewCards, viewChangePass, viewLogout, viewMyEarnings,
          viewNotify, viewPolicy, viewPosts, viewReport, viewTerms, viewTrans);
    }
    // getResourceName turns the failing int ID, such as R.id.view_trans, into its
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
