/*
 * Binds the dummy_filter_layout views to typed fields. It keeps the same inflate-then-bind path as
 * the other bindings. bind resolves each child in a fixed order and throws a NullPointerException
 * naming the first absent id. parentLayout refers to the root itself, so that field is never
 * looked up and never reported missing.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

/**
 * A view binding class for the dummy_filter_layout layout file.
 */
public final class DummyFilterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView imgClose;

  /**
   * Same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvCertificates;

  @NonNull
  public final RecyclerView rvPriviliges;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView txtCertificates;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final TextView txtPriviliges;

  /**
   * Private so that every instance has passed the null checks in bind.
   */
  private DummyFilterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView imgClose, @NonNull ConstraintLayout parentLayout,
      @NonNull RecyclerView rvCertificates, @NonNull RecyclerView rvPriviliges,
      @NonNull TextView textView3, @NonNull TextView txtCertificates,
      @NonNull AppCompatTextView txtName, @NonNull TextView txtPriviliges) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.parentLayout = parentLayout;
    this.rvCertificates = rvCertificates;
    this.rvPriviliges = rvPriviliges;
    this.textView3 = textView3;
    this.txtCertificates = txtCertificates;
    this.txtName = txtName;
    this.txtPriviliges = txtPriviliges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DummyFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the layout root, not the parent, so bind always receives this
    // layout's own view. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.dummy_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyFilterLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found.
    int id;
    // Ids mix com.dalnobex.event.R and com.dalnobex.dihad032019.R; each lookup uses whichever package
    // declares that view.
    missingId: {
      id = com.dalnobex.dihad032019.R.id.img_close;
      AppCompatTextView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // The root is cast rather than found. A root that is not a ConstraintLayout throws
      // ClassCastException here, between the img_close and rv_certificates lookups.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_certificates;
      RecyclerView rvCertificates = rootView.findViewById(id);
      if (rvCertificates == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.rv_priviliges;
      RecyclerView rvPriviliges = rootView.findViewById(id);
      if (rvPriviliges == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.txt_certificates;
      TextView txtCertificates = rootView.findViewById(id);
      if (txtCertificates == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_name;
      AppCompatTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_priviliges;
      TextView txtPriviliges = rootView.findViewById(id);
      if (txtPriviliges == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the root is cast again for the private field.
      return new DummyFilterLayoutBinding((ConstraintLayout) rootView, imgClose, parentLayout,
          rvCertificates, rvPriviliges, textView3, txtCertificates, txtName, txtPriviliges);
    }
    // Executed only after a break. The id is turned into its resource name so the message shows
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
