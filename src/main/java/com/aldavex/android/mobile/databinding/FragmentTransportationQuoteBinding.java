/*
 * Binds the child views of the transportation quote layout to typed final fields, so callers can
 * reach them without doing their own lookups. The inflate overloads build the view tree from
 * R.layout.fragment_transportation_quote and pass its root to bind. bind looks up every required
 * id under that root in a fixed order, and it calls the private constructor only when all of those
 * lookups succeed. If a view is absent, bind stops at the first missing one and throws a
 * NullPointerException that names its resource. The root must be a ConstraintLayout, because bind
 * casts it before construction and getRoot returns it.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.design.GradientView;
import com.aldavex.android.mobile.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public final class FragmentTransportationQuoteBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is kept private and exposed only through getRoot, so
   * callers receive exactly the object that bind cast and stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvDealership;

  @NonNull
  public final MaterialButton btnErrorAction;

  @NonNull
  public final MaterialButton btnGetQuote;

  @NonNull
  public final CardView containerStatus;

  @NonNull
  public final ConstraintLayout errorViewContainer;

  @NonNull
  public final TextInputEditText etDeliveryZipCode;

  @NonNull
  public final TextInputLayout etDeliveryZipCodeLayout;

  @NonNull
  public final TextInputEditText etPickupZipCode;

  @NonNull
  public final TextInputLayout etPickupZipCodeLayout;

  @NonNull
  public final TextInputEditText etVin;

  @NonNull
  public final TextInputLayout etVinLayout;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility applies to every view
   * it references in the layout, so it shows or hides those views together.
   */
  @NonNull
  public final Group grVehicleVin;

  @NonNull
  public final AppCompatImageView icErrorInformation;

  @NonNull
  public final AppCompatImageView icInformation;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioGroup rdGroup;

  /**
   * rdNo and rdYes are found by their own ids rather than through rdGroup, so binding succeeds
   * wherever they sit under the root.
   */
  @NonNull
  public final RadioButton rdNo;

  @NonNull
  public final RadioButton rdYes;

  @NonNull
  public final TextInputLayout selectDealershipLayout;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final AppCompatTextView tvErrorMessage;

  @NonNull
  public final TextView tvPeaceOfMind;

  @NonNull
  public final AppCompatTextView tvQuestionsSupport;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final AppCompatTextView tvVehicleOperableLabel;

  @NonNull
  public final AppCompatTextView tvVin;

  @NonNull
  public final AppCompatTextView tvYearMakeModel;

  @NonNull
  public final View vTitleSeparator;

  @NonNull
  public final GradientView vVehicleInfoBg;

  private FragmentTransportationQuoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvDealership, @NonNull MaterialButton btnErrorAction,
      @NonNull MaterialButton btnGetQuote, @NonNull CardView containerStatus,
      @NonNull ConstraintLayout errorViewContainer, @NonNull TextInputEditText etDeliveryZipCode,
      @NonNull TextInputLayout etDeliveryZipCodeLayout, @NonNull TextInputEditText etPickupZipCode,
      @NonNull TextInputLayout etPickupZipCodeLayout, @NonNull TextInputEditText etVin,
      @NonNull TextInputLayout etVinLayout, @NonNull Group grVehicleVin,
      @NonNull AppCompatImageView icErrorInformation, @NonNull AppCompatImageView icInformation,
      @NonNull ImageView ivBackButton, @NonNull ProgressBar progressBar, @NonNull RadioGroup rdGroup,
      @NonNull RadioButton rdNo, @NonNull RadioButton rdYes,
      @NonNull TextInputLayout selectDealershipLayout, @NonNull TextView tvContact,
      @NonNull AppCompatTextView tvErrorMessage, @NonNull TextView tvPeaceOfMind,
      @NonNull AppCompatTextView tvQuestionsSupport, @NonNull AppCompatTextView tvStatus,
      @NonNull TextView tvTitleText, @NonNull AppCompatTextView tvVehicleOperableLabel,
      @NonNull AppCompatTextView tvVin, @NonNull AppCompatTextView tvYearMakeModel,
      @NonNull View vTitleSeparator, @NonNull GradientView vVehicleInfoBg) {
    this.rootView = rootView;
    this.actvDealership = actvDealership;
    this.btnErrorAction = btnErrorAction;
    this.btnGetQuote = btnGetQuote;
    this.containerStatus = containerStatus;
    this.errorViewContainer = errorViewContainer;
    this.etDeliveryZipCode = etDeliveryZipCode;
    this.etDeliveryZipCodeLayout = etDeliveryZipCodeLayout;
    this.etPickupZipCode = etPickupZipCode;
    this.etPickupZipCodeLayout = etPickupZipCodeLayout;
    this.etVin = etVin;
    this.etVinLayout = etVinLayout;
    this.grVehicleVin = grVehicleVin;
    this.icErrorInformation = icErrorInformation;
    this.icInformation = icInformation;
    this.ivBackButton = ivBackButton;
    this.progressBar = progressBar;
    this.rdGroup = rdGroup;
    this.rdNo = rdNo;
    this.rdYes = rdYes;
    this.selectDealershipLayout = selectDealershipLayout;
    this.tvContact = tvContact;
    this.tvErrorMessage = tvErrorMessage;
    this.tvPeaceOfMind = tvPeaceOfMind;
    this.tvQuestionsSupport = tvQuestionsSupport;
    this.tvStatus = tvStatus;
    this.tvTitleText = tvTitleText;
    this.tvVehicleOperableLabel = tvVehicleOperableLabel;
    this.tvVin = tvVin;
    this.tvYearMakeModel = tvYearMakeModel;
    this.vTitleSeparator = vTitleSeparator;
    this.vVehicleInfoBg = vVehicleInfoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast, so the binding and the caller
    // share a single view tree.
    return rootView;
  }

  @NonNull
  public static FragmentTransportationQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply layout parameters from a container, and the root
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportationQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. If attach
    // were passed as true, LayoutInflater would return the parent, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_transportation_quote, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportationQuoteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block gives failure a single exit. The success path returns from inside the
    // block, so control reaches the resource-name lookup after it only when a view was missing.
    missingId: {
      id = R.id.actv_dealership;
      // findChildViewById is generic, so the assignment casts its result to the declared type. A
      // view that has this id but a different class throws ClassCastException here instead of
      // being reported as missing.
      AutoCompleteTextView actvDealership = ViewBindings.findChildViewById(rootView, id);
      if (actvDealership == null) {
        break missingId;
      }

      id = R.id.btn_error_action;
      MaterialButton btnErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorAction == null) {
        break missingId;
      }

      // The order of the checks decides which id is reported. If both btn_get_quote and et_vin are
      // absent, the exception names btn_get_quote, because bind never gets as far as et_vin.
      id = R.id.btn_get_quote;
      MaterialButton btnGetQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnGetQuote == null) {
        break missingId;
      }

      id = R.id.container_status;
      CardView containerStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerStatus == null) {
        break missingId;
      }

      id = R.id.error_view_container;
      ConstraintLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.et_delivery_zip_code;
      TextInputEditText etDeliveryZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryZipCode == null) {
        break missingId;
      }

      id = R.id.et_delivery_zip_code_layout;
      TextInputLayout etDeliveryZipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryZipCodeLayout == null) {
        break missingId;
      }

      id = R.id.et_pickup_zip_code;
      TextInputEditText etPickupZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etPickupZipCode == null) {
        break missingId;
      }

      id = R.id.et_pickup_zip_code_layout;
      TextInputLayout etPickupZipCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPickupZipCodeLayout == null) {
        break missingId;
      }

      id = R.id.et_vin;
      TextInputEditText etVin = ViewBindings.findChildViewById(rootView, id);
      if (etVin == null) {
        break missingId;
      }

      id = R.id.et_vin_layout;
      TextInputLayout etVinLayout = ViewBindings.findChildViewById(rootView, id);
      if (etVinLayout == null) {
        break missingId;
      }

      id = R.id.gr_vehicle_vin;
      Group grVehicleVin = ViewBindings.findChildViewById(rootView, id);
      if (grVehicleVin == null) {
        break missingId;
      }

      id = R.id.ic_error_information;
      AppCompatImageView icErrorInformation = ViewBindings.findChildViewById(rootView, id);
      if (icErrorInformation == null) {
        break missingId;
      }

      id = R.id.ic_information;
      AppCompatImageView icInformation = ViewBindings.findChildViewById(rootView, id);
      if (icInformation == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rd_group;
      RadioGroup rdGroup = ViewBindings.findChildViewById(rootView, id);
      if (rdGroup == null) {
        break missingId;
      }

      id = R.id.rd_no;
      RadioButton rdNo = ViewBindings.findChildViewById(rootView, id);
      if (rdNo == null) {
        break missingId;
      }

      id = R.id.rd_yes;
      RadioButton rdYes = ViewBindings.findChildViewById(rootView, id);
      if (rdYes == null) {
        break missingId;
      }

      id = R.id.select_dealership_layout;
      TextInputLayout selectDealershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDealershipLayout == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      AppCompatTextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tv_peace_of_mind;
      TextView tvPeaceOfMind = ViewBindings.findChildViewById(rootView, id);
      if (tvPeaceOfMind == null) {
        break missingId;
      }

      id = R.id.tv_questions_support;
      AppCompatTextView tvQuestionsSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsSupport == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_operable_label;
      AppCompatTextView tvVehicleOperableLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleOperableLabel == null) {
        break missingId;
      }

      id = R.id.tv_vin;
      AppCompatTextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      id = R.id.tv_year_make_model;
      AppCompatTextView tvYearMakeModel = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMakeModel == null) {
        break missingId;
      }

      id = R.id.v_title_separator;
      View vTitleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vTitleSeparator == null) {
        break missingId;
      }

      id = R.id.v_vehicle_info_bg;
      GradientView vVehicleInfoBg = ViewBindings.findChildViewById(rootView, id);
      if (vVehicleInfoBg == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout's top view is not a
      // ConstraintLayout. Arguments must follow the constructor's parameter order exactly, since
      // several share a type (three TextInputEditText, six AppCompatTextView), and a swap would
      // compile but wire the wrong view to a field.
      return new FragmentTransportationQuoteBinding((ConstraintLayout) rootView, actvDealership,
          btnErrorAction, btnGetQuote, containerStatus, errorViewContainer, etDeliveryZipCode,
          etDeliveryZipCodeLayout, etPickupZipCode, etPickupZipCodeLayout, etVin, etVinLayout,
          grVehicleVin, icErrorInformation, icInformation, ivBackButton, progressBar, rdGroup, rdNo,
          rdYes, selectDealershipLayout, tvContact, tvErrorMessage, tvPeaceOfMind,
          tvQuestionsSupport, tvStatus, tvTitleText, tvVehicleOperableLabel, tvVin, tvYearMakeModel,
          vTitleSeparator, vVehicleInfoBg);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into a full
    // resource name for the message, and it throws Resources.NotFoundException if that id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
