/*
 * Binds the component_address_selection layout by inflating it directly into a caller-supplied
 * container. The container then becomes the binding's root, and bind finds the check image, three
 * TextViews and a Guideline among the container's children. No detached or unattached inflate
 * variant exists, so this binding always requires a parent.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ComponentAddressSelectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView addressCheck;

  @NonNull
  public final TextView addressCity;

  @NonNull
  public final TextView addressStreet;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final Guideline guideline1;

  private ComponentAddressSelectionBinding(@NonNull View rootView,
      @NonNull ImageView addressCheck, @NonNull TextView addressCity,
      @NonNull TextView addressStreet, @NonNull TextView addressTitle,
      @NonNull Guideline guideline1) {
    this.rootView = rootView;
    this.addressCheck = addressCheck;
    this.addressCity = addressCity;
    this.addressStreet = addressStreet;
    this.addressTitle = addressTitle;
    this.guideline1 = guideline1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is inflated straight into it and the parent becomes
    // the root, so null is rejected up front.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent during inflation. bind is then called on
    // parent rather than on the inflated view, so getRoot() returns the caller's container.
    inflater.inflate(R.layout.component_address_selection, parent);
    return bind(parent);
  }

  /**
   * The view passed here is used as the root unchanged, with no cast. It must already contain the
   * five required children, or the first missing id in lookup order is reported.
   */
  @NonNull
  public static ComponentAddressSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressCheck;
      ImageView addressCheck = ViewBindings.findChildViewById(rootView, id);
      if (addressCheck == null) {
        break missingId;
      }

      id = R.id.addressCity;
      TextView addressCity = ViewBindings.findChildViewById(rootView, id);
      if (addressCity == null) {
        break missingId;
      }

      id = R.id.addressStreet;
      TextView addressStreet = ViewBindings.findChildViewById(rootView, id);
      if (addressStreet == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      return new ComponentAddressSelectionBinding(rootView, addressCheck, addressCity,
          addressStreet, addressTitle, guideline1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
