/*
 * Binds the fragment_transport_order_details layout to typed view references so that screen code
 * can reach its children without calling findViewById. The two inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks up all 48 required children
 * by id, in a fixed order, and hands them to the private constructor, which stores each one in a
 * final field. If any id is absent, bind throws a NullPointerException naming the first missing
 * id, so a returned instance never holds a null view. After that, callers use getRoot to attach or
 * display the tree.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;
import com.google.android.material.chip.Chip;

/**
 * Instances can only be made through bind, directly or via inflate, because the constructor is
 * private; every view check runs before an object exists.
 */
public final class FragmentTransportOrderDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to ConstraintLayout, so the layout's
   * root element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAfterHoursDelivery;

  @NonNull
  public final AppCompatImageView ivAfterHoursPickup;

  /**
   * Unlike the other four image fields, this one is typed as a plain ImageView, so only ImageView
   * methods are available on it without a cast.
   */
  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final AppCompatImageView ivDeliveryLocation;

  @NonNull
  public final AppCompatImageView ivPickupLocation;

  @NonNull
  public final TextView tvAfterHoursDelivery;

  @NonNull
  public final TextView tvAfterHoursPickup;

  /**
   * Despite the text-view style prefix, this field is a material Chip, and the lookup in bind
   * assigns the found view to a Chip.
   */
  @NonNull
  public final Chip tvAuctionBadge;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostLabel;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryAddressLabel;

  @NonNull
  public final TextView tvDeliveryContactInfo;

  @NonNull
  public final TextView tvDeliveryContactInfoLabel;

  @NonNull
  public final TextView tvDeliveryHoursOfOperations;

  @NonNull
  public final TextView tvDeliveryHoursOfOperationsLabel;

  @NonNull
  public final TextView tvDeliveryInstructionLabel;

  @NonNull
  public final TextView tvDeliveryLocation;

  @NonNull
  public final TextView tvDeliveryNotes;

  @NonNull
  public final TextView tvDeliveryPhoneNumber;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceLabel;

  @NonNull
  public final TextView tvOperable;

  @NonNull
  public final TextView tvOperableLabel;

  @NonNull
  public final TextView tvOrderAuctionId;

  @NonNull
  public final TextView tvOrderAuctionIdLabel;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderDateLabel;

  @NonNull
  public final TextView tvPickupAddress;

  @NonNull
  public final TextView tvPickupAddressLabel;

  @NonNull
  public final TextView tvPickupContactInfo;

  @NonNull
  public final TextView tvPickupContactInfoLabel;

  @NonNull
  public final TextView tvPickupHoursOfOperations;

  @NonNull
  public final TextView tvPickupHoursOfOperationsLabel;

  @NonNull
  public final TextView tvPickupInstructionLabel;

  @NonNull
  public final TextView tvPickupLocation;

  @NonNull
  public final TextView tvPickupNotes;

  @NonNull
  public final TextView tvPickupPhoneNumber;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvVehicleInformationLabel;

  @NonNull
  public final TextView tvVehicleYearMakeModel;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvVinLabel;

  /**
   * The last four fields are typed as plain View, so callers can only use general View methods
   * such as visibility or background on them.
   */
  @NonNull
  public final View vSplitter;

  @NonNull
  public final View vSplitter2;

  @NonNull
  public final View vStatBg;

  @NonNull
  public final View vTitleSeparator;

  /**
   * Stores references only and performs no checks of its own; the non-null guarantee on every
   * field comes from bind, which returns early with an exception before reaching this call if any
   * view is missing.
   */
  private FragmentTransportOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAfterHoursDelivery,
      @NonNull AppCompatImageView ivAfterHoursPickup, @NonNull ImageView ivBackButton,
      @NonNull AppCompatImageView ivDeliveryLocation, @NonNull AppCompatImageView ivPickupLocation,
      @NonNull TextView tvAfterHoursDelivery, @NonNull TextView tvAfterHoursPickup,
      @NonNull Chip tvAuctionBadge, @NonNull TextView tvContact, @NonNull TextView tvCost,
      @NonNull TextView tvCostLabel, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDeliveryAddressLabel, @NonNull TextView tvDeliveryContactInfo,
      @NonNull TextView tvDeliveryContactInfoLabel, @NonNull TextView tvDeliveryHoursOfOperations,
      @NonNull TextView tvDeliveryHoursOfOperationsLabel,
      @NonNull TextView tvDeliveryInstructionLabel, @NonNull TextView tvDeliveryLocation,
      @NonNull TextView tvDeliveryNotes, @NonNull TextView tvDeliveryPhoneNumber,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceLabel,
      @NonNull TextView tvOperable, @NonNull TextView tvOperableLabel,
      @NonNull TextView tvOrderAuctionId, @NonNull TextView tvOrderAuctionIdLabel,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderDateLabel,
      @NonNull TextView tvPickupAddress, @NonNull TextView tvPickupAddressLabel,
      @NonNull TextView tvPickupContactInfo, @NonNull TextView tvPickupContactInfoLabel,
      @NonNull TextView tvPickupHoursOfOperations,
      @NonNull TextView tvPickupHoursOfOperationsLabel,
      @NonNull TextView tvPickupInstructionLabel, @NonNull TextView tvPickupLocation,
      @NonNull TextView tvPickupNotes, @NonNull TextView tvPickupPhoneNumber,
      @NonNull TextView tvTitleText, @NonNull TextView tvVehicleInformationLabel,
      @NonNull TextView tvVehicleYearMakeModel, @NonNull TextView tvVin, @NonNull TextView tvVinLabel,
      @NonNull View vSplitter, @NonNull View vSplitter2, @NonNull View vStatBg,
      @NonNull View vTitleSeparator) {
    // Each assignment copies one argument into the field of the same name; adding a view means
    // extending the field list, this parameter list and the argument list in bind in the same
    // order.
    this.rootView = rootView;
    this.ivAfterHoursDelivery = ivAfterHoursDelivery;
    this.ivAfterHoursPickup = ivAfterHoursPickup;
    this.ivBackButton = ivBackButton;
    this.ivDeliveryLocation = ivDeliveryLocation;
    this.ivPickupLocation = ivPickupLocation;
    this.tvAfterHoursDelivery = tvAfterHoursDelivery;
    this.tvAfterHoursPickup = tvAfterHoursPickup;
    this.tvAuctionBadge = tvAuctionBadge;
    this.tvContact = tvContact;
    this.tvCost = tvCost;
    this.tvCostLabel = tvCostLabel;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryAddressLabel = tvDeliveryAddressLabel;
    this.tvDeliveryContactInfo = tvDeliveryContactInfo;
    this.tvDeliveryContactInfoLabel = tvDeliveryContactInfoLabel;
    this.tvDeliveryHoursOfOperations = tvDeliveryHoursOfOperations;
    this.tvDeliveryHoursOfOperationsLabel = tvDeliveryHoursOfOperationsLabel;
    this.tvDeliveryInstructionLabel = tvDeliveryInstructionLabel;
    this.tvDeliveryLocation = tvDeliveryLocation;
    this.tvDeliveryNotes = tvDeliveryNotes;
    this.tvDeliveryPhoneNumber = tvDeliveryPhoneNumber;
    this.tvDistance = tvDistance;
    this.tvDistanceLabel = tvDistanceLabel;
    this.tvOperable = tvOperable;
    this.tvOperableLabel = tvOperableLabel;
    this.tvOrderAuctionId = tvOrderAuctionId;
    this.tvOrderAuctionIdLabel = tvOrderAuctionIdLabel;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderDateLabel = tvOrderDateLabel;
    this.tvPickupAddress = tvPickupAddress;
    this.tvPickupAddressLabel = tvPickupAddressLabel;
    this.tvPickupContactInfo = tvPickupContactInfo;
    this.tvPickupContactInfoLabel = tvPickupContactInfoLabel;
    this.tvPickupHoursOfOperations = tvPickupHoursOfOperations;
    this.tvPickupHoursOfOperationsLabel = tvPickupHoursOfOperationsLabel;
    this.tvPickupInstructionLabel = tvPickupInstructionLabel;
    this.tvPickupLocation = tvPickupLocation;
    this.tvPickupNotes = tvPickupNotes;
    this.tvPickupPhoneNumber = tvPickupPhoneNumber;
    this.tvTitleText = tvTitleText;
    this.tvVehicleInformationLabel = tvVehicleInformationLabel;
    this.tvVehicleYearMakeModel = tvVehicleYearMakeModel;
    this.tvVin = tvVin;
    this.tvVinLabel = tvVinLabel;
    this.vSplitter = vSplitter;
    this.vSplitter2 = vSplitter2;
    this.vStatBg = vStatBg;
    this.vTitleSeparator = vTitleSeparator;
  }

  /**
   * Satisfies the ViewBinding contract, so generic code holding only a ViewBinding can still get
   * the view to show or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance that was passed to bind, so the inflated tree is reused rather
    // than built again.
    return rootView;
  }

  /**
   * Convenience form for callers with no parent, such as a fragment that returns the root itself.
   */
  @NonNull
  public static FragmentTransportOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the root is inflated without any
    // parent's layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it directly
   * after inflation.
   */
  @NonNull
  public static FragmentTransportOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed to false even when attaching is requested:
    // LayoutInflater.inflate returns the parent rather than the new view when it attaches, and
    // bind needs the layout's own root. Passing parent still lets the inflater create layout
    // parameters that fit the parent.
    View root = inflater.inflate(R.layout.fragment_transport_order_details, parent, false);
    // Attaching is done by hand here so that the parent receives the root with the layout
    // parameters produced by the inflate call above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view surfaces as an exception after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains every required id; the root itself must be a
   * ConstraintLayout or the final cast fails with a ClassCastException.
   */
  @NonNull
  public static FragmentTransportOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error code below, with id still holding the id that failed.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.iv_after_hours_delivery;
      // findChildViewById searches beneath rootView and returns the match cast to the declared
      // local type; a view with this id but an unrelated class would fail with a
      // ClassCastException here rather than with the missing-view error.
      AppCompatImageView ivAfterHoursDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivAfterHoursDelivery == null) {
        // Leaving the block skips every later lookup and the constructor, so no partially filled
        // binding is ever created.
        break missingId;
      }

      id = R.id.iv_after_hours_pickup;
      AppCompatImageView ivAfterHoursPickup = ViewBindings.findChildViewById(rootView, id);
      if (ivAfterHoursPickup == null) {
        break missingId;
      }

      // This id and tvTitleText use a camel-case resource name while the others use underscores;
      // the lookup uses R.id exactly as declared in the layout, so the id must keep this spelling.
      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.iv_delivery_location;
      AppCompatImageView ivDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.iv_pickup_location;
      AppCompatImageView ivPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupLocation == null) {
        break missingId;
      }

      id = R.id.tv_after_hours_delivery;
      TextView tvAfterHoursDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterHoursDelivery == null) {
        break missingId;
      }

      id = R.id.tv_after_hours_pickup;
      TextView tvAfterHoursPickup = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterHoursPickup == null) {
        break missingId;
      }

      // The declared type here is Chip, so the view with this id in the layout must be a Chip or a
      // subclass of it.
      id = R.id.tv_auction_badge;
      Chip tvAuctionBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionBadge == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_label;
      TextView tvCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCostLabel == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address_label;
      TextView tvDeliveryAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_delivery_contact_info;
      TextView tvDeliveryContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_delivery_contact_info_label;
      TextView tvDeliveryContactInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryContactInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_delivery_hours_of_operations;
      TextView tvDeliveryHoursOfOperations = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryHoursOfOperations == null) {
        break missingId;
      }

      id = R.id.tv_delivery_hours_of_operations_label;
      TextView tvDeliveryHoursOfOperationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryHoursOfOperationsLabel == null) {
        break missingId;
      }

      id = R.id.tv_delivery_instruction_label;
      TextView tvDeliveryInstructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInstructionLabel == null) {
        break missingId;
      }

      id = R.id.tv_delivery_location;
      TextView tvDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.tv_delivery_notes;
      TextView tvDeliveryNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryNotes == null) {
        break missingId;
      }

      id = R.id.tv_delivery_phone_number;
      TextView tvDeliveryPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_label;
      TextView tvDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceLabel == null) {
        break missingId;
      }

      id = R.id.tv_operable;
      TextView tvOperable = ViewBindings.findChildViewById(rootView, id);
      if (tvOperable == null) {
        break missingId;
      }

      id = R.id.tv_operable_label;
      TextView tvOperableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOperableLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_auction_id;
      TextView tvOrderAuctionId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAuctionId == null) {
        break missingId;
      }

      id = R.id.tv_order_auction_id_label;
      TextView tvOrderAuctionIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAuctionIdLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_date_label;
      TextView tvOrderDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_pickup_address;
      TextView tvPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAddress == null) {
        break missingId;
      }

      id = R.id.tv_pickup_address_label;
      TextView tvPickupAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAddressLabel == null) {
        break missingId;
      }

      id = R.id.tv_pickup_contact_info;
      TextView tvPickupContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_pickup_contact_info_label;
      TextView tvPickupContactInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupContactInfoLabel == null) {
        break missingId;
      }

      id = R.id.tv_pickup_hours_of_operations;
      TextView tvPickupHoursOfOperations = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupHoursOfOperations == null) {
        break missingId;
      }

      id = R.id.tv_pickup_hours_of_operations_label;
      TextView tvPickupHoursOfOperationsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupHoursOfOperationsLabel == null) {
        break missingId;
      }

      id = R.id.tv_pickup_instruction_label;
      TextView tvPickupInstructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupInstructionLabel == null) {
        break missingId;
      }

      id = R.id.tv_pickup_location;
      TextView tvPickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupLocation == null) {
        break missingId;
      }

      id = R.id.tv_pickup_notes;
      TextView tvPickupNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupNotes == null) {
        break missingId;
      }

      id = R.id.tv_pickup_phone_number;
      TextView tvPickupPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupPhoneNumber == null) {
        break missingId;
      }

      // Looked up under R.id.tvTitleText, which has the same spelling as the field; renaming the
      // id in the layout requires changing this line too.
      id = R.id.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_information_label;
      TextView tvVehicleInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleInformationLabel == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_year_make_model;
      TextView tvVehicleYearMakeModel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleYearMakeModel == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.tv_vin_label;
      TextView tvVinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVinLabel == null) {
        break missingId;
      }

      id = R.id.v_splitter;
      View vSplitter = ViewBindings.findChildViewById(rootView, id);
      if (vSplitter == null) {
        break missingId;
      }

      id = R.id.v_splitter_2;
      View vSplitter2 = ViewBindings.findChildViewById(rootView, id);
      if (vSplitter2 == null) {
        break missingId;
      }

      id = R.id.v_stat_bg;
      View vStatBg = ViewBindings.findChildViewById(rootView, id);
      if (vStatBg == null) {
        break missingId;
      }

      // The last lookup; once it succeeds, all 48 locals are non-null and the constructor call
      // below is reached.
      id = R.id.v_title_separator;
      View vTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTitleSeparator == null) {
        break missingId;
      }

      // The cast relies on the root element type; the arguments are listed in the same order as
      // the constructor parameters, and any mismatch in order would only be caught where the types
      // differ.
      return new FragmentTransportOrderDetailsBinding((ConstraintLayout) rootView,
          ivAfterHoursDelivery, ivAfterHoursPickup, ivBackButton, ivDeliveryLocation,
          ivPickupLocation, tvAfterHoursDelivery, tvAfterHoursPickup, tvAuctionBadge, tvContact,
          tvCost, tvCostLabel, tvDeliveryAddress, tvDeliveryAddressLabel, tvDeliveryContactInfo,
          tvDeliveryContactInfoLabel, tvDeliveryHoursOfOperations,
          tvDeliveryHoursOfOperationsLabel, tvDeliveryInstructionLabel, tvDeliveryLocation,
          tvDeliveryNotes, tvDeliveryPhoneNumber, tvDistance, tvDistanceLabel, tvOperable,
          tvOperableLabel, tvOrderAuctionId, tvOrderAuctionIdLabel, tvOrderDate,
          tvOrderDateLabel, tvPickupAddress, tvPickupAddressLabel, tvPickupContactInfo,
          tvPickupContactInfoLabel, tvPickupHoursOfOperations, tvPickupHoursOfOperationsLabel,
          tvPickupInstructionLabel, tvPickupLocation, tvPickupNotes, tvPickupPhoneNumber,
          tvTitleText, tvVehicleInformationLabel, tvVehicleYearMakeModel, tvVin, tvVinLabel,
          vSplitter, vSplitter2, vStatBg, vTitleSeparator);
    }
    // Reached only through a break, with id set to the lookup that returned null. For example, if
    // tv_cost were missing, getResourceName would give a name of the form
    // com.aldavex.android.mobile:id/tv_cost, which is more useful in a crash log than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so the failure names the absent
    // view instead of surfacing later as a null dereference in screen code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
