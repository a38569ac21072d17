/*
 * Holds typed references to the views of the activity_cancel_meeting layout. inflate builds the
 * view tree and hands its root to bind, which looks up the four required views by id and passes
 * them with the root to the private constructor. The instance keeps those references in final
 * fields. If any lookup fails, bind throws rather than returning an object with some views unset.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyAppCompatEditText;

public final class ActivityCancelMeetingBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MyAppCompatEditText editComment;

    @NonNull
    public final AppCompatTextView lblRejection;

    @NonNull
    public final TextInputLayout tilAddress;

    @NonNull
    public final ConstraintLayout viewContactDetails;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after all four
     * views were found.
     */
    private ActivityCancelMeetingBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MyAppCompatEditText editComment, @NonNull AppCompatTextView lblRejection,
            @NonNull TextInputLayout tilAddress, @NonNull ConstraintLayout viewContactDetails) {
        this.rootView = rootView;
        this.editComment = editComment;
        this.lblRejection = lblRejection;
        this.tilAddress = tilAddress;
        this.viewContactDetails = viewContactDetails;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the layout root typed as CoordinatorLayout, the same object bind received and
        // cast.
        return rootView;
    }

    @NonNull
    public static ActivityCancelMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root element gets no LayoutParams from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCancelMeetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is only used here to build LayoutParams for the root; attaching is
        // done below by addView, so attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.activity_cancel_meeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCancelMeetingBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out with its id for the error below.
        int id;
        missingId: {
            // This id is taken from the com.dalnobex.dihad032019 R class, not com.dalnobex.event.R. It
            // has to resolve to the same id that is used in the layout, or else the lookup returns
            // null.
            id = com.dalnobex.dihad032019.R.id.edit_comment;
            MyAppCompatEditText editComment = rootView.findViewById(id);
            if (editComment == null) {
                break missingId;
            }

            id = R.id.lbl_rejection;
            AppCompatTextView lblRejection = rootView.findViewById(id);
            if (lblRejection == null) {
                break missingId;
            }

            id = R.id.til_address;
            TextInputLayout tilAddress = rootView.findViewById(id);
            if (tilAddress == null) {
                break missingId;
            }

            id = R.id.view_contact_details;
            ConstraintLayout viewContactDetails = rootView.findViewById(id);
            if (viewContactDetails == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // CoordinatorLayout.
            return new ActivityCancelMeetingBinding((CoordinatorLayout) rootView, editComment,
                    lblRejection, tilAddress, viewContactDetails);
        }
        // getResourceName returns the full package:type/entry form, so a missing lbl_rejection is
        // reported with a name ending in id/lbl_rejection.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
