/*
 * Binds a session-section header: a constraint root with two IconInfoView children for date and
 * time and a section-title text. inflate builds session_section_item_view and hands the root to
 * bind. bind looks up the children by ID, aliases the root as relativeLayout2, and throws at the
 * first missing child with that ID's name. The holder does not change after construction.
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

import com.dalnobex.event.R;
import com.dalnobex.event.custom.IconInfoView;

public final class SessionSectionItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * IconInfoView comes from com.dalnobex.event.custom; this binding only stores the reference and
   * calls nothing on it.
   */
  @NonNull
  public final IconInfoView infoDate;

  @NonNull
  public final IconInfoView infoTime;

  /**
   * Not a lookup result: bind stores the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final AppCompatTextView textSectionTitle;

  private SessionSectionItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconInfoView infoDate, @NonNull IconInfoView infoTime,
      @NonNull ConstraintLayout relativeLayout2, @NonNull AppCompatTextView textSectionTitle) {
    this.rootView = rootView;
    this.infoDate = infoDate;
    this.infoTime = infoTime;
    this.relativeLayout2 = relativeLayout2;
    this.textSectionTitle = textSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SessionSectionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionSectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.session_section_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionSectionItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so that a break can report it; with info_date present and
      // info_time absent, the exception names info_time.
      id = com.dalnobex.dihad032019.R.id.info_date;
      IconInfoView infoDate = rootView.findViewById(id);
      if (infoDate == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.info_time;
      IconInfoView infoTime = rootView.findViewById(id);
      if (infoTime == null) {
        break missingId;
      }

      // Because the cast sits between lookups, a wrong root type surfaces as ClassCastException
      // only after both info views are found.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.text_section_title;
      AppCompatTextView textSectionTitle = rootView.findViewById(id);
      if (textSectionTitle == null) {
        break missingId;
      }

      return new SessionSectionItemViewBinding((ConstraintLayout) rootView, infoDate, infoTime,
          relativeLayout2, textSectionTitle);
    }
    // The resource name of the failed ID is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
