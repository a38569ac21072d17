/*
 * Binds the activity_badge layout: a ConstraintLayout root with a toolbar include, a scroll view,
 * several sub-layouts, an image and eleven numbered title text views. inflate inflates the layout
 * and hands its root to bind. bind looks up each required view in a fixed order and stops at the
 * first one missing, throwing a NullPointerException with that id's resource name. The include is
 * found as a plain View and passed to ToolbarLayoutBinding.bind, and the nested binding that call
 * returns is what this class stores. The root is also exposed a second time, as parentLayout.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class ActivityBadgeBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same object as parentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button5;

  @NonNull
  public final ConstraintLayout centerView;

  @NonNull
  public final ConstraintLayout footerView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * A nested binding rather than a view; the toolbar's views are reached through it, and it is
   * built from the view found under the include2 id.
   */
  @NonNull
  public final ToolbarLayoutBinding include2;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Not a child view: bind stores the cast root here, so parentLayout and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * The title fields are declared and passed in text order (1, 10, 11, 2 through 9), so
   * constructor arguments follow that order, not numeric order.
   */
  @NonNull
  public final AppCompatTextView txtTitle1;

  @NonNull
  public final AppCompatTextView txtTitle10;

  @NonNull
  public final AppCompatTextView txtTitle11;

  @NonNull
  public final AppCompatTextView txtTitle2;

  @NonNull
  public final AppCompatTextView txtTitle3;

  @NonNull
  public final AppCompatTextView txtTitle4;

  @NonNull
  public final AppCompatTextView txtTitle5;

  @NonNull
  public final AppCompatTextView txtTitle6;

  @NonNull
  public final AppCompatTextView txtTitle7;

  @NonNull
  public final AppCompatTextView txtTitle8;

  @NonNull
  public final AppCompatTextView txtTitle9;

  /**
   * The argument order matches the field declarations; with eleven text views of the same type,
   * swapping two arguments still compiles but binds the wrong views, so change the call in bind
   * along with this list.
   */
  private ActivityBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button5, @NonNull ConstraintLayout centerView,
      @NonNull ConstraintLayout footerView, @NonNull AppCompatImageView imageView,
      @NonNull ToolbarLayoutBinding include2, @NonNull NestedScrollView nestedScroll,
      @NonNull ConstraintLayout parentLayout, @NonNull ConstraintLayout topView,
      @NonNull AppCompatTextView txtTitle1, @NonNull AppCompatTextView txtTitle10,
      @NonNull AppCompatTextView txtTitle11, @NonNull AppCompatTextView txtTitle2,
      @NonNull AppCompatTextView txtTitle3, @NonNull AppCompatTextView txtTitle4,
      @NonNull AppCompatTextView txtTitle5, @NonNull AppCompatTextView txtTitle6,
      @NonNull AppCompatTextView txtTitle7, @NonNull AppCompatTextView txtTitle8,
      @NonNull AppCompatTextView txtTitle9) {
    this.rootView = rootView;
    this.button5 = button5;
    this.centerView = centerView;
    this.footerView = footerView;
    this.imageView = imageView;
    this.include2 = include2;
    this.nestedScroll = nestedScroll;
    this.parentLayout = parentLayout;
    this.topView = topView;
    this.txtTitle1 = txtTitle1;
    this.txtTitle10 = txtTitle10;
    this.txtTitle11 = txtTitle11;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtTitle4 = txtTitle4;
    this.txtTitle5 = txtTitle5;
    this.txtTitle6 = txtTitle6;
    this.txtTitle7 = txtTitle7;
    this.txtTitle8 = txtTitle8;
    this.txtTitle9 = txtTitle9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button5;
      AppCompatTextView button5 = rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.center_view;
      ConstraintLayout centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      ConstraintLayout footerView = rootView.findViewById(id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.include2;
      // Looked up as a plain View, because its typed handling is left to
      // ToolbarLayoutBinding.bind.
      View include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarLayoutBinding.bind never receives null;
      // any exception it throws is not caught here and leaves this bind unchanged.
      ToolbarLayoutBinding binding_include2 = ToolbarLayoutBinding.bind(include2);

      id = com.dalnobex.dihad032019.R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it can never be reported missing.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.top_view;
      ConstraintLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The eleven title lookups follow the same text order as the fields; if txtTitle10 and
      // txtTitle2 are both absent, only txtTitle10 is reported, because it is checked first.
      id = R.id.txtTitle1;
      AppCompatTextView txtTitle1 = rootView.findViewById(id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle10;
      AppCompatTextView txtTitle10 = rootView.findViewById(id);
      if (txtTitle10 == null) {
        break missingId;
      }

      id = R.id.txtTitle11;
      AppCompatTextView txtTitle11 = rootView.findViewById(id);
      if (txtTitle11 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      AppCompatTextView txtTitle2 = rootView.findViewById(id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txtTitle3;
      AppCompatTextView txtTitle3 = rootView.findViewById(id);
      if (txtTitle3 == null) {
        break missingId;
      }

      id = R.id.txtTitle4;
      AppCompatTextView txtTitle4 = rootView.findViewById(id);
      if (txtTitle4 == null) {
        break missingId;
      }

      id = R.id.txtTitle5;
      AppCompatTextView txtTitle5 = rootView.findViewById(id);
      if (txtTitle5 == null) {
        break missingId;
      }

      id = R.id.txtTitle6;
      AppCompatTextView txtTitle6 = rootView.findViewById(id);
      if (txtTitle6 == null) {
        break missingId;
      }

      id = R.id.txtTitle7;
      AppCompatTextView txtTitle7 = rootView.findViewById(id);
      if (txtTitle7 == null) {
        break missingId;
      }

      id = R.id.txtTitle8;
      AppCompatTextView txtTitle8 = rootView.findViewById(id);
      if (txtTitle8 == null) {
        break missingId;
      }

      id = R.id.txtTitle9;
      AppCompatTextView txtTitle9 = rootView.findViewById(id);
      if (txtTitle9 == null) {
        break missingId;
      }

      return new ActivityBadgeBinding((ConstraintLayout) rootView, button5, centerView, footerView,
          imageView, binding_include2, nestedScroll, parentLayout, topView, txtTitle1, txtTitle10,
          txtTitle11, txtTitle2, txtTitle3, txtTitle4, txtTitle5, txtTitle6, txtTitle7, txtTitle8,
          txtTitle9);
    }
    // id still holds the failed lookup here, which may be the include, a layout or any of the
    // titles, depending on which was checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
