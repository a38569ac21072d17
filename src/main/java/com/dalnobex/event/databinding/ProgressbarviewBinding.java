/*
 * Inflates the progressbarview layout and holds typed references to its RelativeLayout root, an
 * ImageView and a SquareProgressBar. Both inflate overloads end in bind, and bind can also be
 * called on a view that is already inflated. bind looks up each child by id in a fixed order and
 * calls the private constructor only after both are found, so every instance holds non-null views.
 * A missing child stops the lookup at that id and becomes a NullPointerException that names the
 * resource.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.squareprogressbar.SquareProgressBar;

public final class ProgressbarviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final SquareProgressBar squareProgressBar1;

  private ProgressbarviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView1, @NonNull SquareProgressBar squareProgressBar1) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.squareProgressBar1 = squareProgressBar1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressbarviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressbarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params; attaching,
    // when asked, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.progressbarview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressbarviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error message.
    int id;
    missingId: {
      id = R.id.imageView1;
      // findViewById is generic, so its result is cast on assignment; a view with this id but of
      // another type throws ClassCastException instead of reaching the null check.
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.squareProgressBar1;
      SquareProgressBar squareProgressBar1 = rootView.findViewById(id);
      if (squareProgressBar1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new ProgressbarviewBinding((RelativeLayout) rootView, imageView1, squareProgressBar1);
    }
    // Reached only through break, with id still set to the first id that was not found, e.g.
    // squareProgressBar1 when imageView1 was found but the progress bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
