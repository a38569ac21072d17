/*
 * Binds the activity_login layout, giving typed access to its root CoordinatorLayout and seven
 * child views: three AppCompatButtons, an email input, a show/hide password input and two text
 * views. The layout is inflated through inflate, or an existing root is passed straight to bind.
 * bind checks each ID in turn and builds the binding only when every view is present; otherwise it
 * throws and names the first missing ID.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.ClearAbleInputEditText;
import com.dalnobex.event.utils.ShowHidePasswordEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final ClearAbleInputEditText editEmail;

  @NonNull
  public final ShowHidePasswordEditText editRegNo;

  /**
   * Typed as AppCompatButton, so the view with this ID in the layout must be a button, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton textContinueGuest;

  @NonNull
  public final AppCompatTextView textLoginMsg;

  @NonNull
  public final AppCompatTextView textReqReg;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatButton btnSignUp, @NonNull ClearAbleInputEditText editEmail,
      @NonNull ShowHidePasswordEditText editRegNo, @NonNull AppCompatButton textContinueGuest,
      @NonNull AppCompatTextView textLoginMsg, @NonNull AppCompatTextView textReqReg) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.editEmail = editEmail;
    this.editRegNo = editRegNo;
    this.textContinueGuest = textContinueGuest;
    this.textLoginMsg = textLoginMsg;
    this.textReqReg = textReqReg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received, which is the view to pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView does that only when attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view, so later
    // views are not checked.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.btn_signUp;
      AppCompatButton btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.edit_email;
      ClearAbleInputEditText editEmail = rootView.findViewById(id);
      if (editEmail == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID comes from com.dalnobex.event.R, so it has to match the
      // resource in that R class.
      id = R.id.edit_reg_no;
      ShowHidePasswordEditText editRegNo = rootView.findViewById(id);
      if (editRegNo == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_continue_guest;
      AppCompatButton textContinueGuest = rootView.findViewById(id);
      if (textContinueGuest == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_login_msg;
      AppCompatTextView textLoginMsg = rootView.findViewById(id);
      if (textLoginMsg == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_req_reg;
      AppCompatTextView textReqReg = rootView.findViewById(id);
      if (textReqReg == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout for this cast to succeed.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, btnLogin, btnSignUp, editEmail,
          editRegNo, textContinueGuest, textLoginMsg, textReqReg);
    }
    // Only reached via a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
