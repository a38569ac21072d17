/*
 * Holds typed references to the views of the activity_create_notes layout: a save button, two text
 * inputs and their TextInputLayout wrappers, and a container. inflate builds the view tree and
 * passes its root to bind, which finds the six required views by id and hands them with the root
 * to the private constructor. If a view is absent, bind throws a NullPointerException naming it
 * instead of returning a partial binding.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyAppCompatEditText;

public final class ActivityCreateNotesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final MyAppCompatEditText editNotes;

    @NonNull
    public final TextInputEditText editTitle;

    @NonNull
    public final TextInputLayout tilNotes;

    @NonNull
    public final TextInputLayout tilTitle;

    @NonNull
    public final ConstraintLayout viewContactDetails;

    /**
     * Private, so bind is the only caller, and it calls it only once all six views were found. The
     * fields are final and assigned once here.
     */
    private ActivityCreateNotesBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnSave, @NonNull MyAppCompatEditText editNotes,
            @NonNull TextInputEditText editTitle, @NonNull TextInputLayout tilNotes,
            @NonNull TextInputLayout tilTitle, @NonNull ConstraintLayout viewContactDetails) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.editNotes = editNotes;
        this.editTitle = editTitle;
        this.tilNotes = tilNotes;
        this.tilTitle = tilTitle;
        this.viewContactDetails = viewContactDetails;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root as a ConstraintLayout, the view bind cast and stored.
        return rootView;
    }

    @NonNull
    public static ActivityCreateNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the root is returned detached and without
        // parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here keeps the inflater from attaching; the parent, if given, is used only to
        // create LayoutParams for the root. Attaching is done by addView below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_create_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves views in field order and stops at the first missing one, so the exception names
     * just that id even when later ones are missing too.
     */
    @NonNull
    public static ActivityCreateNotesBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out with its id for the error below.
        int id;
        missingId: {
            // The ids for btn_save, edit_notes and edit_title come from com.dalnobex.dihad032019.R,
            // while the til_* ids come from com.dalnobex.event.R. Both sets have to resolve to the
            // ids used in the layout.
            id = com.dalnobex.dihad032019.R.id.btn_save;
            AppCompatButton btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.edit_notes;
            MyAppCompatEditText editNotes = rootView.findViewById(id);
            if (editNotes == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.edit_title;
            TextInputEditText editTitle = rootView.findViewById(id);
            if (editTitle == null) {
                break missingId;
            }

            // tilNotes and tilTitle are looked up separately from editNotes and editTitle; finding
            // an edit field does not prove its wrapper layout exists, so each wrapper has its own
            // check.
            id = R.id.til_notes;
            TextInputLayout tilNotes = rootView.findViewById(id);
            if (tilNotes == null) {
                break missingId;
            }

            id = R.id.til_title;
            TextInputLayout tilTitle = rootView.findViewById(id);
            if (tilTitle == null) {
                break missingId;
            }

            id = R.id.view_contact_details;
            ConstraintLayout viewContactDetails = rootView.findViewById(id);
            if (viewContactDetails == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root view is not a ConstraintLayout.
            return new ActivityCreateNotesBinding((ConstraintLayout) rootView, btnSave, editNotes,
                    editTitle, tilNotes, tilTitle, viewContactDetails);
        }
        // The id still held in id is the one whose lookup failed; getResourceName turns it into a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
