/*
 * Binds the activity_register layout: a ConstraintLayout root holding an email input and its
 * TextInputLayout, a request button, an image view and three text views. inflate builds the layout
 * and passes its root to bind. bind looks up all seven required views and either returns a binding
 * with every field set or throws, naming the first id it could not resolve. The instance keeps no
 * state beyond these final references, which all point into the hierarchy that getRoot returns.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.utils.ClearAbleInputEditText;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot.
 */
public final class ActivityRegisterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatButton btnRequestRegister;

    @NonNull
    public final ClearAbleInputEditText editEmail;

    @NonNull
    public final AppCompatImageView icRequest;

    @NonNull
    public final AppCompatTextView textErrorMsg;

    @NonNull
    public final AppCompatTextView textReqReg;

    @NonNull
    public final TextInputLayout tilEmail;

    /**
     * Private, so only bind creates instances, and only after every argument has passed its null
     * check. Three parameters are AppCompatTextView, so a swap with bind's call would still
     * compile; the two orders must be kept in step.
     */
    private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull AppCompatButton btnRequestRegister,
            @NonNull ClearAbleInputEditText editEmail, @NonNull AppCompatImageView icRequest,
            @NonNull AppCompatTextView textErrorMsg, @NonNull AppCompatTextView textReqReg,
            @NonNull TextInputLayout tilEmail) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.btnRequestRegister = btnRequestRegister;
        this.editEmail = editEmail;
        this.icRequest = icRequest;
        this.textErrorMsg = textErrorMsg;
        this.textReqReg = textReqReg;
        this.tilEmail = tilEmail;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself, which bind casts
        // to ConstraintLayout. Attaching is done by hand below and requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // The block ends in a return, so the error path after it runs only when a lookup breaks
        // out.
        missingId: {
            // appCompatTextView is resolved through com.dalnobex.event.R, while the other ids here
            // come from com.dalnobex.dihad032019.R; both must name views in the same layout.
            id = R.id.appCompatTextView;
            AppCompatTextView appCompatTextView = rootView.findViewById(id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.btn_request_register;
            AppCompatButton btnRequestRegister = rootView.findViewById(id);
            if (btnRequestRegister == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.edit_email;
            // findViewById's result is cast to ClearAbleInputEditText on assignment. If the view
            // at edit_email is some other class, this line throws ClassCastException instead of
            // breaking to the missing-id path.
            ClearAbleInputEditText editEmail = rootView.findViewById(id);
            if (editEmail == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.ic_request;
            AppCompatImageView icRequest = rootView.findViewById(id);
            if (icRequest == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.text_error_msg;
            AppCompatTextView textErrorMsg = rootView.findViewById(id);
            if (textErrorMsg == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.text_req_reg;
            AppCompatTextView textReqReg = rootView.findViewById(id);
            if (textReqReg == null) {
                break missingId;
            }

            id = com.dalnobex.dihad032019.R.id.til_email;
            TextInputLayout tilEmail = rootView.findViewById(id);
            if (tilEmail == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast requires rootView itself to be
            // a ConstraintLayout.
            return new ActivityRegisterBinding((ConstraintLayout) rootView, appCompatTextView,
                    btnRequestRegister, editEmail, icRequest, textErrorMsg, textReqReg, tilEmail);
        }
        // id still holds the value set just before the failed lookup. If only til_email is
        // missing, for example, the six earlier lookups pass and the message carries til_email's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so no caller ever gets a binding with an empty field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
