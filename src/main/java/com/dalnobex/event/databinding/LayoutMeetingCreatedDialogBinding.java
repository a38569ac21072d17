/*
 * Binds the meeting-created dialog layout to typed fields. inflate builds the view tree, attaches
 * it if asked, and hands the root to bind. bind looks up eight child views by id and stores them
 * with the root in one immutable instance. Callers then reach the views through the public final
 * fields and the root through getRoot. The object holds no other state, and a layout that lacks
 * any listed id fails at bind time instead of later when a view is used.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.CardButton;

public final class LayoutMeetingCreatedDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The cast in bind fixes its type to ConstraintLayout,
   * so a layout whose top element is another type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final CardButton btnOk;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatTextView textErrorMessage;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textTitle2;

  @NonNull
  public final View topView;

  private LayoutMeetingCreatedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull CardButton btnOk, @NonNull CardView cardView2,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatTextView textErrorMessage,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textTitle2,
      @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnOk = btnOk;
    this.cardView2 = cardView2;
    this.imgIcon = imgIcon;
    this.textErrorMessage = textErrorMessage;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMeetingCreatedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. Inflated this way, the root gets no layout parameters
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeetingCreatedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so parent only supplies
    // layout parameters and the explicit addView below does the attach. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_meeting_created_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeetingCreatedDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below. id always
    // holds the id last tried, so the message names the first missing view in lookup order. For
    // example, if only btn_ok is absent, bottom_view passes and the block breaks with id equal to
    // R.id.btn_ok.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      CardButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      // Some ids come from the com.dalnobex.dihad032019 R class rather than com.dalnobex.event.R; both
      // must resolve to views inside this layout.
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

      id = R.id.text_title2;
      AppCompatTextView textTitle2 = rootView.findViewById(id);
      if (textTitle2 == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      return new LayoutMeetingCreatedDialogBinding((ConstraintLayout) rootView, bottomView, btnOk,
          cardView2, imgIcon, textErrorMessage, textTitle, textTitle2, topView);
    }
    // getResourceName turns the numeric id held in id into its full package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
