/*
 * Binds the views of the quote confirmation layout, found by resource id, to typed public final
 * fields. These are a background and a divider view, ten AppCompatTextView labels, and six
 * AppCompatTextView value fields, covering address, phone and instructions for both pickup and
 * delivery. inflate adds the layout into a required parent and then calls bind on that parent.
 * bind resolves all 18 ids in a fixed order and builds the binding only if each is present;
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

/**
 * Generated ViewBinding for {@code component_transport_quote_confirm.xml}
 * layout.
 */
public final class ComponentTransportQuoteConfirmBinding implements ViewBinding {
  /**
   * The view that bind searched, returned by getRoot; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  /**
   * bg and divider are plain View types, so callers get only View methods on them; bind checks
   * that they exist, not what subclass they are.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View divider;

  /**
   * Fields named label* and tv* are separate views found by separate ids; for example
   * labelPickupPhone and tvPickupPhone are two distinct references.
   */
  @NonNull
  public final AppCompatTextView labelConfirmOrderDesc;

  @NonNull
  public final AppCompatTextView labelConfirmOrderTitle;

  @NonNull
  public final AppCompatTextView labelDeliveryAddress;

  @NonNull
  public final AppCompatTextView labelDeliveryDetails;

  @NonNull
  public final AppCompatTextView labelDeliveryInstructions;

  @NonNull
  public final AppCompatTextView labelDeliveryPhone;

  @NonNull
  public final AppCompatTextView labelPickupAddress;

  @NonNull
  public final AppCompatTextView labelPickupDetails;

  @NonNull
  public final AppCompatTextView labelPickupInstructions;

  @NonNull
  public final AppCompatTextView labelPickupPhone;

  @NonNull
  public final AppCompatTextView tvDeliveryAddress;

  @NonNull
  public final AppCompatTextView tvDeliveryInstructions;

  @NonNull
  public final AppCompatTextView tvDeliveryPhone;

  @NonNull
  public final AppCompatTextView tvPickupAddress;

  @NonNull
  public final AppCompatTextView tvPickupInstructions;

  @NonNull
  public final AppCompatTextView tvPickupPhone;

  /**
   * Private, so the only way in is bind, which passes every view only after confirming it exists.
   * Most parameters are AppCompatTextView, so the argument order must match the field order or
   * values land in the wrong field without a compile error.
   */
  private ComponentTransportQuoteConfirmBinding(@NonNull View rootView, @NonNull View bg,
      @NonNull View divider, @NonNull AppCompatTextView labelConfirmOrderDesc,
      @NonNull AppCompatTextView labelConfirmOrderTitle,
      @NonNull AppCompatTextView labelDeliveryAddress,
      @NonNull AppCompatTextView labelDeliveryDetails,
      @NonNull AppCompatTextView labelDeliveryInstructions,
      @NonNull AppCompatTextView labelDeliveryPhone,
      @NonNull AppCompatTextView labelPickupAddress,
      @NonNull AppCompatTextView labelPickupDetails,
      @NonNull AppCompatTextView labelPickupInstructions,
      @NonNull AppCompatTextView labelPickupPhone, @NonNull AppCompatTextView tvDeliveryAddress,
      @NonNull AppCompatTextView tvDeliveryInstructions,
      @NonNull AppCompatTextView tvDeliveryPhone, @NonNull AppCompatTextView tvPickupAddress,
      @NonNull AppCompatTextView tvPickupInstructions,
      @NonNull AppCompatTextView tvPickupPhone) {
    this.rootView = rootView;
    this.bg = bg;
    this.divider = divider;
    this.labelConfirmOrderDesc = labelConfirmOrderDesc;
    this.labelConfirmOrderTitle = labelConfirmOrderTitle;
    this.labelDeliveryAddress = labelDeliveryAddress;
    this.labelDeliveryDetails = labelDeliveryDetails;
    this.labelDeliveryInstructions = labelDeliveryInstructions;
    this.labelDeliveryPhone = labelDeliveryPhone;
    this.labelPickupAddress = labelPickupAddress;
    this.labelPickupDetails = labelPickupDetails;
    this.labelPickupInstructions = labelPickupInstructions;
    this.labelPickupPhone = labelPickupPhone;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryInstructions = tvDeliveryInstructions;
    this.tvDeliveryPhone = tvDeliveryPhone;
    this.tvPickupAddress = tvPickupAddress;
    this.tvPickupInstructions = tvPickupInstructions;
    this.tvPickupPhone = tvPickupPhone;
  }

