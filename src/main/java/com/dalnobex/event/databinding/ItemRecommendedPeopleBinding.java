/*
 * Wraps the item_recommended_people layout in nine typed final fields plus a private CardView
 * root. Both inflate overloads funnel into bind, and bind is also the entry point for an existing
 * hierarchy. bind looks up each child by ID in field order, stops at the first one that is absent,
 * and throws with that view's resource name; the private constructor runs only when all nine are
 * found. Unlike the members item, this class keeps no separate field for the card. The root is
 * cast to CardView only at the very end.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnobex.event.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * A view binding for the {@code item_recommended_people.xml} layout.
 */
public final class ItemRecommendedPeopleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the layout's outermost view, which bind requires to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * A second barrier, separate from barrier, whose ID is read from com.dalnobex.event.R.
   */
  @NonNull
  public final Barrier barrierTitle;

  /**
   * Found by ID anywhere under the card. The binding only holds the reference and adds no children
   * to it.
   */
  @NonNull
  public final FlexboxLayout flexMatchInterest;

  @NonNull
  public final CircularImageView imgPerson;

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

  /**
   * Reachable only through bind, so every argument has passed its null check first.
   */
  private ItemRecommendedPeopleBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierTitle, @NonNull FlexboxLayout flexMatchInterest,
      @NonNull CircularImageView imgPerson, @NonNull ConstraintLayout itemView,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView txtMatchPercent, @NonNull AppCompatTextView txtPersonType) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierTitle = barrierTitle;
    this.flexMatchInterest = flexMatchInterest;
    this.imgPerson = imgPerson;
    this.itemView = itemView;
    this.textName = textName;
    this.textTitle = textTitle;
    this.txtMatchPercent = txtMatchPercent;
    this.txtPersonType = txtPersonType;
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
  public static ItemRecommendedPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so no LayoutParams can be generated for it from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throws
   * {@link NullPointerException} if {@code attachToParent} is true and {@code parent} is null.
   */
  @NonNull
  public static ItemRecommendedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root; the parent,
    // if given, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_recommended_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing view hierarchy to the given layout resource. Throws
   * {@link NullPointerException} if {@code rootView} is null.
   */
  @NonNull
  public static ItemRecommendedPeopleBinding bind(@NonNull View rootView) {
    // After a break, id is the value last assigned, which is the ID of the view that failed.
    int id;
    // A break from any check below lands after this block, so the return inside it is reached only
    // when all nine lookups succeed.
    missingId: {
      // Barrier IDs come from com.dalnobex.event.R, while the remaining lookups mostly use
      // com.dalnobex.dihad032019.R.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierTitle;
      Barrier barrierTitle = rootView.findViewById(id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.flexMatchInterest;
      FlexboxLayout flexMatchInterest = rootView.findViewById(id);
      if (flexMatchInterest == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.imgPerson;
      CircularImageView imgPerson = rootView.findViewById(id);
      if (imgPerson == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.item_view;
      // Searched by ID rather than taken from the root, so itemView is a descendant and never the
      // card itself.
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

      // The CardView cast happens only here, after all lookups. A root of any other type passes
      // every ID check and then throws ClassCastException.
      return new ItemRecommendedPeopleBinding((CardView) rootView, barrier, barrierTitle,
          flexMatchInterest, imgPerson, itemView, textName, textTitle, txtMatchPercent,
          txtPersonType);
    }
    // getResourceName turns the failing int ID into its qualified name so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
