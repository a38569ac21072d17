/*
 * Wraps the item_organization_members layout so callers reach its eleven view fields through typed
 * final references instead of repeated lookups. Both inflate overloads end in bind, and bind is
 * also the entry point for a hierarchy that is already inflated. bind resolves every required view
 * by ID before it calls the private constructor, so a binding never exists with a view missing:
 * the first absent ID makes bind throw and no object is built. The root is a CardView, and the
 * public cardView field holds that same root object.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.utils.ButtonRichDrawable;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * A view binding for the {@code item_organization_members.xml} layout.
 */
public final class ItemOrganizationMembersBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object as cardView because bind casts rootView
   * for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ButtonRichDrawable btnGoToMeeting;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircularImageView imgPerson;

  @NonNull
  public final AppCompatImageView imgRemoveSelection;

  /**
   * Not the root: this ConstraintLayout is found by ID inside the card, so it is a separate view
   * from cardView.
   */
  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView txtMatchPercent;

  @NonNull
  public final AppCompatTextView txtPersonType;

  @NonNull
  public final View viewOnlineStatus;

  /**
   * Private so instances come only from bind, which has already rejected every null lookup result
   * before calling this.
   */
  private ItemOrganizationMembersBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull ButtonRichDrawable btnGoToMeeting, @NonNull CardView cardView,
      @NonNull CircularImageView imgPerson, @NonNull AppCompatImageView imgRemoveSelection,
      @NonNull ConstraintLayout itemView, @NonNull AppCompatTextView textName,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView txtMatchPercent,
      @NonNull AppCompatTextView txtPersonType, @NonNull View viewOnlineStatus) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnGoToMeeting = btnGoToMeeting;
    this.cardView = cardView;
    this.imgPerson = imgPerson;
    this.imgRemoveSelection = imgRemoveSelection;
    this.itemView = itemView;
    this.textName = textName;
    this.textTitle = textTitle;
    this.txtMatchPercent = txtMatchPercent;
    this.txtPersonType = txtPersonType;
    this.viewOnlineStatus = viewOnlineStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   */
  @NonNull
  public static ItemOrganizationMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build LayoutParams for the root,
    // so they are left unset until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static ItemOrganizationMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build LayoutParams that suit it, but keeps attachToRoot
    // false so the returned view is the inflated root and not the parent; bind needs that root.
    View root = inflater.inflate(R.layout.item_organization_members, parent, false);
    if (attachToParent) {
      // addView appends the root after parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to the given layout resource. Throws
   * {@link NullPointerException} if {@code rootView} is null.
   */
  @NonNull
  public static ItemOrganizationMembersBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw. Lookups run in field order, so only the first missing ID is reported.
    missingId: {
      // This ID comes from com.dalnobex.event.R, while most of the others come from
      // com.dalnobex.dihad032019.R; findViewById takes either as a plain int.
      id = R.id.barrier;
      // findViewById checks rootView itself and then its descendants. The result is cast to the
      // declared type, so a view of another class under this ID throws ClassCastException rather
      // than the missing-view error.
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.btn_go_to_meeting;
      ButtonRichDrawable btnGoToMeeting = rootView.findViewById(id);
      if (btnGoToMeeting == null) {
        break missingId;
      }

      // No lookup here: the root is the card itself. If the root is not a CardView, this cast
      // throws ClassCastException, and it runs only after the barrier and button lookups have
      // passed.
      CardView cardView = (CardView) rootView;

      id = com.dalnobex.dihad032019.R.id.imgPerson;
      CircularImageView imgPerson = rootView.findViewById(id);
      if (imgPerson == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.img_remove_selection;
      AppCompatImageView imgRemoveSelection = rootView.findViewById(id);
      if (imgRemoveSelection == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      ConstraintLayout itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_match_percent;
      AppCompatTextView txtMatchPercent = rootView.findViewById(id);
      if (txtMatchPercent == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_person_type;
      AppCompatTextView txtPersonType = rootView.findViewById(id);
      if (txtPersonType == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.view_online_status;
      View viewOnlineStatus = rootView.findViewById(id);
      if (viewOnlineStatus == null) {
        break missingId;
      }

      return new ItemOrganizationMembersBinding((CardView) rootView, barrier, btnGoToMeeting,
          cardView, imgPerson, imgRemoveSelection, itemView, textName, textTitle, txtMatchPercent,
          txtPersonType, viewOnlineStatus);
    }
    // getResourceName turns the stored int back into its full package:type/entry name. For
    // example, a missing text_title gives a message ending in the prefixed name for id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
