/*
 * Gives typed access to the nine views of the activity_support layout under a ConstraintLayout
 * root. These are three TextInputLayout wrappers, two TextInputEditText fields, one
 * MyAppCompatEditText, two text views and a nested ConstraintLayout. inflate builds the tree from
 * the layout and passes its root to bind. bind looks up each ID in the order the fields are
 * declared and either constructs the binding or throws, naming the first ID that was not found.
 * Callers read and write the form fields directly through these public final references.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyAppCompatEditText;

public final class ActivitySupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editComment;

  @NonNull
  public final TextInputEditText editEmail;

  /**
   * Typed as MyAppCompatEditText, unlike the other two edit fields. bind assigns the lookup result
   * to this type, so the view under edit_type must be that class or a subclass, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final MyAppCompatEditText editType;

  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilType;

  @NonNull
  public final AppCompatTextView txtContactDetails;

  @NonNull
  public final AppCompatTextView txtNotes;

  @NonNull
  public final ConstraintLayout viewContactDetails;

  /**
   * Private, so only bind creates instances, after checking each view for null.
   */
  private ActivitySupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editComment, @NonNull TextInputEditText editEmail,
      @NonNull MyAppCompatEditText editType, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilType,
      @NonNull AppCompatTextView txtContactDetails, @NonNull AppCompatTextView txtNotes,
      @NonNull ConstraintLayout viewContactDetails) {
    this.rootView = rootView;
    this.editComment = editComment;
    this.editEmail = editEmail;
    this.editType = editType;
    this.tilAddress = tilAddress;
    this.tilEmail = tilEmail;
    this.tilType = tilType;
    this.txtContactDetails = txtContactDetails;
    this.txtNotes = txtNotes;
    this.viewContactDetails = viewContactDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attachToParent alone controls adding. A true flag with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so inflated and externally supplied roots get the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static ActivitySupportBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved. Its value at the time of a break identifies the
    // missing view.
    int id;
    // Breaking out of this labeled block is the single failure path. If edit_comment and txt_notes
    // are both absent, only edit_comment is reported, because it is checked first.
    missingId: {
      id = R.id.edit_comment;
      TextInputEditText editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_type;
      MyAppCompatEditText editType = rootView.findViewById(id);
      if (editType == null) {
        break missingId;
      }

      id = R.id.til_address;
      TextInputLayout tilAddress = rootView.findViewById(id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = rootView.findViewById(id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_type;
      TextInputLayout tilType = rootView.findViewById(id);
      if (tilType == null) {
        break missingId;
      }

      id = R.id.txt_contact_details;
      AppCompatTextView txtContactDetails = rootView.findViewById(id);
      if (txtContactDetails == null) {
        break missingId;
      }

      id = R.id.txt_notes;
      AppCompatTextView txtNotes = rootView.findViewById(id);
      if (txtNotes == null) {
        break missingId;
      }

      id = R.id.view_contact_details;
      ConstraintLayout viewContactDetails = rootView.findViewById(id);
      if (viewContactDetails == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another root type makes this cast throw after all
      // nine lookups pass.
      return new ActivitySupportBinding((ConstraintLayout) rootView, editComment, editEmail,
          editType, tilAddress, tilEmail, tilType, txtContactDetails, txtNotes,
          viewContactDetails);
    }
    // getResourceName maps the failed integer ID to its resource name, so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
