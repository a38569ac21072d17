/*
 * Gives typed access to the webview_layout views: a PDF view, title and description texts, a
 * constraint Barrier and an AdvancedWebView inside a ConstraintLayout root. Both inflate overloads
 * build the tree and defer to bind, which looks up the five children in order. bind returns a
 * binding only when every one exists, and the first missing one ends the search with an exception
 * naming its id.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;
import com.pdfview.PDFView;

import im.delight.android.webview.AdvancedWebView;

public final class WebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final Barrier webContent;

  /**
   * Required like every other field, so a layout that lacks either this web view or pdfView fails
   * bind.
   */
  @NonNull
  public final AdvancedWebView webView;

  private WebviewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfView,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle, @NonNull Barrier webContent,
      @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.webContent = webContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind then
    // casts; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.webview_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; on the first one missing, falls through to the throw.
    int id;
    missingId: {
      id = com.dalnobex.dihad032019.R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_description;
      TextView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Unlike the other ids here, web_content comes from com.dalnobex.event.R, so this lookup
      // depends on that class's id values.
      id = R.id.web_content;
      Barrier webContent = rootView.findViewById(id);
      if (webContent == null) {
        break missingId;
      }

      id = com.dalnobex.dihad032019.R.id.webView;
      AdvancedWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new WebviewLayoutBinding((ConstraintLayout) rootView, pdfView, txtDescription,
          txtTitle, webContent, webView);
    }
    // Names the id of the first failed lookup, including the web_content id that comes from the
    // other R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
