/*
 * Binds filter_layout: a LinearLayout root that holds a text label between next and previous image
 * buttons. The inflate overloads create the root without letting the inflater attach it,
 * optionally add it to the parent, then call bind. bind finds the buttons and the label by id, and
 * uses the root itself as layoutFilter. A missing id makes it throw with that id's resource name.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class FilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnNext;

  @NonNull
  public final AppCompatImageButton btnPrev;

  /**
   * This is the root LinearLayout itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final AppCompatTextView textFilter;

  private FilterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnNext, @NonNull AppCompatImageButton btnPrev,
      @NonNull LinearLayout layoutFilter, @NonNull AppCompatTextView textFilter) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.layoutFilter = layoutFilter;
    this.textFilter = textFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_layout, parent, false);
    // Adding the view here, rather than in inflate, keeps root as the LinearLayout that bind
    // casts.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // btn_next is looked up first, so it is named in the message when both buttons are missing.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.btn_next;
      AppCompatImageButton btnNext = rootView.findViewById(com.dalnobex.dihad032019.R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.btn_prev;
      AppCompatImageButton btnPrev = rootView.findViewById(com.dalnobex.dihad032019.R.id.btn_prev);
      if (btnPrev == null) {
        break missingId;
      }

      // This cast runs after both button lookups have succeeded. A root that is not a LinearLayout
      // fails here with ClassCastException even though the buttons were found.
      LinearLayout layoutFilter = (LinearLayout) rootView;

      id = com.dalnobex.dihad032019.R.id.text_filter;
      AppCompatTextView textFilter = rootView.findViewById(com.dalnobex.dihad032019.R.id.text_filter);
      if (textFilter == null) {
        break missingId;
      }

      return new FilterLayoutBinding((LinearLayout) rootView, btnNext, btnPrev, layoutFilter,
          textFilter);
    }
    // id holds the last lookup attempted, which is always the one that returned null when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
