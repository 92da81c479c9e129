/*
 * Binds the list_item_value_props layout to its three TextViews. inflate builds the view tree and
 * passes its root to bind. bind looks up the advantage description, advantage title and title by
 * id in that order and wraps them, with the LinearLayout root, in an immutable holder. Any absent
 * id stops the lookup and raises a NullPointerException naming that resource.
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
 * Binding for R.layout.list_item_value_props.
 */
public final class ListItemValuePropsBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts the passed view to LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvLeadGenAdvantageDescription;

  @NonNull
  public final android.widget.TextView tvLeadGenAdvantageTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  private ListItemValuePropsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvLeadGenAdvantageDescription, @NonNull android.widget.TextView tvLeadGenAdvantageTitle, @NonNull android.widget.TextView tvTitle) {
    this.rootView = rootView;
    this.tvLeadGenAdvantageDescription = tvLeadGenAdvantageDescription;
    this.tvLeadGenAdvantageTitle = tvLeadGenAdvantageTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemValuePropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemValuePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only contributes layout params; attachToParent true requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.list_item_value_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemValuePropsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it at the first missing view; e.g. a
    // missing tv_lead_gen_advantage_title makes the message name that id, and tv_title is never
    // searched.
    missingId: {
      id = R.id.tv_lead_gen_advantage_description;
      android.widget.TextView tvLeadGenAdvantageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadGenAdvantageDescription == null) {
        break missingId;
      }

      id = R.id.tv_lead_gen_advantage_title;
      android.widget.TextView tvLeadGenAdvantageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadGenAdvantageTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ListItemValuePropsBinding((android.widget.LinearLayout) rootView, tvLeadGenAdvantageDescription, tvLeadGenAdvantageTitle, tvTitle);
    }
    // The numeric id is turned into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
