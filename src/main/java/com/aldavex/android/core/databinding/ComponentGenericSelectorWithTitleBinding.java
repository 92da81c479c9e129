/*
 * Binds a layout rooted in a LinearLayout that holds a title area and a RecyclerView list. The
 * no-parent inflate overload delegates to the three-argument one, which inflates a detached root,
 * optionally adds it to parent, and passes it to bind. bind finds each required child, throws with
 * the first missing one's resource name, and only then casts the root to LinearLayout.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ComponentGenericSelectorWithTitleBinding implements ViewBinding {
  /**
   * Held as LinearLayout so getRoot returns the concrete layout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout selectionTitle;

  @NonNull
  public final TextView selectionTitleText;

  @NonNull
  public final RecyclerView selectorListView;

  private ComponentGenericSelectorWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout selectionTitle, @NonNull TextView selectionTitleText,
      @NonNull RecyclerView selectorListView) {
    this.rootView = rootView;
    this.selectionTitle = selectionTitle;
    this.selectionTitleText = selectionTitleText;
    this.selectorListView = selectorListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGenericSelectorWithTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentGenericSelectorWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater only borrows parent's layout params; attaching
    // separately below keeps the returned root as the view that is bound.
    View root = inflater.inflate(R.layout.component_generic_selector_with_title, parent, false);
    // True with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentGenericSelectorWithTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout selectionTitle = ViewBindings.findChildViewById(rootView, R.id.selectionTitle);
      if (selectionTitle == null) {
        id = R.id.selectionTitle;
        break missingId;
      }

      TextView selectionTitleText = ViewBindings.findChildViewById(rootView, R.id.selectionTitleText);
      if (selectionTitleText == null) {
        id = R.id.selectionTitleText;
        break missingId;
      }

      RecyclerView selectorListView = ViewBindings.findChildViewById(rootView, R.id.selectorListView);
      if (selectorListView == null) {
        id = R.id.selectorListView;
        break missingId;
      }

      // If the inflated root were not a LinearLayout this cast would throw ClassCastException,
      // after the child lookups have already passed.
      return new ComponentGenericSelectorWithTitleBinding((LinearLayout) rootView, selectionTitle,
          selectionTitleText, selectorListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
