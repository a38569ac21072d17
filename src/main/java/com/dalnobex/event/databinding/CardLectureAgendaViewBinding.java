/*
 * Binds the card_lecture_agenda_view layout: a nested ConstraintLayout, two image views, four text
 * views and the root. inflate builds the tree and calls bind, which checks seven child IDs in
 * order. bind returns a binding only if every one resolves, and otherwise throws naming the first
 * missing ID. Here the root is exposed as constraintLayout, and there is no parentLayout field.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class CardLectureAgendaViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgRightIcon;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView txtAddToMyAgenda;

  private CardLectureAgendaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull AppCompatImageView imgIcon, @NonNull AppCompatImageView imgRightIcon,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView txtAddToMyAgenda) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.imgIcon = imgIcon;
    this.imgRightIcon = imgRightIcon;
    this.text1 = text1;
    this.text2 = text2;
    this.textView3 = textView3;
    this.txtAddToMyAgenda = txtAddToMyAgenda;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLectureAgendaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the card with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLectureAgendaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the flag controls attaching while the parent still supplies
    // layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_lecture_agenda_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLectureAgendaViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast is the first step here, so a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup runs.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // From here each lookup sets id first and the first null breaks out. With both text1 and
      // txtAddToMyAgenda missing, only text1 is reported.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(R.id.constraintLayout2);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // img_icon resolves through com.dalnobex.dihad032019.R, unlike the other IDs here, so that
      // package must define it for the layout.
      id = com.dalnobex.dihad032019.R.id.img_icon;
      AppCompatImageView imgIcon = rootView.findViewById(com.dalnobex.dihad032019.R.id.img_icon);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_right_icon;
      AppCompatImageView imgRightIcon = rootView.findViewById(R.id.img_right_icon);
      if (imgRightIcon == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txtAddToMyAgenda;
      AppCompatTextView txtAddToMyAgenda = rootView.findViewById(R.id.txtAddToMyAgenda);
      if (txtAddToMyAgenda == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constraintLayout.
      return new CardLectureAgendaViewBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout2, imgIcon, imgRightIcon, text1, text2, textView3, txtAddToMyAgenda);
    }
    // Runs only after a break. For example, a layout without txtAddToMyAgenda yields a message
    // ending in id/txtAddToMyAgenda.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
