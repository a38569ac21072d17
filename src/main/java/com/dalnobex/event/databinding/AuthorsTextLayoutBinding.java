/*
 * Binds the authors text card, which holds labels, a meeting button, click areas, a barrier,
 * dividers and an online-status view inside a CardView root. bind looks up ten required children
 * by id in a fixed order and stops at the first one missing. It then builds the binding with
 * eleven public views, where cardLayout is the root itself taken by cast. getRoot and cardLayout
 * therefore return the same card.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.ButtonRichDrawable;

public final class AuthorsTextLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView authorsLabel;

  @NonNull
  public final AppCompatTextView authorsOnlineLabel;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ButtonRichDrawable btnGoToMeeting;

  /**
   * Same instance as rootView. It is obtained by casting rather than by id lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final AppCompatImageView clickIndicator;

  @NonNull
  public final RelativeLayout clickLayout;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerInner;

  @NonNull
  public final View viewOnlineStatus;

  /**
   * Parameters follow the field order. bind passes the root twice, once as rootView and once as
   * cardLayout.
   */
  private AuthorsTextLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView authorsLabel, @NonNull AppCompatTextView authorsOnlineLabel,
      @NonNull Barrier barrier, @NonNull ButtonRichDrawable btnGoToMeeting,
      @NonNull CardView cardLayout, @NonNull AppCompatImageView clickIndicator,
      @NonNull RelativeLayout clickLayout, @NonNull ConstraintLayout frameLayout,
      @NonNull View viewDivider, @NonNull View viewDividerInner, @NonNull View viewOnlineStatus) {
    this.rootView = rootView;
    this.authorsLabel = authorsLabel;
    this.authorsOnlineLabel = authorsOnlineLabel;
    this.barrier = barrier;
    this.btnGoToMeeting = btnGoToMeeting;
    this.cardLayout = cardLayout;
    this.clickIndicator = clickIndicator;
    this.clickLayout = clickLayout;
    this.frameLayout = frameLayout;
    this.viewDivider = viewDivider;
    this.viewDividerInner = viewDividerInner;
    this.viewOnlineStatus = viewOnlineStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorsTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorsTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.authors_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorsTextLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and the first null stops the chain. For example, if every view
      // is present except barrier and view_divider, id holds R.id.barrier at the break and only
      // barrier is named in the error.
      id = R.id.authors_label;
      AppCompatTextView authorsLabel = rootView.findViewById(id);
      if (authorsLabel == null) {
        break missingId;
      }

      id = R.id.authors_online_label;
      AppCompatTextView authorsOnlineLabel = rootView.findViewById(id);
      if (authorsOnlineLabel == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // Several ids here come from the com.dalnobex.dihad032019 R class while others come from
      // com.dalnobex.event.R; each must match the id written in the layout.
      id = com.dalnobex.dihad032019.R.id.btn_go_to_meeting;
      ButtonRichDrawable btnGoToMeeting = rootView.findViewById(id);
      if (btnGoToMeeting == null) {
        break missingId;
      }

      // Casting here, between lookups, means a non-CardView root throws ClassCastException only
      // after authors_label, authors_online_label, barrier and btn_go_to_meeting have all been
      // found.
      CardView cardLayout = (CardView) rootView;

      id = R.id.click_indicator;
      AppCompatImageView clickIndicator = rootView.findViewById(id);
      if (clickIndicator == null) {
        break missingId;
      }

      id = R.id.click_layout;
      RelativeLayout clickLayout = rootView.findViewById(id);
      if (clickLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.frame_layout;
      ConstraintLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_inner;
      View viewDividerInner = rootView.findViewById(id);
      if (viewDividerInner == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view_online_status;
      View viewOnlineStatus = rootView.findViewById(id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      // This cast repeats the one used for cardLayout, so it cannot fail once that one has
      // succeeded.
      return new AuthorsTextLayoutBinding((CardView) rootView, authorsLabel, authorsOnlineLabel,
          barrier, btnGoToMeeting, cardLayout, clickIndicator, clickLayout, frameLayout,
          viewDivider, viewDividerInner, viewOnlineStatus);
    }
    // Reached only through a break. getResourceName reports the name of whichever id was assigned
    // last, which is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
