/*
 * Binds the fragment_near_by layout, which exposes fifteen typed child references besides the
 * root. inflate creates the tree and passes it to bind. bind looks up the children by ID in a
 * fixed order and stops at the first one that is absent. clRoot is not looked up: it is the root
 * view itself, so clRoot and getRoot return the same object. The instance is built only after
 * every lookup has succeeded.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentNearByBinding implements ViewBinding {
    /**
     * Same object as clRoot. Both come from casts of the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civProfilePic;

    /**
     * Alias of the root kept as a named field. bind makes no findViewById call for it and no null
     * check.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivList;

    @NonNull
    public final ImageView ivLoc;

    @NonNull
    public final LinearLayout linearLayoutCustomView;

    @NonNull
    public final FragmentContainerView mapList;

    @NonNull
    public final RelativeLayout pgNearby;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final RecyclerView rlNearBy;

    @NonNull
    public final RelativeLayout rlToolbar;

    @NonNull
    public final TextView snippet;

    @NonNull
    public final TextView textViewOtherDetails;

    @NonNull
    public final TextView textViewTitle;

    /**
     * Private. bind is its only caller and passes the root twice: once as rootView and once as
     * clRoot.
     */
    private FragmentNearByBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civProfilePic,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBack, @NonNull ImageView ivFilter,
            @NonNull ImageView ivList, @NonNull ImageView ivLoc, @NonNull LinearLayout linearLayoutCustomView,
            @NonNull FragmentContainerView mapList, @NonNull RelativeLayout pgNearby,
            @NonNull AppCompatRatingBar ratingBar, @NonNull RecyclerView rlNearBy,
            @NonNull RelativeLayout rlToolbar, @NonNull TextView snippet, @NonNull TextView textViewOtherDetails,
            @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.civProfilePic = civProfilePic;
        this.clRoot = clRoot;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.ivList = ivList;
        this.ivLoc = ivLoc;
        this.linearLayoutCustomView = linearLayoutCustomView;
        this.mapList = mapList;
        this.pgNearby = pgNearby;
        this.ratingBar = ratingBar;
        this.rlNearBy = rlNearBy;
        this.rlToolbar = rlToolbar;
        this.snippet = snippet;
        this.textViewOtherDetails = textViewOtherDetails;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNearByBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNearByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params for the root. The view is attached below, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_near_by, parent, false);
        // Passing true requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNearByBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by name.
        int id;
        // Lookups run in declaration order, and each failure breaks here with id set to the ID
        // just tried. If both ivBack and snippet are absent, only ivBack is reported, because the
        // block exits before snippet is searched.
        missingId: {
            id = R.id.civProfilePic;
            // findViewById is generic, so this assignment casts implicitly. A view of another
            // class under this ID throws ClassCastException instead of taking the missing-view
            // path, and the same holds for every typed lookup below.
            CircleImageView civProfilePic = rootView.findViewById(id);
            if (civProfilePic == null) {
                break missingId;
            }

            // The root is cast directly, with no lookup and no null check. A root that is not a
            // ConstraintLayout fails here with ClassCastException, before any later lookup runs.
            ConstraintLayout clRoot = (ConstraintLayout) rootView;

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivFilter;
            ImageView ivFilter = rootView.findViewById(id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.ivList;
            ImageView ivList = rootView.findViewById(id);
            if (ivList == null) {
                break missingId;
            }

            id = R.id.ivLoc;
            ImageView ivLoc = rootView.findViewById(id);
            if (ivLoc == null) {
                break missingId;
            }

            id = R.id.linearLayoutCustomView;
            LinearLayout linearLayoutCustomView = rootView.findViewById(id);
            if (linearLayoutCustomView == null) {
                break missingId;
            }

            id = R.id.mapList;
            // Only the container view itself is bound here.
            FragmentContainerView mapList = rootView.findViewById(id);
            if (mapList == null) {
                break missingId;
            }

            id = R.id.pgNearby;
            RelativeLayout pgNearby = rootView.findViewById(id);
            if (pgNearby == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            AppCompatRatingBar ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.rlNearBy;
            RecyclerView rlNearBy = rootView.findViewById(id);
            if (rlNearBy == null) {
                break missingId;
            }

            id = R.id.rlToolbar;
            RelativeLayout rlToolbar = rootView.findViewById(id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.snippet;
            TextView snippet = rootView.findViewById(id);
            if (snippet == null) {
                break missingId;
            }

            id = R.id.textViewOtherDetails;
            TextView textViewOtherDetails = rootView.findViewById(id);
            if (textViewOtherDetails == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = rootView.findViewById(id);
            if (textViewTitle == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. rootView is cast again, giving the
            // same object already held in clRoot.
            return new FragmentNearByBinding((ConstraintLayout) rootView, civProfilePic, clRoot, ivBack, ivFilter,
                    ivList, ivLoc, linearLayoutCustomView, mapList, pgNearby, ratingBar, rlNearBy, rlToolbar, snippet,
                    textViewOtherDetails, textViewTitle);
        }
        // id names the first absent view in lookup order, so a layout missing several views
        // reports only one of them per call.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
