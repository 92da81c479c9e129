/*
 * Binds the options_layout view tree, a LinearLayout root holding a title, a hint text, a selector
 * container and a dropdown icon, into typed fields. inflate builds the tree from the layout and
 * passes it to bind. bind checks the four required children in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class OptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dropdownIcon;

  @NonNull
  public final RelativeLayout selector;

  @NonNull
  public final TextView tvSelectorHint;

  @NonNull
  public final TextView tvTitle;

  private OptionsLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView dropdownIcon,
      @NonNull RelativeLayout selector, @NonNull TextView tvSelectorHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dropdownIcon = dropdownIcon;
    this.selector = selector;
    this.tvSelectorHint = tvSelectorHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree: there is no parent, so the root gets no layout params and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order dropdown_icon, selector, tv_selector_hint, tv_title. id is
      // written first each time so a break reports exactly the view that was missing; for example,
      // a layout lacking tv_selector_hint yields an exception naming it even if tv_title is also
      // absent.
      id = R.id.dropdown_icon;
      ImageView dropdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (dropdownIcon == null) {
        break missingId;
      }

      id = R.id.selector;
      RelativeLayout selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.tv_selector_hint;
      TextView tvSelectorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectorHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is only reached after all four children were found, and it fails with
      // ClassCastException if the root is not a LinearLayout.
      return new OptionsLayoutBinding((LinearLayout) rootView, dropdownIcon, selector,
          tvSelectorHint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
