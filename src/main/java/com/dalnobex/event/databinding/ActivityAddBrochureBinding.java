/*
 * Binds the activity_add_brochure layout: a form with name and description inputs, a publish
 * switch, a file chooser button and label, a save button in a footer, and an included toolbar.
 * inflate creates the tree and bind resolves each child by id in a fixed order. The first missing
 * id stops the lookups and becomes a NullPointerException naming it. The toolbar is not exposed as
 * a view; its view is found by the include id and wrapped in a ToolbarLayoutBinding.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnobex.event.R;

public final class ActivityAddBrochureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The generic field name comes straight from the view's id in the layout; renaming the id
   * renames this field for every caller.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton chooseFiles;

  @NonNull
  public final TextInputEditText editDescription;

  @NonNull
  public final TextInputEditText editProdName;

  @NonNull
  public final AppCompatTextView fileSelectionLabel;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final SwitchCompat switchPublish;

  @NonNull
  public final TextInputLayout tilDescription;

  /**
   * Declared as ConstraintLayout, unlike the TextInputLayout fields around it, so the layout must
   * keep that container type for til_file.
   */
  @NonNull
  public final ConstraintLayout tilFile;

  @NonNull
  public final TextInputLayout tilProdName;

  /**
   * A nested binding rather than a View; callers reach the toolbar's views through its fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarInclude;

  /**
   * Private; instances come only from bind, which has checked every view and built the nested
   * toolbar binding before calling it.
   */
  private ActivityAddBrochureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton chooseFiles, @NonNull TextInputEditText editDescription,
      @NonNull TextInputEditText editProdName, @NonNull AppCompatTextView fileSelectionLabel,
      @NonNull LinearLayout layoutFooter, @NonNull NestedScrollView nestedScroll,
      @NonNull SwitchCompat switchPublish, @NonNull TextInputLayout tilDescription,
      @NonNull ConstraintLayout tilFile, @NonNull TextInputLayout tilProdName,
      @NonNull ToolbarLayoutBinding toolbarInclude) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.btnSave = btnSave;
    this.chooseFiles = chooseFiles;
    this.editDescription = editDescription;
    this.editProdName = editProdName;
    this.fileSelectionLabel = fileSelectionLabel;
    this.layoutFooter = layoutFooter;
    this.nestedScroll = nestedScroll;
    this.switchPublish = switchPublish;
    this.tilDescription = tilDescription;
    this.tilFile = tilFile;
    this.tilProdName = tilProdName;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBrochureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBrochureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that bind gets the layout's own root, then adds that
    // root to parent only when asked. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_brochure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBrochureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first; a null result breaks out of this block with id naming the missing
    // view.
    missingId: {
      // appCompatTextView3, chooseFiles and fileSelectionLabel use camel-case ids from
      // com.dalnobex.event.R, while the snake-case ids often come from the other R class. Both
      // kinds must exist in this layout.
      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = rootView.findViewById(id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.btn_save;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chooseFiles;
      AppCompatButton chooseFiles = rootView.findViewById(id);
      if (chooseFiles == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.edit_description;
      TextInputEditText editDescription = rootView.findViewById(id);
      if (editDescription == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.edit_prod_name;
      TextInputEditText editProdName = rootView.findViewById(id);
      if (editProdName == null) {
        break missingId;
      }

      id = R.id.fileSelectionLabel;
      AppCompatTextView fileSelectionLabel = rootView.findViewById(id);
      if (fileSelectionLabel == null) {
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

      id = com.dalnobex.dihad032019.R.id.switch_publish;
      SwitchCompat switchPublish = rootView.findViewById(id);
      if (switchPublish == null) {
        break missingId;
      }

      // The til_ containers use com.dalnobex.event.R ids, while the edit fields inside them use
      // the other R class; both ids must resolve in this layout.
      id = R.id.til_description;
      TextInputLayout tilDescription = rootView.findViewById(id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.til_file;
      ConstraintLayout tilFile = rootView.findViewById(id);
      if (tilFile == null) {
        break missingId;
      }

      id = R.id.til_prod_name;
      TextInputLayout tilProdName = rootView.findViewById(id);
      if (tilProdName == null) {
        break missingId;
      }

      // Only the include's own id is checked here, and the views inside the included toolbar are
      // resolved by ToolbarLayoutBinding.bind.
      id = R.id.toolbar_include;
      View toolbarInclude = rootView.findViewById(id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Runs only after every other lookup has succeeded, so a missing view elsewhere is reported
      // before the toolbar's own views are examined.
      ToolbarLayoutBinding binding_toolbarInclude = ToolbarLayoutBinding.bind(toolbarInclude);

      // The root cast happens last, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException only after all lookups and the toolbar binding succeed.
      return new ActivityAddBrochureBinding((ConstraintLayout) rootView, appCompatTextView3, btnSave,
          chooseFiles, editDescription, editProdName, fileSelectionLabel, layoutFooter,
          nestedScroll, switchPublish, tilDescription, tilFile, tilProdName,
          binding_toolbarInclude);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
