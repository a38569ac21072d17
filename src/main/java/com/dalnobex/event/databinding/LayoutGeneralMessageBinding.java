/*
 * Inflates or wraps the layout_general_message view tree and exposes its RelativeLayout root, a
 * CardButton, an image view and two text views. Both inflate overloads end in bind, which looks up
 * the four children in a fixed order and throws on the first one missing. The instance holds only
 * references to these views. The constructor is private, so bind creates every instance in the
 * shown code.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardButton;

public final class LayoutGeneralMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardButton btnOk;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView textErrorMessage;

  @NonNull
  public final AppCompatTextView textTitle;

  private LayoutGeneralMessageBinding(@NonNull RelativeLayout rootView, @NonNull CardButton btnOk,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView textErrorMessage,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgIcon = imgIcon;
    this.textErrorMessage = textErrorMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGeneralMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are given to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGeneralMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is done by addView,
    // which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_general_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGeneralMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This id comes from this package's R, while the others use com.dalnobex.dihad032019.R.
      id = R.id.btn_ok;
      CardButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_icon;
      AppCompatImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_error_message;
      AppCompatTextView textErrorMessage = rootView.findViewById(id);
      if (textErrorMessage == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // textErrorMessage and textTitle share a type, so their argument order must match the
      // constructor's parameters. A swap would compile and silently mix up the fields. The cast
      // throws ClassCastException for a root that is not a RelativeLayout.
      return new LayoutGeneralMessageBinding((RelativeLayout) rootView, btnOk, imgIcon,
          textErrorMessage, textTitle);
    }
    // Control comes here only by a break. For example, with text_error_message missing, btn_ok and
    // img_icon were found, id holds text_error_message, and that name is reported while text_title
    // is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
