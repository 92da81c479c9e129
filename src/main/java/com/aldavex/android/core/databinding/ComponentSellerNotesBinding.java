/*
 * Binds the component_seller_notes layout, which is inflated straight into a supplied parent so
 * that its children become the parent's children; the parent then serves as the binding's root.
 * bind finds a LinearLayout and a TextView among the root's descendants and throws a
 * NullPointerException naming the first missing ID.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ComponentSellerNotesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout sellerNotesDetailsV2;

  @NonNull
  public final TextView tvSellerNotes;

  private ComponentSellerNotesBinding(@NonNull View rootView,
      @NonNull LinearLayout sellerNotesDetailsV2, @NonNull TextView tvSellerNotes) {
    this.rootView = rootView;
    this.sellerNotesDetailsV2 = sellerNotesDetailsV2;
    this.tvSellerNotes = tvSellerNotes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSellerNotesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message parent,
    // even though the parameter is annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so parent, not a new view, is what
    // bind receives.
    inflater.inflate(R.layout.component_seller_notes, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentSellerNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.seller_notes_details_v2;
      LinearLayout sellerNotesDetailsV2 = ViewBindings.findChildViewById(rootView, id);
      if (sellerNotesDetailsV2 == null) {
        break missingId;
      }

      id = R.id.tv_seller_notes;
      TextView tvSellerNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerNotes == null) {
        break missingId;
      }

      return new ComponentSellerNotesBinding(rootView, sellerNotesDetailsV2, tvSellerNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
