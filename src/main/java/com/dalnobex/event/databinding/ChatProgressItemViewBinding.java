/*
 * Binds the chat_progress_item_view layout, a ConstraintLayout root holding one ProgressBar.
 * inflate builds the view and calls bind, which requires progressBar1 and wraps it with the root,
 * or throws naming that id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ChatProgressItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference, found through the com.dalnobex.dihad032019 R class.
   */
  @NonNull
  public final ProgressBar progressBar1;

  private ChatProgressItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatProgressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatProgressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root unattached; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.chat_progress_item_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatProgressItemViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of that view.
    int id;
    missingId: {
      // id is assigned only on the failure path; that suffices, because the throw below is reached
      // only through the break.
      ProgressBar progressBar1 = rootView.findViewById(com.dalnobex.dihad032019.R.id.progressBar1);
      if (progressBar1 == null) {
        id = com.dalnobex.dihad032019.R.id.progressBar1;
        break missingId;
      }
      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ChatProgressItemViewBinding((ConstraintLayout) rootView, progressBar1);
    }
    // Converts the id to package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
