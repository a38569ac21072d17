/*
 * Binds the activity_registration layout, a ConstraintLayout form with five TextInputEditText
 * fields, one MyAppCompatEditText and six TextInputLayout views. It also holds two buttons, a
 * floating action button, a RecyclerView, a scroll view and several container and text views.
 * Instances come from inflate, which builds the layout and hands its root to bind, or from bind
 * called directly on an existing hierarchy. bind resolves twenty-two required views in a fixed
 * order and returns only when all are found; the first missing one ends the process with a
 * NullPointerException naming it. Every field is final and set once, so the binding stays tied to
 * one hierarchy.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyAppCompatEditText;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final FloatingActionButton btnScan;

    @NonNull
    public final TextInputEditText editCompany;

    @NonNull
    public final TextInputEditText editEmail;

    @NonNull
    public final TextInputEditText editMobNo;

    @NonNull
    public final TextInputEditText editName;

    @NonNull
    public final TextInputEditText editNotes;

    /**
     * Declared as MyAppCompatEditText while the other edit fields are TextInputEditText. The view
     * at edit_priority must be that class or a subclass, or its lookup throws ClassCastException.
     */
    @NonNull
    public final MyAppCompatEditText editPriority;

    @NonNull
    public final AppCompatTextView labelCreatedBy;

    @NonNull
    public final LinearLayout layoutCreatedBy;

    @NonNull
    public final RelativeLayout layoutFooter;

    @NonNull
    public final LinearLayout layoutProdInterest;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final RecyclerView rvLeads;

    @NonNull
    public final AppCompatTextView textCreatedBy;

    @NonNull
    public final TextInputLayout tilCompany;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilMobNo;

    @NonNull
    public final TextInputLayout tilName;

    @NonNull
    public final TextInputLayout tilNotes;

    @NonNull
    public final TextInputLayout tilPriority;

    /**
     * Private, so only bind creates instances, and only after all twenty-two arguments have passed
     * their null checks. Many neighbouring parameters share a type: two AppCompatButtons, five
     * TextInputEditTexts and six TextInputLayouts. A swap between this list and bind's call would
     * still compile but would wire the wrong views, for example btnSave to btnCancel.
     */
    private ActivityRegistrationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
            @NonNull FloatingActionButton btnScan, @NonNull TextInputEditText editCompany,
            @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editMobNo,
            @NonNull TextInputEditText editName, @NonNull TextInputEditText editNotes,
            @NonNull MyAppCompatEditText editPriority, @NonNull AppCompatTextView labelCreatedBy,
            @NonNull LinearLayout layoutCreatedBy, @NonNull RelativeLayout layoutFooter,
            @NonNull LinearLayout layoutProdInterest, @NonNull NestedScrollView nestedScroll,
            @NonNull RecyclerView rvLeads, @NonNull AppCompatTextView textCreatedBy,
            @NonNull TextInputLayout tilCompany, @NonNull TextInputLayout tilEmail,
            @NonNull TextInputLayout tilMobNo, @NonNull TextInputLayout tilName,
            @NonNull TextInputLayout tilNotes, @NonNull TextInputLayout tilPriority) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.btnScan = btnScan;
        this.editCompany = editCompany;
        this.editEmail = editEmail;
        this.editMobNo = editMobNo;
        this.editName = editName;
        this.editNotes = editNotes;
        this.editPriority = editPriority;
        this.labelCreatedBy = labelCreatedBy;
        this.layoutCreatedBy = layoutCreatedBy;
        this.layoutFooter = layoutFooter;
        this.layoutProdInterest = layoutProdInterest;
        this.nestedScroll = nestedScroll;
        this.rvLeads = rvLeads;
        this.textCreatedBy = textCreatedBy;
        this.tilCompany = tilCompany;
        this.tilEmail = tilEmail;
        this.tilMobNo = tilMobNo;
        this.tilName = tilName;
        this.tilNotes = tilNotes;
        this.tilPriority = tilPriority;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the layout's own root, which bind casts to
        // ConstraintLayout, rather than the parent.
        View root = inflater.inflate(R.layout.activity_registration, parent, false);
        // Attaching is done here by hand, so attachToParent true requires a non-null parent or
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any hierarchy that holds the required ids. findViewById also checks rootView
     * itself, and for a repeated id it returns the first match it finds.
     */
    @NonNull
    public static ActivityRegistrationBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // The block ends in a return, so the error path below runs only when a lookup breaks out.
        missingId: {
            id = com.dalnobex.dihad032019.R.id.btn_cancel;
            AppCompatButton btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.btn_save;
            AppCompatButton btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.btn_scan;
            FloatingActionButton btnScan = rootView.findViewById(id);
            if (btnScan == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.edit_company;
            TextInputEditText editCompany = rootView.findViewById(id);
            if (editCompany == null) {
                break missingId;
            }

            // edit_email and til_email are read from the same com.dalnobex.dihad032019.R fields
            // that ActivityRegisterBinding reads for its email views, so both bindings look up the
            // same id values.
            id = com.dalnobex.dihad032019.R.id.edit_email;
            TextInputEditText editEmail = rootView.findViewById(id);
            if (editEmail == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.edit_mob_no;
            TextInputEditText editMobNo = rootView.findViewById(id);
            if (editMobNo == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.edit_name;
            TextInputEditText editName = rootView.findViewById(id);
            if (editName == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.edit_notes;
            TextInputEditText editNotes = rootView.findViewById(id);
            if (editNotes == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.edit_priority;
            MyAppCompatEditText editPriority = rootView.findViewById(id);
            if (editPriority == null) {
                break missingId;
            }

            // label_created_by, til_company, til_mob_no, til_name, til_notes and til_priority come
            // from com.dalnobex.event.R; the rest come from com.dalnobex.dihad032019.R.
            id = R.id.label_created_by;
            AppCompatTextView labelCreatedBy = rootView.findViewById(id);
            if (labelCreatedBy == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.layout_created_by;
            LinearLayout layoutCreatedBy = rootView.findViewById(id);
            if (layoutCreatedBy == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.layout_footer;
            RelativeLayout layoutFooter = rootView.findViewById(id);
            if (layoutFooter == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.layout_prod_interest;
            LinearLayout layoutProdInterest = rootView.findViewById(id);
            if (layoutProdInterest == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.nested_scroll;
            NestedScrollView nestedScroll = rootView.findViewById(id);
            if (nestedScroll == null) {
                break missingId;
            }

            // The lookups follow field order, not layout order. If both rv_leads and til_notes are
            // missing, only rv_leads is reported, because the lookup stops before reaching
            // til_notes.
            id = com.dalnobex.dihad032019.R.id.rv_leads;
            RecyclerView rvLeads = rootView.findViewById(id);
            if (rvLeads == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.text_created_by;
            AppCompatTextView textCreatedBy = rootView.findViewById(id);
            if (textCreatedBy == null) {
                break missingId;
            }

            id = R.id.til_company;
            TextInputLayout tilCompany = rootView.findViewById(id);
            if (tilCompany == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.til_email;
            TextInputLayout tilEmail = rootView.findViewById(id);
            if (tilEmail == null) {
                break missingId;
            }

            id = R.id.til_mob_no;
            TextInputLayout tilMobNo = rootView.findViewById(id);
            if (tilMobNo == null) {
                break missingId;
            }

            id = R.id.til_name;
            TextInputLayout tilName = rootView.findViewById(id);
            if (tilName == null) {
                break missingId;
            }

            id = R.id.til_notes;
            TextInputLayout tilNotes = rootView.findViewById(id);
            if (tilNotes == null) {
                break missingId;
            }

            // This is the last lookup. If til_priority alone is missing, the twenty-one earlier
            // lookups pass and id holds R.id.til_priority when the break fires.
            id = R.id.til_priority;
            TextInputLayout tilPriority = rootView.findViewById(id);
            if (tilPriority == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups succeed; the cast requires rootView itself
            // to be a ConstraintLayout.
            return new ActivityRegistrationBinding((ConstraintLayout) rootView, btnCancel, btnSave,
                    btnScan, editCompany, editEmail, editMobNo, editName, editNotes, editPriority,
                    labelCreatedBy, layoutCreatedBy, layoutFooter, layoutProdInterest, nestedScroll,
                    rvLeads, textCreatedBy, tilCompany, tilEmail, tilMobNo, tilName, tilNotes,
                    tilPriority);
        }
        // Converts the id left by the failed lookup into its package:type/entry resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no caller ever holds a binding with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
