/*
 * Wraps the inflated all_people_item_view layout, whose root is a CardView, and holds typed
 * references to ten child views found by ID. Both inflate methods inflate the layout, optionally
 * add it to a parent, and pass the root to bind. bind looks up each child in a fixed order and
 * either builds the binding or throws naming the first ID it could not find. Every field is final
 * and set from a non-null lookup, so a returned binding needs no null checks.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnobex.event.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * A view binding for the all_people_item_view layout that provides references to its views.
 */
public final class AllPeopleItemViewBinding implements ViewBinding {
    /**
     * The layout root, kept private and exposed only through getRoot, typed as a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final Barrier barrierTitle;

    @NonNull
    public final FlexboxLayout flexMatchInterest;

    @NonNull
    public final CircularImageView imgPerson;

    @NonNull
    public final AppCompatImageView imgSelected;

    @NonNull
    public final ConstraintLayout itemView;

    @NonNull
    public final AppCompatTextView textName;

    @NonNull
    public final AppCompatTextView textTitle;

    @NonNull
    public final AppCompatTextView txtMatchPercent;

    @NonNull
    public final AppCompatTextView txtPersonType;

    /**
     * Private, so instances come only from bind, which has already checked that every reference is
     * present.
     */
    private AllPeopleItemViewBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
            @NonNull Barrier barrierTitle, @NonNull FlexboxLayout flexMatchInterest,
            @NonNull CircularImageView imgPerson, @NonNull AppCompatImageView imgSelected,
            @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textName,
            @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView txtMatchPercent,
            @NonNull AppCompatTextView txtPersonType) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.barrierTitle = barrierTitle;
        this.flexMatchInterest = flexMatchInterest;
        this.imgPerson = imgPerson;
        this.imgSelected = imgSelected;
        this.itemView = itemView;
        this.textName = textName;
        this.textTitle = textTitle;
        this.txtMatchPercent = txtMatchPercent;
        this.txtPersonType = txtPersonType;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static AllPeopleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllPeopleItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed, so the inflater returns the layout root rather than the parent.
        // A non-null parent still gives the root matching layout parameters.
        View root = inflater.inflate(R.layout.all_people_item_view, parent, false);
        // Attaching is done by hand here, so attachToParent true requires a non-null parent;
        // otherwise addView is called on null and throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException if any required child is missing. Throws ClassCastException if
     * the root is not a CardView or if a found view's type differs from its field.
     */
    @NonNull
    public static AllPeopleItemViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error.
        int id;
        // The first missing view breaks out of this block and the remaining lookups are skipped.
        // The return inside runs only when all ten views are found.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.barrierTitle;
            Barrier barrierTitle = rootView.findViewById(id);
            if (barrierTitle == null) {
                break missingId;
            }

            // From here on the IDs come from com.dalnobex.dihad032019.R, while the two barriers
            // use this package's R. Both sets must match IDs in the inflated layout.
            id = com.dalnobex.dihad032019.R.id.flexMatchInterest;
            FlexboxLayout flexMatchInterest = rootView.findViewById(id);
            if (flexMatchInterest == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.imgPerson;
            CircularImageView imgPerson = rootView.findViewById(id);
            if (imgPerson == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.img_selected;
            AppCompatImageView imgSelected = rootView.findViewById(id);
            if (imgSelected == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.item_view;
            ConstraintLayout itemView = rootView.findViewById(id);
            if (itemView == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.text_name;
            AppCompatTextView textName = rootView.findViewById(id);
            if (textName == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.text_title;
            AppCompatTextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.txt_match_percent;
            AppCompatTextView txtMatchPercent = rootView.findViewById(id);
            if (txtMatchPercent == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.txt_person_type;
            AppCompatTextView txtPersonType = rootView.findViewById(id);
            if (txtPersonType == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast assumes the layout's top element
            // is a CardView.
            return new AllPeopleItemViewBinding((CardView) rootView, barrier, barrierTitle,
                    flexMatchInterest, imgPerson, imgSelected, itemView, textName, textTitle,
                    txtMatchPercent, txtPersonType);
        }
        // Runs only after a break, when id still holds the ID that failed. For example, if barrier
        // is found but barrierTitle is not, the message names barrierTitle's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