  /**
   * Returns the stored root as given to bind, with no lookup.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Adds the confirm layout into parent and binds against parent, so getRoot on the result returns
   * parent. A null parent is refused despite the annotation.
   */
  @NonNull
  public static ComponentTransportQuoteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflate attaches the new views to parent. The lookups in bind then
    // cover all of parent's children, not only the views just added.
    inflater.inflate(R.layout.component_transport_quote_confirm, parent);
    return bind(parent);
  }

  /**
   * Checks 18 ids under rootView in a fixed order: bg and divider first, then the labels, then the
   * tv fields. The first absent view stops the search and becomes the one reported.
   */
  @NonNull
  public static ComponentTransportQuoteConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id always holds the id last tried, so a break leaves the missing view's id for the message
    // built after the block.
    missingId: {
      id = R.id.bg;
      // Any view with this id satisfies the lookup, since the target type is just View; a null
      // result means no such id exists under rootView.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label_confirm_order_desc;
      AppCompatTextView labelConfirmOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (labelConfirmOrderDesc == null) {
        break missingId;
      }

      id = R.id.label_confirm_order_title;
      AppCompatTextView labelConfirmOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelConfirmOrderTitle == null) {
        break missingId;
      }

      id = R.id.label_delivery_address;
      AppCompatTextView labelDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.label_delivery_details;
      AppCompatTextView labelDeliveryDetails = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryDetails == null) {
        break missingId;
      }

      id = R.id.label_delivery_instructions;
      AppCompatTextView labelDeliveryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryInstructions == null) {
        break missingId;
      }

      id = R.id.label_delivery_phone;
      AppCompatTextView labelDeliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliveryPhone == null) {
        break missingId;
      }

      id = R.id.label_pickup_address;
      AppCompatTextView labelPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelPickupAddress == null) {
        break missingId;
      }

      id = R.id.label_pickup_details;
      AppCompatTextView labelPickupDetails = ViewBindings.findChildViewById(rootView, id);
      if (labelPickupDetails == null) {
        break missingId;
      }

      id = R.id.label_pickup_instructions;
      AppCompatTextView labelPickupInstructions = ViewBindings.findChildViewById(rootView, id);
      if (labelPickupInstructions == null) {
        break missingId;
      }

      id = R.id.label_pickup_phone;
      AppCompatTextView labelPickupPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelPickupPhone == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      AppCompatTextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_instructions;
      AppCompatTextView tvDeliveryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInstructions == null) {
        break missingId;
      }

      id = R.id.tv_delivery_phone;
      AppCompatTextView tvDeliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPhone == null) {
        break missingId;
      }

      id = R.id.tv_pickup_address;
      AppCompatTextView tvPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAddress == null) {
        break missingId;
      }

      id = R.id.tv_pickup_instructions;
      AppCompatTextView tvPickupInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupInstructions == null) {
        break missingId;
      }

      id = R.id.tv_pickup_phone;
      AppCompatTextView tvPickupPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupPhone == null) {
        break missingId;
      }

      // Reached only when all 18 lookups found a view, so the binding never holds a null field.
      return new ComponentTransportQuoteConfirmBinding(rootView, bg, divider,
          labelConfirmOrderDesc, labelConfirmOrderTitle, labelDeliveryAddress,
          labelDeliveryDetails, labelDeliveryInstructions, labelDeliveryPhone, labelPickupAddress,
          labelPickupDetails, labelPickupInstructions, labelPickupPhone, tvDeliveryAddress,
          tvDeliveryInstructions, tvDeliveryPhone, tvPickupAddress, tvPickupInstructions,
          tvPickupPhone);
    }
    // getResourceName gives the full name, for example package:id/tv_pickup_phone, which is added
    // to the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
