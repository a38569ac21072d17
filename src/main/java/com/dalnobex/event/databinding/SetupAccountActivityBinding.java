/*
 * Binds the account-setup screen: a coordinator root with a progress bar, two text views and a
 * ViewPager2. inflate builds setup_account_activity and delegates to bind. bind resolves the four
 * children by ID in order and throws at the first missing one with its resource name; the root is
 * cast only after all four are found.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnobex.event.R;

public final class SetupAccountActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtSelectInterests;

  @NonNull
  public final TextView txtSteps;

  @NonNull
  public final ViewPager2 viewpager2;

  private SetupAccountActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView txtSelectInterests,
      @NonNull TextView txtSteps, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.txtSelectInterests = txtSelectInterests;
    this.txtSteps = txtSteps;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller places getRoot into a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is left to the addView below, so
    // bind always receives the inflated root.
    View root = inflater.inflate(R.layout.setup_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupAccountActivityBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup id keeps that ID. If progressBar and txtSelectInterests are found but
    // txtSteps is not, the message names txtSteps and viewpager2 is never looked up.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txtSelectInterests;
      TextView txtSelectInterests = rootView.findViewById(id);
      if (txtSelectInterests == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txtSteps;
      TextView txtSteps = rootView.findViewById(id);
      if (txtSteps == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.viewpager2;
      ViewPager2 viewpager2 = rootView.findViewById(id);
      if (viewpager2 == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException.
      return new SetupAccountActivityBinding((CoordinatorLayout) rootView, progressBar,
          txtSelectInterests, txtSteps, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
