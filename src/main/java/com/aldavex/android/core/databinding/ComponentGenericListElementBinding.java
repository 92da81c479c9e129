/*
 * Wraps a list element's title, subtitle text and check image in typed fields. inflate adds the
 * layout into the caller's parent and binds that parent, so getRoot hands back the same parent
 * view; bind checks each child in turn and throws on the first one not found, naming it.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ComponentGenericListElementBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addressSubtext;

  @NonNull
  public final ImageView elementCheck;

  @NonNull
  public final TextView elementTitle;

  private ComponentGenericListElementBinding(@NonNull View rootView,
      @NonNull TextView addressSubtext, @NonNull ImageView elementCheck,
      @NonNull TextView elementTitle) {
    this.rootView = rootView;
    this.addressSubtext = addressSubtext;
    this.elementCheck = elementCheck;
    this.elementTitle = elementTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGenericListElementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the new views become children of
    // parent and are found by searching under it.
    inflater.inflate(R.layout.component_generic_list_element, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentGenericListElementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when several views are absent the error names addressSubtext.
      TextView addressSubtext = ViewBindings.findChildViewById(rootView, R.id.addressSubtext);
      if (addressSubtext == null) {
        id = R.id.addressSubtext;
        break missingId;
      }

      ImageView elementCheck = ViewBindings.findChildViewById(rootView, R.id.elementCheck);
      if (elementCheck == null) {
        id = R.id.elementCheck;
        break missingId;
      }

      TextView elementTitle = ViewBindings.findChildViewById(rootView, R.id.elementTitle);
      if (elementTitle == null) {
        id = R.id.elementTitle;
        break missingId;
      }

      return new ComponentGenericListElementBinding(rootView, addressSubtext, elementCheck,
          elementTitle);
    }
    // id is always set when control gets here, because the only way out of the block without
    // returning is a break after an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
