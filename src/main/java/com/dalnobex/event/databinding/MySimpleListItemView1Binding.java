/*
 * Binds the my_simple_list_item_view_1 layout, a RelativeLayout root with up to two text views.
 * Unlike the stricter bindings, bind never throws for a missing child. Each field is whatever
 * findViewById returns, which may be null.
 */
package com.dalnobex.event.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnobex.event.R;

public final class MySimpleListItemView1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by the platform id android.R.id.text1. It is null when the layout has no such view, so
   * callers must check for null.
   */
  @Nullable
  public final TextView text1;

  /**
   * Found by the app's own R.id.text1, which is a different id from the platform one despite the
   * shared name.
   */
  @Nullable
  public final TextView text11;

  private MySimpleListItemView1Binding(@NonNull RelativeLayout rootView, @Nullable TextView text1,
      @Nullable TextView text11) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text11 = text11;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySimpleListItemView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySimpleListItemView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_simple_list_item_view_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySimpleListItemView1Binding bind(@NonNull View rootView) {
    // Both text views are optional here, so a missing one is left as null.
    TextView text1 = rootView.findViewById(android.R.id.text1);
    TextView text11 = rootView.findViewById(R.id.text1);
    // The only thing that can fail here is the root cast, which throws ClassCastException if the
    // root is not a RelativeLayout.
    return new MySimpleListItemView1Binding((RelativeLayout) rootView, text1, text11);
  }
}
