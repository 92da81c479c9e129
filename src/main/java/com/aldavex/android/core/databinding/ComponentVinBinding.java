/*
 * Binds the component_vin layout, whose one required view is the tv_vin_number TextView, after
 * inflating it into a caller-supplied parent that becomes the binding's root.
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

public final class ComponentVinBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvVinNumber;

  private ComponentVinBinding(@NonNull View rootView, @NonNull TextView tvVinNumber) {
    this.rootView = rootView;
    this.tvVinNumber = tvVinNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This attaches the layout to parent, which is why parent is bound next.
    inflater.inflate(R.layout.component_vin, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentVinBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block: a failed lookup throws directly, naming
    // tv_vin_number through its resource name.
    int id = R.id.tv_vin_number;
    TextView tvVinNumber = ViewBindings.findChildViewById(rootView, id);
    if (tvVinNumber == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ComponentVinBinding(rootView, tvVinNumber);
  }
}
