/*
 * Binds the content_setting layout to nine typed child views plus its InteractiveNestedScrollView
 * root. Each inflate overload builds the tree and ends in bind, which resolves the children by id
 * in a fixed order. A null lookup stops bind and throws with that view's resource name; otherwise
 * the private constructor receives every view.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.InteractiveNestedScrollView;

public final class ContentSettingBinding implements ViewBinding {
  @NonNull
  private final InteractiveNestedScrollView rootView;

  /**
   * divider1 and divider2 are plain Views, checked only for presence.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView icLogout;

  @NonNull
  public final AppCompatImageView icNotification;

  @NonNull
  public final ConstraintLayout layoutLogout;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final AppCompatTextView menuTitle;

  /**
   * A SwitchCompat from AppCompat. This binding only exposes it and attaches no listener of its
   * own.
   */
  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final AppCompatTextView textLogout;

  /**
   * Private; bind is its only caller and passes views already checked non-null. The argument order
   * must match, since several parameters share a type.
   */
  private ContentSettingBinding(@NonNull InteractiveNestedScrollView rootView,
      @NonNull View divider1, @NonNull View divider2, @NonNull AppCompatImageView icLogout,
      @NonNull AppCompatImageView icNotification, @NonNull ConstraintLayout layoutLogout,
      @NonNull ConstraintLayout layoutNotification, @NonNull AppCompatTextView menuTitle,
      @NonNull SwitchCompat switchNotification, @NonNull AppCompatTextView textLogout) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.icLogout = icLogout;
    this.icNotification = icNotification;
    this.layoutLogout = layoutLogout;
    this.layoutNotification = layoutNotification;
    this.menuTitle = menuTitle;
    this.switchNotification = switchNotification;
    this.textLogout = textLogout;
  }

  @Override
  @NonNull
  public InteractiveNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the add below does any attaching, while parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.content_setting, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // divider_1, divider_2, menu_title and text_logout come from com.dalnobex.event.R, the rest
      // from com.dalnobex.dihad032019.R; both must match the inflated layout's ids.
      id = R.id.divider_1;
      // findViewById searches the root and its descendants. The order of these lookups decides
      // which missing view is reported when more than one is absent.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.ic_logout;
      AppCompatImageView icLogout = rootView.findViewById(id);
      if (icLogout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.ic_notification;
      AppCompatImageView icNotification = rootView.findViewById(id);
      if (icNotification == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_logout;
      ConstraintLayout layoutLogout = rootView.findViewById(id);
      if (layoutLogout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_notification;
      ConstraintLayout layoutNotification = rootView.findViewById(id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.menu_title;
      AppCompatTextView menuTitle = rootView.findViewById(id);
      if (menuTitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.switch_notification;
      // The declared type must match the layout's view; a different class there fails the
      // assignment at runtime rather than returning null.
      SwitchCompat switchNotification = rootView.findViewById(id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.text_logout;
      AppCompatTextView textLogout = rootView.findViewById(id);
      if (textLogout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not an
      // InteractiveNestedScrollView; it runs only after all nine lookups succeed.
      return new ContentSettingBinding((InteractiveNestedScrollView) rootView, divider1, divider2,
          icLogout, icNotification, layoutLogout, layoutNotification, menuTitle,
          switchNotification, textLogout);
    }
    // Example: if menu_title is missing, divider_1 through layout_notification resolve, id holds
    // menu_title's id at the break, and the message ends with its full resource name.
    // switch_notification and text_logout are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
