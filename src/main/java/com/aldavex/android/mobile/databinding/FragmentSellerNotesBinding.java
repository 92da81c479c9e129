/*
 * Binds the seller-notes layout, exposing a note input field and a nested binding for an included
 * read-only layout. bind finds the included layout's root by id and binds it through
 * ComponentReadOnlyBinding before it looks up the input, so the nested binding is complete when
 * the outer one is built.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

/**
 * Binding for R.layout.fragment_seller_notes.
 */
public final class FragmentSellerNotesBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * This is a nested binding object rather than a view; its own root is the view found under the
   * readOnlyLayout id.
   */
  @NonNull
  public final ComponentReadOnlyBinding readOnlyLayout;

  @NonNull
  public final android.widget.EditText sellerNoteInput;

  private FragmentSellerNotesBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ComponentReadOnlyBinding readOnlyLayout, @NonNull android.widget.EditText sellerNoteInput) {
    this.rootView = rootView;
    this.readOnlyLayout = readOnlyLayout;
    this.sellerNoteInput = sellerNoteInput;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellerNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellerNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_seller_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellerNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.readOnlyLayout;
      android.view.View readOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (readOnlyLayout == null) {
        break missingId;
      }
      // This runs before the seller_note_input lookup, so any failure inside the nested bind
      // surfaces first, and the caller receives that bind's exception rather than this class's.
      ComponentReadOnlyBinding binding_readOnlyLayout = ComponentReadOnlyBinding.bind(readOnlyLayout);

      id = R.id.seller_note_input;
      android.widget.EditText sellerNoteInput = ViewBindings.findChildViewById(rootView, id);
      if (sellerNoteInput == null) {
        break missingId;
      }

      return new FragmentSellerNotesBinding((android.widget.LinearLayout) rootView, binding_readOnlyLayout, sellerNoteInput);
    }
    // id still holds whichever lookup failed, readOnlyLayout or seller_note_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
