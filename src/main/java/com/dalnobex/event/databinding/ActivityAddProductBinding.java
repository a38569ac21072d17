/*
 * Binds the activity_add_product layout to one object of typed, non-null view fields, so callers
 * can reach the views without their own lookups. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up all fourteen required views by id in a fixed order and
 * builds the binding only when every one is found. If a lookup fails, bind throws a
 * NullPointerException naming the first id it could not find, so no partly filled binding is
 * returned. The layout root must be a ConstraintLayout, because bind casts it.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;
import com.dalnobex.event.custom.MyAppCompatEditText;

public final class ActivityAddProductBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatImageView btnCapture;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final FrameLayout captureLayout;

  @NonNull
  public final TextInputEditText editDescription;

  /**
   * Declared as the app's MyAppCompatEditText, so the view under edit_prod_category must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyAppCompatEditText editProdCategory;

  @NonNull
  public final TextInputEditText editProdName;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat switchPublish;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilProdCategory;

  @NonNull
  public final TextInputLayout tilProdName;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling this.
   */
  private ActivityAddProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatImageView btnCapture,
      @NonNull AppCompatButton btnSave, @NonNull FrameLayout captureLayout,
      @NonNull TextInputEditText editDescription, @NonNull MyAppCompatEditText editProdCategory,
      @NonNull TextInputEditText editProdName, @NonNull LinearLayout layoutFooter,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerView,
      @NonNull SwitchCompat switchPublish, @NonNull TextInputLayout tilDescription,
      @NonNull TextInputLayout tilProdCategory, @NonNull TextInputLayout tilProdName) {
    this.rootView = rootView;
    this.appCompatTextView4 = appCompatTextView4;
    this.btnCapture = btnCapture;
    this.btnSave = btnSave;
    this.captureLayout = captureLayout;
    this.editDescription = editDescription;
    this.editProdCategory = editProdCategory;
    this.editProdName = editProdName;
    this.layoutFooter = layoutFooter;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.switchPublish = switchPublish;
    this.tilDescription = tilDescription;
    this.tilProdCategory = tilProdCategory;
    this.tilProdName = tilProdName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from one and stays detached until the
   * caller attaches it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; false stops
    // the inflater from attaching it, so the view is attached at most once, by the check below.
    View root = inflater.inflate(R.layout.activity_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, not only one from inflate, but rootView itself must
   * be a ConstraintLayout.
   */
  @NonNull
  public static ActivityAddProductBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.appCompatTextView4;
      // findViewById searches rootView and its descendants; null here means no view with this id
      // exists anywhere in the tree.
      AppCompatTextView appCompatTextView4 = rootView.findViewById(id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      // This id comes from the com.dalnobex.dihad032019 R class while others use com.dalnobex.event.R;
      // both must resolve to ids present in the inflated layout.
      id = com.dalnobex.dihad032019.R.id.btn_capture;
      AppCompatImageView btnCapture = rootView.findViewById(id);
      if (btnCapture == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.btn_save;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.capture_layout;
      FrameLayout captureLayout = rootView.findViewById(id);
      if (captureLayout == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.edit_description;
      TextInputEditText editDescription = rootView.findViewById(id);
      if (editDescription == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.edit_prod_category;
      MyAppCompatEditText editProdCategory = rootView.findViewById(id);
      if (editProdCategory == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.edit_prod_name;
      TextInputEditText editProdName = rootView.findViewById(id);
      if (editProdName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.layout_footer;
      LinearLayout layoutFooter = rootView.findViewById(id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.switch_publish;
      SwitchCompat switchPublish = rootView.findViewById(id);
      if (switchPublish == null) {
        break missingId;
      }

      id = R.id.til_description;
      TextInputLayout tilDescription = rootView.findViewById(id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.til_prod_category;
      TextInputLayout tilProdCategory = rootView.findViewById(id);
      if (tilProdCategory == null) {
        break missingId;
      }

      id = R.id.til_prod_name;
      TextInputLayout tilProdName = rootView.findViewById(id);
      if (tilProdName == null) {
        break missingId;
      }

      // Every local is non-null here, matching the @NonNull fields; the cast throws
      // ClassCastException if the root is some other ViewGroup.
      return new ActivityAddProductBinding((ConstraintLayout) rootView, appCompatTextView4,
          btnCapture, btnSave, captureLayout, editDescription, editProdCategory, editProdName,
          layoutFooter, nestedScroll, recyclerView, switchPublish, tilDescription, tilProdCategory,
          tilProdName);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, e.g. an
    // entry ending in id/btn_save when btnSave was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException rather than an inflation error, so any handler for a
    // layout mismatch must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
