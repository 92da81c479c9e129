/*
 * Binds the component_vehicle_detail_lights layout, four TextViews with IDs blue_light,
 * green_light, red_light and yellow_light. inflate merges the layout into the supplied parent and
 * binds that parent, so the parent is the binding's root. bind requires all four views, looked up
 * in that order, and throws a NullPointerException naming the first one not found.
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

public final class ComponentVehicleDetailLightsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView blueLight;

  @NonNull
  public final TextView greenLight;

  @NonNull
  public final TextView redLight;

  @NonNull
  public final TextView yellowLight;

  /**
   * The constructor is private, so a binding exists only after bind has confirmed all four views.
   */
  private ComponentVehicleDetailLightsBinding(@NonNull View rootView, @NonNull TextView blueLight,
      @NonNull TextView greenLight, @NonNull TextView redLight, @NonNull TextView yellowLight) {
    this.rootView = rootView;
    this.blueLight = blueLight;
    this.greenLight = greenLight;
    this.redLight = redLight;
    this.yellowLight = yellowLight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentVehicleDetailLightsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check makes a null parent fail with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.component_vehicle_detail_lights, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentVehicleDetailLightsBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the remaining lookups and the return and lands on the throw below, with id
    // set to the view that was missing. For example, if only red_light is absent, blue_light and
    // green_light are found, then the break fires with id equal to R.id.red_light.
    missingId: {
      id = R.id.blue_light;
      TextView blueLight = ViewBindings.findChildViewById(rootView, id);
      if (blueLight == null) {
        break missingId;
      }

      id = R.id.green_light;
      TextView greenLight = ViewBindings.findChildViewById(rootView, id);
      if (greenLight == null) {
        break missingId;
      }

      id = R.id.red_light;
      TextView redLight = ViewBindings.findChildViewById(rootView, id);
      if (redLight == null) {
        break missingId;
      }

      id = R.id.yellow_light;
      TextView yellowLight = ViewBindings.findChildViewById(rootView, id);
      if (yellowLight == null) {
        break missingId;
      }

      return new ComponentVehicleDetailLightsBinding(rootView, blueLight, greenLight, redLight,
          yellowLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
