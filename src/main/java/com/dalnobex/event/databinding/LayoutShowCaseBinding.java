/*
 * Binds the showcase layout: a ConstraintLayout root with a got-it button, title and subtitle
 * texts, and a plain view. inflate builds the tree, and bind collects those references into one
 * immutable instance. The root also serves as showCaseView. Binding throws a NullPointerException
 * that names the first id it cannot find.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class LayoutShowCaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGotIt;

  @NonNull
  public final ConstraintLayout showCaseView;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final View view;

  private LayoutShowCaseBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnGotIt,
      @NonNull ConstraintLayout showCaseView, @NonNull AppCompatTextView textSubTitle,
      @NonNull AppCompatTextView textTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.showCaseView = showCaseView;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_show_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowCaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_got_it comes from com.dalnobex.event.R, while the title ids come from
      // com.dalnobex.dihad032019.R. All of them must exist under this root.
      id = R.id.btn_got_it;
      AppCompatButton btnGotIt = rootView.findViewById(id);
      if (btnGotIt == null) {
        break missingId;
      }

      // showCaseView is the root cast, not a lookup, so it can never be missing and it leaves id
      // unchanged. showCaseView and getRoot return the same object.
      ConstraintLayout showCaseView = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.text_sub_title;
      AppCompatTextView textSubTitle = rootView.findViewById(id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // R.id.view is checked last. If it is the only missing view, the three earlier lookups pass
      // first.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Both casts apply to the same root, so a non-ConstraintLayout root would already have
      // failed at the showCaseView cast.
      return new LayoutShowCaseBinding((ConstraintLayout) rootView, btnGotIt, showCaseView,
          textSubTitle, textTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
