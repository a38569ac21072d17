/*
 * Binds the authors section card. inflate creates the layout under its CardView root, and bind
 * finds the members caption text view inside it. The binding keeps the root for getRoot and
 * exposes the caption as textMembersCaption. If the caption is absent, bind throws instead of
 * returning a partial binding.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class AuthorsSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView textMembersCaption;

  private AuthorsSectionBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView textMembersCaption) {
    this.rootView = rootView;
    this.textMembersCaption = textMembersCaption;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthorsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.authors_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorsSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Unlike the lookups in several other bindings here, this id comes from
      // com.dalnobex.event.R.
      id = R.id.text_members_caption;
      AppCompatTextView textMembersCaption = rootView.findViewById(id);
      if (textMembersCaption == null) {
        break missingId;
      }

      // The CardView cast comes last, so a missing caption is reported before a wrong root type
      // would be.
      return new AuthorsSectionBinding((CardView) rootView, textMembersCaption);
    }
    // getResourceName turns the caption id, saved before the break, into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
