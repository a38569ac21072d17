/*
 * Binds the override dialog layout to three typed views: two CardButtons and a PinEntryEditText.
 * inflate creates the tree and optionally attaches it. bind then resolves each id and builds one
 * immutable holder, and any absent id stops binding with a NullPointerException that names that
 * id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardButton;
import com.dalnobex.event.utils.PinEntryEditText;

public final class LayoutOverrideDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardButton btnCancel;

  @NonNull
  public final CardButton btnOk;

  @NonNull
  public final PinEntryEditText inputCode;

  private LayoutOverrideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardButton btnCancel, @NonNull CardButton btnOk,
      @NonNull PinEntryEditText inputCode) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.inputCode = inputCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverrideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverrideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here. Attaching happens through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_override_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverrideDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported. btn_cancel is checked first, so if both buttons
      // are missing the message names btn_cancel.
      id = com.dalnobex.dihad032019.R.id.btn_cancel;
      CardButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      CardButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.input_code;
      PinEntryEditText inputCode = rootView.findViewById(id);
      if (inputCode == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutOverrideDialogBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          inputCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
