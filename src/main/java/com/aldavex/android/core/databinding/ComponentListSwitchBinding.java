/*
 * Gives typed access to a list row made of a title, a Switch and a MaterialButton. inflate adds
 * the layout's views into the caller's parent and then binds that parent, so the row has no root
 * of its own; bind resolves the three children in a fixed order and throws on the first one
 * missing.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.google.android.material.button.MaterialButton;

public final class ComponentListSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Switch swSwitch;

  @NonNull
  public final MaterialButton tvLink;

  @NonNull
  public final TextView tvTitle;

  private ComponentListSwitchBinding(@NonNull View rootView, @NonNull Switch swSwitch,
      @NonNull MaterialButton tvLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.swSwitch = swSwitch;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit because @NonNull does not stop a null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_list_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentListSwitchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      Switch swSwitch = ViewBindings.findChildViewById(rootView, R.id.sw_switch);
      if (swSwitch == null) {
        id = R.id.sw_switch;
        break missingId;
      }

      // The generic lookup is assigned to a MaterialButton, so a view of another type under this
      // ID throws ClassCastException here instead of the missing-view error.
      MaterialButton tvLink = ViewBindings.findChildViewById(rootView, R.id.tv_link);
      if (tvLink == null) {
        id = R.id.tv_link;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      return new ComponentListSwitchBinding(rootView, swSwitch, tvLink, tvTitle);
    }
    // Reached only after a failed lookup, with id naming that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
