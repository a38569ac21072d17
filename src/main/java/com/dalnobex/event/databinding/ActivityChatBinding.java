/*
 * Holds typed references to the views of the activity_chat layout: a message field, an empty-state
 * view, a send button, a footer and a list. inflate creates the view tree and passes its root to
 * bind. bind resolves the five required views by id in field order and gives them, with the root,
 * to the private constructor. A missing view makes bind throw, so a returned instance has every
 * field set.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.EmptyStateLayout;

public final class ActivityChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText editMessage;

    @NonNull
    public final EmptyStateLayout emptyLayout;

    @NonNull
    public final FloatingActionButton fabSend;

    @NonNull
    public final ConstraintLayout layoutFooter;

    @NonNull
    public final RecyclerView rvChat;

    /**
     * Private, so instances only come from bind after all five lookups succeeded; the fields are
     * final and keep these references for the life of the binding.
     */
    private ActivityChatBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText editMessage, @NonNull EmptyStateLayout emptyLayout,
            @NonNull FloatingActionButton fabSend, @NonNull ConstraintLayout layoutFooter,
            @NonNull RecyclerView rvChat) {
        this.rootView = rootView;
        this.editMessage = editMessage;
        this.emptyLayout = emptyLayout;
        this.fabSend = fabSend;
        this.layoutFooter = layoutFooter;
        this.rvChat = rvChat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root typed as ConstraintLayout, the object bind was given.
        return rootView;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to add the root where
        // it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here, because attachToParent is always passed as
        // false to the inflater. Attaching happens below, and requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order and the first absent view stops the search. If, say, both
     * fab_send and rv_chat are missing, only fab_send is named in the exception.
     */
    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out with its id for the error below.
        int id;
        missingId: {
            // Every id in this method is taken from com.dalnobex.dihad032019.R. Each one has to match
            // the id used in activity_chat, or that view will be reported as missing.
            id = com.dalnobex.dihad032019.R.id.edit_message;
            AppCompatEditText editMessage = rootView.findViewById(id);
            if (editMessage == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.empty_layout;
            EmptyStateLayout emptyLayout = rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.fab_send;
            FloatingActionButton fabSend = rootView.findViewById(id);
            if (fabSend == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.layout_footer;
            ConstraintLayout layoutFooter = rootView.findViewById(id);
            if (layoutFooter == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.rv_chat;
            RecyclerView rvChat = rootView.findViewById(id);
            if (rvChat == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the given root is not a ConstraintLayout.
            return new ActivityChatBinding((ConstraintLayout) rootView, editMessage, emptyLayout,
                    fabSend, layoutFooter, rvChat);
        }
        // The message carries the resource name of the first id that was not found, in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
