/*
 * Binds the filtered list layout, whose RelativeLayout root holds a filter text field, a header, a
 * list view, a linear layout, an accent view and a text view, to typed fields. inflate builds the
 * tree from the layout resource and passes it to bind, which resolves the six children by id in a
 * fixed order and returns one instance holding them with the root. The first child not found stops
 * binding with a NullPointerException carrying its resource name; bind can also be called on a
 * view inflated elsewhere.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class LayoutFilteredListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFilter;

  @NonNull
  public final RelativeLayout filterHeader;

  @NonNull
  public final ListView listviewDealerships;

  @NonNull
  public final LinearLayout llEdittext;

  @NonNull
  public final View payHeaderAccent;

  @NonNull
  public final TextView searchInput;

  private LayoutFilteredListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etFilter,
      @NonNull RelativeLayout filterHeader, @NonNull ListView listviewDealerships,
      @NonNull LinearLayout llEdittext, @NonNull View payHeaderAccent,
      @NonNull TextView searchInput) {
    this.rootView = rootView;
    this.etFilter = etFilter;
    this.filterHeader = filterHeader;
    this.listviewDealerships = listviewDealerships;
    this.llEdittext = llEdittext;
    this.payHeaderAccent = payHeaderAccent;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilteredListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilteredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps its layout params for the root while the flag below
    // controls adding it; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filtered_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilteredListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Order is et_filter, filter_header, listview_dealerships, ll_edittext, pay_header_accent,
      // search_input; a layout missing the last two reports only pay_header_accent.
      id = R.id.et_filter;
      EditText etFilter = ViewBindings.findChildViewById(rootView, id);
      if (etFilter == null) {
        break missingId;
      }

      id = R.id.filter_header;
      RelativeLayout filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.listview_dealerships;
      ListView listviewDealerships = ViewBindings.findChildViewById(rootView, id);
      if (listviewDealerships == null) {
        break missingId;
      }

      id = R.id.ll_edittext;
      LinearLayout llEdittext = ViewBindings.findChildViewById(rootView, id);
      if (llEdittext == null) {
        break missingId;
      }

      id = R.id.pay_header_accent;
      // Typed as plain View, so any view with this id passes.
      View payHeaderAccent = ViewBindings.findChildViewById(rootView, id);
      if (payHeaderAccent == null) {
        break missingId;
      }

      id = R.id.search_input;
      TextView searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all six lookups, so a wrong root type surfaces as
      // ClassCastException only once every child was found.
      return new LayoutFilteredListBinding((RelativeLayout) rootView, etFilter, filterHeader,
          listviewDealerships, llEdittext, payHeaderAccent, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
