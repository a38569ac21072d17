/*
 * Binds the sample_layout layout: a ConstraintLayout root, also exposed as linearLayout, that
 * holds one AppCompatEditText. bind finds the edit text first and only then casts the root, so a
 * missing edittext is reported by a NullPointerException before the root type is checked. Both
 * inflate overloads inflate without attaching, attach on request, and delegate to bind.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class SampleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edittext;

  @NonNull
  public final ConstraintLayout linearLayout;

  private SampleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edittext, @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent is only a source of layout params at this step.
    View root = inflater.inflate(R.layout.sample_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleLayoutBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, for the error message.
    int id;
    missingId: {
      id = R.id.edittext;
      AppCompatEditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      // No lookup here: linearLayout is the root itself, and a root of another type throws
      // ClassCastException.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      // linearLayout and the root argument are one object, so linearLayout equals getRoot().
      return new SampleLayoutBinding((ConstraintLayout) rootView, edittext, linearLayout);
    }
    // Reached only when edittext was not found, so the message always names edittext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
