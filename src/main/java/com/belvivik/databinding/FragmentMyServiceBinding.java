/*
 * Keeps typed references to the views of the fragment_my_service layout, so callers need no
 * repeated ID lookups. Either inflate overload builds the view tree and passes it to bind. bind
 * resolves six required children by ID and constructs the instance. bind can also be called on a
 * tree that was inflated elsewhere. The fields are final, so one instance belongs to one inflated
 * tree.
 */
package com.belvivik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.belvivik.R;

public final class FragmentMyServiceBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final LinearLayout llBtns;

    @NonNull
    public final RelativeLayout rvUploadPic1;

    @NonNull
    public final RelativeLayout rvUploadPic2;

    @NonNull
    public final RecyclerView rviewMyServicess32;

    /**
     * Private, so instances come only from bind, after every child has been found non-null.
     */
    private FragmentMyServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
            @NonNull ImageView img1, @NonNull LinearLayout llBtns, @NonNull RelativeLayout rvUploadPic1,
            @NonNull RelativeLayout rvUploadPic2, @NonNull RecyclerView rviewMyServicess32) {
        this.rootView = rootView;
        this.img = img;
        this.img1 = img1;
        this.llBtns = llBtns;
        this.rvUploadPic1 = rvUploadPic1;
        this.rvUploadPic2 = rvUploadPic2;
        this.rviewMyServicess32 = rviewMyServicess32;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is left detached and gets no layout params derived from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is left false here and done explicitly below.
        View root = inflater.inflate(R.layout.fragment_my_service, parent, false);
        // A true flag with a null parent calls addView on null, so callers who pass true must
        // supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyServiceBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by name.
        int id;
        // Any failed lookup breaks out to the shared error path with id still set to the ID it
        // just tried. For example, if img and img1 resolve but llBtns does not, id is left at
        // R.id.llBtns and no later view is searched.
        missingId: {
            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.llBtns;
            LinearLayout llBtns = rootView.findViewById(id);
            if (llBtns == null) {
                break missingId;
            }

            id = R.id.rvUploadPic1;
            RelativeLayout rvUploadPic1 = rootView.findViewById(id);
            if (rvUploadPic1 == null) {
                break missingId;
            }

            id = R.id.rvUploadPic2;
            RelativeLayout rvUploadPic2 = rootView.findViewById(id);
            if (rvUploadPic2 == null) {
                break missingId;
            }

            id = R.id.rviewMyServicess32;
            RecyclerView rviewMyServicess32 = rootView.findViewById(id);
            if (rviewMyServicess32 == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new FragmentMyServiceBinding((ConstraintLayout) rootView, img, img1, llBtns, rvUploadPic1,
                    rvUploadPic2, rviewMyServicess32);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, so the message
        // names the view, e.g. ending in id/llBtns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
