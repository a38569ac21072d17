/*
 * Holds direct references to the views of the content_speaker_detail layout, whose root is an
 * InteractiveNestedScrollView, so callers can reach them without repeated lookups. Either inflate
 * overload builds the layout and hands its root to bind. bind looks up each required child by id
 * in a fixed order and stops at the first one that is absent. The binding is built only when every
 * lookup succeeds. The root also serves as the nestedScroll field, so getRoot() and nestedScroll
 * return the same object, and all fields are final, set once in the private constructor.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.dalnobex.event.custom.ExpandableTextView;
import com.dalnobex.event.utils.InteractiveNestedScrollView;

/**
 * The constructor is private, so instances come only from bind. Every public field is a view
 * inside the tree returned by getRoot().
 */
public final class ContentSpeakerDetailBinding implements ViewBinding {
  @NonNull
  private final InteractiveNestedScrollView rootView;

  @NonNull
  public final AppCompatImageView imgCountryIcon;

  @NonNull
  public final AppCompatImageView imgEntityIcon;

  @NonNull
  public final AppCompatImageView imgTitleIcon;

  @NonNull
  public final ConstraintLayout layoutCountry;

  @NonNull
  public final ConstraintLayout layoutEntity;

  @NonNull
  public final LinearLayout layoutSpeakerDetail;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final InteractiveNestedScrollView nestedScroll;

  @NonNull
  public final LinearLayout nestedScrollLayout;

  @NonNull
  public final AppCompatTextView textCountry;

  /**
   * findViewById's generic result is assigned to this type in bind. If the layout held a different
   * view class at text_description, the assignment would throw ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final ExpandableTextView textDescription;

  @NonNull
  public final AppCompatTextView textEntity;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textShowMore;

  @NonNull
  public final AppCompatTextView textTitle;

  private ContentSpeakerDetailBinding(@NonNull InteractiveNestedScrollView rootView,
      @NonNull AppCompatImageView imgCountryIcon, @NonNull AppCompatImageView imgEntityIcon,
      @NonNull AppCompatImageView imgTitleIcon, @NonNull ConstraintLayout layoutCountry,
      @NonNull ConstraintLayout layoutEntity, @NonNull LinearLayout layoutSpeakerDetail,
      @NonNull ConstraintLayout layoutTitle, @NonNull InteractiveNestedScrollView nestedScroll,
      @NonNull LinearLayout nestedScrollLayout, @NonNull AppCompatTextView textCountry,
      @NonNull ExpandableTextView textDescription, @NonNull AppCompatTextView textEntity,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textShowMore,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imgCountryIcon = imgCountryIcon;
    this.imgEntityIcon = imgEntityIcon;
    this.imgTitleIcon = imgTitleIcon;
    this.layoutCountry = layoutCountry;
    this.layoutEntity = layoutEntity;
    this.layoutSpeakerDetail = layoutSpeakerDetail;
    this.layoutTitle = layoutTitle;
    this.nestedScroll = nestedScroll;
    this.nestedScrollLayout = nestedScrollLayout;
    this.textCountry = textCountry;
    this.textDescription = textDescription;
    this.textEntity = textEntity;
    this.textName = textName;
    this.textShowMore = textShowMore;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public InteractiveNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSpeakerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere. The
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSpeakerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent is used only to build the root's layout params.
    // Attaching happens in the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_speaker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSpeakerDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was
    // absent, which the error message after the block reports.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call, so the
    // code after the block runs only on failure.
    missingId: {
      id = R.id.img_country_icon;
      AppCompatImageView imgCountryIcon = rootView.findViewById(id);
      if (imgCountryIcon == null) {
        break missingId;
      }

      id = R.id.img_entity_icon;
      AppCompatImageView imgEntityIcon = rootView.findViewById(id);
      if (imgEntityIcon == null) {
        break missingId;
      }

      id = R.id.img_title_icon;
      AppCompatImageView imgTitleIcon = rootView.findViewById(id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.id.layout_country;
      ConstraintLayout layoutCountry = rootView.findViewById(id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layout_entity;
      ConstraintLayout layoutEntity = rootView.findViewById(id);
      if (layoutEntity == null) {
        break missingId;
      }

      id = R.id.layout_speaker_detail;
      LinearLayout layoutSpeakerDetail = rootView.findViewById(id);
      if (layoutSpeakerDetail == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // No lookup is made for the root itself. A root of another type throws ClassCastException
      // here instead of the missing-view error.
      InteractiveNestedScrollView nestedScroll = (InteractiveNestedScrollView) rootView;

      // These ids are read from com.dalnobex.dihad032019.R rather than com.dalnobex.event.R. They must
      // resolve to the same ids that the inflated layout uses, or the lookup fails.
      id = com.dalnobex.dihad032019.R.id.nested_scroll_layout;
      LinearLayout nestedScrollLayout = rootView.findViewById(id);
      if (nestedScrollLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_country;
      AppCompatTextView textCountry = rootView.findViewById(id);
      if (textCountry == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_description;
      ExpandableTextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_entity;
      AppCompatTextView textEntity = rootView.findViewById(id);
      if (textEntity == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_name;
      AppCompatTextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_show_more;
      AppCompatTextView textShowMore = rootView.findViewById(id);
      if (textShowMore == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The cast repeats the one made for
      // nestedScroll, so rootView and nestedScroll hold the same object.
      return new ContentSpeakerDetailBinding((InteractiveNestedScrollView) rootView,
          imgCountryIcon, imgEntityIcon, imgTitleIcon, layoutCountry, layoutEntity,
          layoutSpeakerDetail, layoutTitle, nestedScroll, nestedScrollLayout, textCountry,
          textDescription, textEntity, textName, textShowMore, textTitle);
    }
    // Example: if img_country_icon and img_entity_icon are found but img_title_icon is not, the
    // third check breaks with id still set to R.id.img_title_icon. getResourceName then returns
    // its full name in package:id/img_title_icon form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
