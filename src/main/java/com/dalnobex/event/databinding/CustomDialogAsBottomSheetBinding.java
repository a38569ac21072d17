/*
 * Binds the views of custom_dialog_as_bottom_sheet, a LinearLayout root holding old and new
 * password inputs, each wrapped in a TextInputLayout, plus OK and cancel buttons and a message
 * text. bind finds each child by id in a fixed order and throws at the first one absent. The root
 * is cast rather than looked up and is exposed both through getRoot() and as popupWindow.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;

public final class CustomDialogAsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * The editable field inside tilNewPassword. Text is read from this view, while the
   * TextInputLayout handles hints and errors.
   */
  @NonNull
  public final TextInputEditText etNewPassword;

  @NonNull
  public final TextInputEditText etOldPassword;

  /**
   * The same LinearLayout as the root, not a child found by id.
   */
  @NonNull
  public final LinearLayout popupWindow;

  /**
   * The container for etNewPassword. It is looked up separately, so both views must carry their
   * own ids in the layout.
   */
  @NonNull
  public final TextInputLayout tilNewPassword;

  @NonNull
  public final TextInputLayout tilOldPassword;

  @NonNull
  public final AppCompatTextView txtMessage;

  private CustomDialogAsBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnOk,
      @NonNull TextInputEditText etNewPassword, @NonNull TextInputEditText etOldPassword,
      @NonNull LinearLayout popupWindow, @NonNull TextInputLayout tilNewPassword,
      @NonNull TextInputLayout tilOldPassword, @NonNull AppCompatTextView txtMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.popupWindow = popupWindow;
    this.tilNewPassword = tilNewPassword;
    this.tilOldPassword = tilOldPassword;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogAsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where getRoot() is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogAsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_as_bottom_sheet, parent, false);
    // A true attachToParent needs a non-null parent. Inflation above always passes false, so the
    // root is added here and nowhere else.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogAsBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      TextInputEditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      TextInputEditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      // This cast runs mid-sequence, after the four lookups above have passed. A root of another
      // type throws ClassCastException here, not the missing-view error.
      LinearLayout popupWindow = (LinearLayout) rootView;

      id = R.id.til_new_password;
      TextInputLayout tilNewPassword = rootView.findViewById(id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.til_old_password;
      TextInputLayout tilOldPassword = rootView.findViewById(id);
      if (tilOldPassword == null) {
        break missingId;
      }

      id = R.id.txt_message;
      AppCompatTextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root is passed twice, as rootView and
      // as popupWindow.
      return new CustomDialogAsBottomSheetBinding((LinearLayout) rootView, btnCancel, btnOk,
          etNewPassword, etOldPassword, popupWindow, tilNewPassword, tilOldPassword, txtMessage);
    }
    // Example: if til_old_password is absent, every earlier check passes and id holds
    // R.id.til_old_password, whose resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
