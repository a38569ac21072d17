/*
 * Holds direct references to the views of the activity_propose_new_time layout, so callers do not
 * repeat lookups. An instance comes either from inflate, which builds the layout and hands its
 * root to bind, or from bind called on an existing hierarchy. bind resolves sixteen required views
 * by id and returns a binding only when every one is found; the first missing view ends the
 * process with a NullPointerException that names it. Every field is final and set once in the
 * private constructor, so all references stay fixed to the one hierarchy that getRoot returns.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.AutoCompleteSpinner;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the layout root through
 * getRoot.
 */
public final class ActivityProposeNewTimeBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, whose narrowed return type gives callers a
     * CoordinatorLayout without a cast.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * A Barrier is a ConstraintLayout helper that other views constrain against. It is bound like
     * any other view even though it draws nothing.
     */
    @NonNull
    public final Barrier barrierPersonalInfo;

    @NonNull
    public final AppCompatButton btnProceed;

    /**
     * The four AutoCompleteSpinner fields and the four TextInputLayout fields further down each
     * come from their own id. Each needs its own lookup and its own missing-view check.
     */
    @NonNull
    public final AutoCompleteSpinner etDate;

    @NonNull
    public final AutoCompleteSpinner etDuration;

    @NonNull
    public final AutoCompleteSpinner etLocation;

    @NonNull
    public final AutoCompleteSpinner etSubLocation;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final RecyclerView optionsRecyclerView;

    @NonNull
    public final ConstraintLayout scrollParent;

    @NonNull
    public final TextInputLayout tilDate;

    @NonNull
    public final TextInputLayout tilDuration;

    @NonNull
    public final TextInputLayout tilLocation;

    @NonNull
    public final TextInputLayout tilSubLocation;

    @NonNull
    public final TextView txtAvailableTimeSlots;

    @NonNull
    public final TextView txtNoTimeAvailable;

    @NonNull
    public final View viewAvailableTimeSlots;

    private ActivityProposeNewTimeBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Barrier barrierPersonalInfo, @NonNull AppCompatButton btnProceed,
            @NonNull AutoCompleteSpinner etDate, @NonNull AutoCompleteSpinner etDuration,
            @NonNull AutoCompleteSpinner etLocation, @NonNull AutoCompleteSpinner etSubLocation,
            @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView optionsRecyclerView,
            @NonNull ConstraintLayout scrollParent, @NonNull TextInputLayout tilDate,
            @NonNull TextInputLayout tilDuration, @NonNull TextInputLayout tilLocation,
            @NonNull TextInputLayout tilSubLocation, @NonNull TextView txtAvailableTimeSlots,
            @NonNull TextView txtNoTimeAvailable, @NonNull View viewAvailableTimeSlots) {
        this.rootView = rootView;
        this.barrierPersonalInfo = barrierPersonalInfo;
        this.btnProceed = btnProceed;
        this.etDate = etDate;
        this.etDuration = etDuration;
        this.etLocation = etLocation;
        this.etSubLocation = etSubLocation;
        this.nestedScroll = nestedScroll;
        this.optionsRecyclerView = optionsRecyclerView;
        this.scrollParent = scrollParent;
        this.tilDate = tilDate;
        this.tilDuration = tilDuration;
        this.tilLocation = tilLocation;
        this.tilSubLocation = tilSubLocation;
        this.txtAvailableTimeSlots = txtAvailableTimeSlots;
        this.txtNoTimeAvailable = txtNoTimeAvailable;
        this.viewAvailableTimeSlots = viewAvailableTimeSlots;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and stays
     * unattached.
     */
    @NonNull
    public static ActivityProposeNewTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProposeNewTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToRoot false. With true, LayoutInflater returns the
        // parent rather than the layout's own root, and bind needs that root for its cast. Passing
        // the parent still lets the root's layout parameters be built for that container.
        View root = inflater.inflate(R.layout.activity_propose_new_time, parent, false);
        // Attaching requires a non-null parent; with parent null and attachToParent true, addView
        // is called on null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose hierarchy holds the required ids, not only one from inflate. rootView
     * itself must be a CoordinatorLayout, or the cast at the end throws ClassCastException.
     * findViewById also checks rootView itself, and for a repeated id it returns the first match
     * it finds.
     */
    @NonNull
    public static ActivityProposeNewTimeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // The block ends in a return, so the code after it runs only through a break. That gives
        // all sixteen checks one shared error path.
        missingId: {
            id = R.id.barrierPersonalInfo;
            Barrier barrierPersonalInfo = rootView.findViewById(id);
            if (barrierPersonalInfo == null) {
                break missingId;
            }

            // Some ids come from com.dalnobex.dihad032019.R and others from com.dalnobex.event.R; each
            // lookup uses whichever class names it, so moving an id between them means changing
            // that line.
            id = com.dalnobex.dihad032019.R.id.btnProceed;
            AppCompatButton btnProceed = rootView.findViewById(id);
            if (btnProceed == null) {
                break missingId;
            }

            // The lookups run in a fixed order, so when several views are missing only the
            // earliest is reported. For example, if etDate and tilDate are both absent, the
            // exception names etDate's id and tilDate is never looked up.
            id = R.id.etDate;
            AutoCompleteSpinner etDate = rootView.findViewById(id);
            if (etDate == null) {
                break missingId;
            }

            id = R.id.etDuration;
            AutoCompleteSpinner etDuration = rootView.findViewById(id);
            if (etDuration == null) {
                break missingId;
            }

            id = R.id.etLocation;
            AutoCompleteSpinner etLocation = rootView.findViewById(id);
            if (etLocation == null) {
                break missingId;
            }

            id = R.id.etSubLocation;
            AutoCompleteSpinner etSubLocation = rootView.findViewById(id);
            if (etSubLocation == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.nested_scroll;
            NestedScrollView nestedScroll = rootView.findViewById(id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.optionsRecyclerView;
            RecyclerView optionsRecyclerView = rootView.findViewById(id);
            if (optionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.scrollParent;
            ConstraintLayout scrollParent = rootView.findViewById(id);
            if (scrollParent == null) {
                break missingId;
            }

            id = R.id.tilDate;
            TextInputLayout tilDate = rootView.findViewById(id);
            if (tilDate == null) {
                break missingId;
            }

            id = R.id.tilDuration;
            TextInputLayout tilDuration = rootView.findViewById(id);
            if (tilDuration == null) {
                break missingId;
            }

            id = R.id.tilLocation;
            TextInputLayout tilLocation = rootView.findViewById(id);
            if (tilLocation == null) {
                break missingId;
            }

            id = R.id.tilSubLocation;
            TextInputLayout tilSubLocation = rootView.findViewById(id);
            if (tilSubLocation == null) {
                break missingId;
            }

            id = R.id.txtAvailableTimeSlots;
            TextView txtAvailableTimeSlots = rootView.findViewById(id);
            if (txtAvailableTimeSlots == null) {
                break missingId;
            }

            id = R.id.txtNoTimeAvailable;
            TextView txtNoTimeAvailable = rootView.findViewById(id);
            if (txtNoTimeAvailable == null) {
                break missingId;
            }

            id = R.id.viewAvailableTimeSlots;
            // Declared as plain View, so any view class at this id passes.
            View viewAvailableTimeSlots = rootView.findViewById(id);
            if (viewAvailableTimeSlots == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups succeed, so no partly filled binding is ever
            // built.
            return new ActivityProposeNewTimeBinding((CoordinatorLayout) rootView,
                    barrierPersonalInfo, btnProceed, etDate, etDuration, etLocation,
                    etSubLocation, nestedScroll, optionsRecyclerView, scrollParent, tilDate,
                    tilDuration, tilLocation, tilSubLocation, txtAvailableTimeSlots,
                    txtNoTimeAvailable, viewAvailableTimeSlots);
        }
        // Turns the integer id left by the failed lookup into its resource name, in
        // package:type/entry form, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a caller never holds a binding with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
