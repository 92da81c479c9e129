/*
 * Binds the views of the pickup and delivery address form, found by resource id, to typed public
 * final fields. There are six address fields (street, city, state, zip, phone and instructions)
 * for each side, each held as a TextInputEditText plus its TextInputLayout, and one location label
 * per side, 26 views in all. Callers either use inflate, which adds the layout into a parent and
 * then binds against that parent, or call bind directly on a view they already have. bind checks
 * every id in a fixed order and calls the private constructor only when all 26 are found;
 * otherwise it throws, naming the first missing id.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Generated ViewBinding for {@code component_transport_pickup_delivery_address.xml}
 * layout.
 */
public final class ComponentTransportPickupDeliveryAddressBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; after inflate this is the caller's parent, not
   * a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each edit-text field has a matching TextInputLayout field; bind finds the two separately by
   * their own ids, so neither reference is taken from the other.
   */
  @NonNull
  public final TextInputEditText etDeliveryCity;

  @NonNull
  public final TextInputLayout etDeliveryCityLayout;

  @NonNull
  public final TextInputEditText etDeliveryInstructions;

  @NonNull
  public final TextInputLayout etDeliveryInstructionsLayout;

  @NonNull
  public final TextInputEditText etDeliveryPhone;

  @NonNull
  public final TextInputLayout etDeliveryPhoneLayout;

  @NonNull
  public final TextInputEditText etDeliveryState;

  @NonNull
  public final TextInputLayout etDeliveryStateLayout;

  @NonNull
  public final TextInputEditText etDeliveryStreet;

  @NonNull
  public final TextInputLayout etDeliveryStreetLayout;

  @NonNull
  public final TextInputEditText etDeliveryZip;

  @NonNull
  public final TextInputLayout etDeliveryZipLayout;

  @NonNull
  public final TextInputEditText etPickupCity;

  @NonNull
  public final TextInputLayout etPickupCityLayout;

  @NonNull
  public final TextInputEditText etPickupInstructions;

  @NonNull
  public final TextInputLayout etPickupInstructionsLayout;

  @NonNull
  public final TextInputEditText etPickupPhone;

  @NonNull
  public final TextInputLayout etPickupPhoneLayout;

  @NonNull
  public final TextInputEditText etPickupState;

  @NonNull
  public final TextInputLayout etPickupStateLayout;

  @NonNull
  public final TextInputEditText etPickupStreet;

  @NonNull
  public final TextInputLayout etPickupStreetLayout;

  @NonNull
  public final TextInputEditText etPickupZip;

  @NonNull
  public final TextInputLayout etPickupZipLayout;

  /**
   * The two section labels are read last in bind, after every input field has been found.
   */
  @NonNull
  public final AppCompatTextView labelDeliveryLocation;

  @NonNull
  public final AppCompatTextView labelPickupLocation;

  /**
   * Only bind calls this constructor, and only after every lookup returned a view, so no field is
   * ever null. Arguments run in the same order as bind passes them; many adjacent parameters share
   * a type, so a swapped pair would still compile and fill the wrong field.
   */
  private ComponentTransportPickupDeliveryAddressBinding(@NonNull View rootView,
      @NonNull TextInputEditText etDeliveryCity, @NonNull TextInputLayout etDeliveryCityLayout,
      @NonNull TextInputEditText etDeliveryInstructions,
      @NonNull TextInputLayout etDeliveryInstructionsLayout,
      @NonNull TextInputEditText etDeliveryPhone, @NonNull TextInputLayout etDeliveryPhoneLayout,
      @NonNull TextInputEditText etDeliveryState, @NonNull TextInputLayout etDeliveryStateLayout,
      @NonNull TextInputEditText etDeliveryStreet,
      @NonNull TextInputLayout etDeliveryStreetLayout, @NonNull TextInputEditText etDeliveryZip,
      @NonNull TextInputLayout etDeliveryZipLayout, @NonNull TextInputEditText etPickupCity,
      @NonNull TextInputLayout etPickupCityLayout,
      @NonNull TextInputEditText etPickupInstructions,
      @NonNull TextInputLayout etPickupInstructionsLayout,
      @NonNull TextInputEditText etPickupPhone, @NonNull TextInputLayout etPickupPhoneLayout,
      @NonNull TextInputEditText etPickupState, @NonNull TextInputLayout etPickupStateLayout,
      @NonNull TextInputEditText etPickupStreet, @NonNull TextInputLayout etPickupStreetLayout,
      @NonNull TextInputEditText etPickupZip, @NonNull TextInputLayout etPickupZipLayout,
      @NonNull AppCompatTextView labelDeliveryLocation,
      @NonNull AppCompatTextView labelPickupLocation) {
    this.rootView = rootView;
    this.etDeliveryCity = etDeliveryCity;
    this.etDeliveryCityLayout = etDeliveryCityLayout;
    this.etDeliveryInstructions = etDeliveryInstructions;
    this.etDeliveryInstructionsLayout = etDeliveryInstructionsLayout;
    this.etDeliveryPhone = etDeliveryPhone;
    this.etDeliveryPhoneLayout = etDeliveryPhoneLayout;
    this.etDeliveryState = etDeliveryState;
    this.etDeliveryStateLayout = etDeliveryStateLayout;
    this.etDeliveryStreet = etDeliveryStreet;
    this.etDeliveryStreetLayout = etDeliveryStreetLayout;
    this.etDeliveryZip = etDeliveryZip;
    this.etDeliveryZipLayout = etDeliveryZipLayout;
    this.etPickupCity = etPickupCity;
    this.etPickupCityLayout = etPickupCityLayout;
    this.etPickupInstructions = etPickupInstructions;
    this.etPickupInstructionsLayout = etPickupInstructionsLayout;
    this.etPickupPhone = etPickupPhone;
    this.etPickupPhoneLayout = etPickupPhoneLayout;
    this.etPickupState = etPickupState;
    this.etPickupStateLayout = etPickupStateLayout;
    this.etPickupStreet = etPickupStreet;
    this.etPickupStreetLayout = etPickupStreetLayout;
    this.etPickupZip = etPickupZip;
    this.etPickupZipLayout = etPickupZipLayout;
    this.labelDeliveryLocation = labelDeliveryLocation;
    this.labelPickupLocation = labelPickupLocation;
  }

  /**
   * Returns the stored root unchanged; it is whatever view bind searched, which for inflate is the
   * parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Adds the layout into parent and binds against parent, so the returned binding's root is parent
   * itself. A null parent is rejected although the annotation allows it.
   */
  @NonNull
  public static ComponentTransportPickupDeliveryAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Without a parent there is nothing to add the views to or search, so the call fails at once
    // with a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent, and its
    // return value is ignored. bind then searches everything under parent, including any children
    // it already had, not only the views just added.
    inflater.inflate(R.layout.component_transport_pickup_delivery_address, parent);
    return bind(parent);
  }

  /**
   * Resolves each of the 26 ids under rootView and builds the binding only if all are present. A
   * missing view ends the search at once, so later ids are never looked up.
   */
  @NonNull
  public static ComponentTransportPickupDeliveryAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is set just before each lookup, so after a break it still holds the id that failed.
    // Because ids are checked alphabetically, if both et_delivery_zip and et_pickup_zip are
    // absent, the error names et_delivery_zip.
    missingId: {
      id = R.id.et_delivery_city;
      // findChildViewById returns null when no view under rootView has this id. A view that exists
      // but has another type fails the generic cast here with a ClassCastException, not the
      // missing-id error.
      TextInputEditText etDeliveryCity = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryCity == null) {
        break missingId;
      }

      id = R.id.et_delivery_city_layout;
      TextInputLayout etDeliveryCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryCityLayout == null) {
        break missingId;
      }

      id = R.id.et_delivery_instructions;
      TextInputEditText etDeliveryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryInstructions == null) {
        break missingId;
      }

      id = R.id.et_delivery_instructions_layout;
      TextInputLayout etDeliveryInstructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryInstructionsLayout == null) {
        break missingId;
      }

      id = R.id.et_delivery_phone;
      TextInputEditText etDeliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryPhone == null) {
        break missingId;
      }

      id = R.id.et_delivery_phone_layout;
      TextInputLayout etDeliveryPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryPhoneLayout == null) {
        break missingId;
      }

      id = R.id.et_delivery_state;
      TextInputEditText etDeliveryState = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryState == null) {
        break missingId;
      }

      id = R.id.et_delivery_state_layout;
      TextInputLayout etDeliveryStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryStateLayout == null) {
        break missingId;
      }

      id = R.id.et_delivery_street;
      TextInputEditText etDeliveryStreet = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryStreet == null) {
        break missingId;
      }

      id = R.id.et_delivery_street_layout;
      TextInputLayout etDeliveryStreetLayout = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryStreetLayout == null) {
        break missingId;
      }

      id = R.id.et_delivery_zip;
      TextInputEditText etDeliveryZip = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryZip == null) {
        break missingId;
      }

      id = R.id.et_delivery_zip_layout;
      TextInputLayout etDeliveryZipLayout = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryZipLayout == null) {
        break missingId;
      }

      // The pickup group repeats the delivery pattern, checking each edit text and then its
      // layout.
      id = R.id.et_pickup_city;
      TextInputEditText etPickupCity = ViewBindings.findChildViewById(rootView, id);
      if (etPickupCity == null) {
        break missingId;
      }

      id = R.id.et_pickup_city_layout;
      TextInputLayout etPickupCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPickupCityLayout == null) {
        break missingId;
      }

      id = R.id.et_pickup_instructions;
      TextInputEditText etPickupInstructions = ViewBindings.findChildViewById(rootView, id);
      if (etPickupInstructions == null) {
        break missingId;
      }

      id = R.id.et_pickup_instructions_layout;
      TextInputLayout etPickupInstructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPickupInstructionsLayout == null) {
        break missingId;
      }

      id = R.id.et_pickup_phone;
      TextInputEditText etPickupPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPickupPhone == null) {
        break missingId;
      }

      id = R.id.et_pickup_phone_layout;
      TextInputLayout etPickupPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPickupPhoneLayout == null) {
        break missingId;
      }

      id = R.id.et_pickup_state;
      TextInputEditText etPickupState = ViewBindings.findChildViewById(rootView, id);
      if (etPickupState == null) {
        break missingId;
      }

      id = R.id.et_pickup_state_layout;
      TextInputLayout etPickupStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPickupStateLayout == null) {
        break missingId;
      }

      id = R.id.et_pickup_street;
      TextInputEditText etPickupStreet = ViewBindings.findChildViewById(rootView, id);
      if (etPickupStreet == null) {
        break missingId;
      }

      id = R.id.et_pickup_street_layout;
      TextInputLayout etPickupStreetLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPickupStreetLayout == null) {
        break missingId;
      }

      id = R.id.et_pickup_zip;
      TextInputEditText etPickupZip = ViewBindings.findChildViewById(rootView, id);
      if (etPickupZip == null) {
        break missingId;
      }

      id = R.id.et_pickup_zip_layout;
      TextInputLayout etPickupZipLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPickupZipLayout == null) {
        break missingId;
      }

      // The labels are the only AppCompatTextView lookups; they come after all 24 input views.
      id = R.id.label_delivery_location;
      AppCompatTextView labelDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.label_pickup_location;
      AppCompatTextView labelPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (labelPickupLocation == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so each argument is non-null.
      return new ComponentTransportPickupDeliveryAddressBinding(rootView, etDeliveryCity,
          etDeliveryCityLayout, etDeliveryInstructions, etDeliveryInstructionsLayout,
          etDeliveryPhone, etDeliveryPhoneLayout, etDeliveryState, etDeliveryStateLayout,
          etDeliveryStreet, etDeliveryStreetLayout, etDeliveryZip, etDeliveryZipLayout,
          etPickupCity, etPickupCityLayout, etPickupInstructions, etPickupInstructionsLayout,
          etPickupPhone, etPickupPhoneLayout, etPickupState, etPickupStateLayout, etPickupStreet,
          etPickupStreetLayout, etPickupZip, etPickupZipLayout, labelDeliveryLocation,
          labelPickupLocation);
    }
    // getResourceName turns the numeric id into its full name, of the form
    // package:id/et_pickup_zip, so the message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a layout-specific exception
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
