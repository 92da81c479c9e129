/*
 * Binds the component_styled_header layout, made of an accent view, a title TextView and a
 * separator view. inflate merges the layout into the supplied parent and binds the parent, so the
 * returned root is that parent. bind looks up all three children in a fixed order and stops at the
 * first one absent.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ComponentStyledHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so any view class in the layout satisfies the binding.
   */
  @NonNull
  public final View payHeaderAccent;

  @NonNull
  public final TextView payHeaderTitle;

  @NonNull
  public final View payTitleSeparator;

  private ComponentStyledHeaderBinding(@NonNull View rootView, @NonNull View payHeaderAccent,
      @NonNull TextView payHeaderTitle, @NonNull View payTitleSeparator) {
    this.rootView = rootView;
    this.payHeaderAccent = payHeaderAccent;
    this.payHeaderTitle = payHeaderTitle;
    this.payTitleSeparator = payTitleSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentStyledHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without a false attach flag the inflated views are added to parent immediately, which is why
    // parent rather than a returned view is passed to bind.
    inflater.inflate(R.layout.component_styled_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentStyledHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pay_header_accent;
      View payHeaderAccent = ViewBindings.findChildViewById(rootView, id);
      if (payHeaderAccent == null) {
        break missingId;
      }

      id = R.id.pay_header_title;
      TextView payHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (payHeaderTitle == null) {
        break missingId;
      }

      id = R.id.pay_title_separator;
      View payTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (payTitleSeparator == null) {
        break missingId;
      }

      return new ComponentStyledHeaderBinding(rootView, payHeaderAccent, payHeaderTitle,
          payTitleSeparator);
    }
    // getResourceName gives the package:type/entry form, so a missing separator yields a message
    // ending in id/pay_title_separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
