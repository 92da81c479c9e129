/*
 * Wraps an inflated filter layout and holds typed references to two buttons, a row container, a
 * RecyclerView and three text views, so callers can reach them without repeated lookups. Both
 * inflate overloads end in bind, and bind is the only path that builds an instance. bind finds
 * each required view under the root and stops at the first one it cannot find. getRoot returns the
 * ConstraintLayout that bind was given.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ComponentMyacvFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the exact view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final ConstraintLayout etRowinput;

  @NonNull
  public final Button filterButton;

  @NonNull
  public final RecyclerView scrollbar;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final TextView tvFilterSelection;

  @NonNull
  public final TextView tvFilterTo;

  private ComponentMyacvFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button clearButton,
      @NonNull ConstraintLayout etRowinput, @NonNull Button filterButton,
      @NonNull RecyclerView scrollbar, @NonNull TextView searchHint,
      @NonNull TextView tvFilterSelection, @NonNull TextView tvFilterTo) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.etRowinput = etRowinput;
    this.filterButton = filterButton;
    this.scrollbar = scrollbar;
    this.searchHint = searchHint;
    this.tvFilterSelection = tvFilterSelection;
    this.tvFilterTo = tvFilterTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentMyacvFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMyacvFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params from parent
    // without adding the view. The manual addView below does the attaching, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.component_myacv_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentMyacvFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: the first null lookup breaks out with id still holding that view's id, which
    // skips the constructor. If all seven lookups succeed, the return inside the block exits.
    // Lookups run in field order, so with clearButton and searchHint both absent the error names
    // clearButton.
    missingId: {
      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.et_rowinput;
      ConstraintLayout etRowinput = ViewBindings.findChildViewById(rootView, id);
      if (etRowinput == null) {
        break missingId;
      }

      id = R.id.filterButton;
      Button filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.scrollbar;
      RecyclerView scrollbar = ViewBindings.findChildViewById(rootView, id);
      if (scrollbar == null) {
        break missingId;
      }

      id = R.id.search_hint;
      TextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.tv_filter_selection;
      TextView tvFilterSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSelection == null) {
        break missingId;
      }

      id = R.id.tv_filter_to;
      TextView tvFilterTo = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ComponentMyacvFilterBinding((ConstraintLayout) rootView, clearButton, etRowinput,
          filterButton, scrollbar, searchHint, tvFilterSelection, tvFilterTo);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
