/*
 * Holds non-null references to the views of the fragment_transport_quote_confirm layout. These
 * include a scroll view, two custom transport components, a gradient background, five material
 * buttons, two constraint groups, a view switcher, a progress bar, and text views for cost,
 * distance, VIN, year-make-model and the ACH-required notices. Callers obtain an instance through
 * inflate, which inflates the layout and passes the root on, or through bind when the root already
 * exists. bind finds every view before construction, so a returned binding never holds a missing
 * reference. Callers then work only through the public fields and getRoot.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.design.GradientView;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.components.transport.TransportQuoteConfirmComponent;
import com.aldavex.android.mobile.components.transport.TransportQuotePickupDeliveryComponent;
import com.google.android.material.button.MaterialButton;

public final class FragmentTransportQuoteConfirmBinding implements ViewBinding {
  /**
   * Top view of the layout. It must be a ConstraintLayout, because bind casts to that class
   * without checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgAchBlocker;

  /**
   * Typed as the custom GradientView, so the view under bg_vehicle_section must be that class or a
   * subclass, or the lookup assignment in bind throws.
   */
  @NonNull
  public final GradientView bgVehicleSection;

  @NonNull
  public final View border;

  @NonNull
  public final MaterialButton btnAgreePlaceOrder;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnReview;

  @NonNull
  public final MaterialButton btnStartNewQuote;

  @NonNull
  public final MaterialButton btnViewOrder;

  /**
   * A ConstraintLayout Group is itself a View. Setting its visibility applies to every view it
   * references, so this one field can show or hide several views at once, as listed in the layout.
   */
  @NonNull
  public final Group grAchBlocker;

  /**
   * Same mechanism as grAchBlocker, for the set of views referenced by gr_order_created.
   */
  @NonNull
  public final Group grOrderCreated;

  @NonNull
  public final AppCompatImageView icAchRequired;

  @NonNull
  public final AppCompatImageView icCheck;

  @NonNull
  public final ImageView ivBackButton;

  /**
   * Declared as the custom component class, so layout and binding must agree on this type.
   */
  @NonNull
  public final TransportQuotePickupDeliveryComponent pickupDeliveryForm;

  @NonNull
  public final ProgressBar progressPlaceOrder;

  /**
   * Also a custom component type, held by this exact class rather than as a generic View.
   */
  @NonNull
  public final TransportQuoteConfirmComponent quoteConfirmContainer;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvAchRequired;

  @NonNull
  public final TextView tvAchRequiredContact;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvDistanceEta;

  @NonNull
  public final TextView tvOrderCreated;

  @NonNull
  public final TextView tvQuestionsSupport;

  @NonNull
  public final AppCompatTextView tvTitleText;

  @NonNull
  public final AppCompatTextView tvVin;

  @NonNull
  public final AppCompatTextView tvYearMakeModel;

  @NonNull
  public final View vTitleSeparator;

  /**
   * A ViewSwitcher shows one of its child views at a time, so the caller chooses which one is
   * visible through this reference.
   */
  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Private, so instances exist only after bind has found all 28 child views. Many parameters
   * share a type, such as AppCompatTextView or MaterialButton, so swapping two in bind's call
   * would still compile but wire the wrong views. The order here and in bind must stay the same.
   */
  private FragmentTransportQuoteConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgAchBlocker, @NonNull GradientView bgVehicleSection, @NonNull View border,
      @NonNull MaterialButton btnAgreePlaceOrder, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnReview, @NonNull MaterialButton btnStartNewQuote,
      @NonNull MaterialButton btnViewOrder, @NonNull Group grAchBlocker,
      @NonNull Group grOrderCreated, @NonNull AppCompatImageView icAchRequired,
      @NonNull AppCompatImageView icCheck, @NonNull ImageView ivBackButton,
      @NonNull TransportQuotePickupDeliveryComponent pickupDeliveryForm,
      @NonNull ProgressBar progressPlaceOrder,
      @NonNull TransportQuoteConfirmComponent quoteConfirmContainer,
      @NonNull ScrollView scrollview, @NonNull TextView tvAchRequired,
      @NonNull TextView tvAchRequiredContact, @NonNull AppCompatTextView tvCost,
      @NonNull AppCompatTextView tvDistanceEta, @NonNull TextView tvOrderCreated,
      @NonNull TextView tvQuestionsSupport, @NonNull AppCompatTextView tvTitleText,
      @NonNull AppCompatTextView tvVin, @NonNull AppCompatTextView tvYearMakeModel,
      @NonNull View vTitleSeparator, @NonNull ViewSwitcher viewSwitcher) {
    this.rootView = rootView;
    this.bgAchBlocker = bgAchBlocker;
    this.bgVehicleSection = bgVehicleSection;
    this.border = border;
    this.btnAgreePlaceOrder = btnAgreePlaceOrder;
    this.btnBack = btnBack;
    this.btnReview = btnReview;
    this.btnStartNewQuote = btnStartNewQuote;
    this.btnViewOrder = btnViewOrder;
    this.grAchBlocker = grAchBlocker;
    this.grOrderCreated = grOrderCreated;
    this.icAchRequired = icAchRequired;
    this.icCheck = icCheck;
    this.ivBackButton = ivBackButton;
    this.pickupDeliveryForm = pickupDeliveryForm;
    this.progressPlaceOrder = progressPlaceOrder;
    this.quoteConfirmContainer = quoteConfirmContainer;
    this.scrollview = scrollview;
    this.tvAchRequired = tvAchRequired;
    this.tvAchRequiredContact = tvAchRequiredContact;
    this.tvCost = tvCost;
    this.tvDistanceEta = tvDistanceEta;
    this.tvOrderCreated = tvOrderCreated;
    this.tvQuestionsSupport = tvQuestionsSupport;
    this.tvTitleText = tvTitleText;
    this.tvVin = tvVin;
    this.tvYearMakeModel = tvYearMakeModel;
    this.vTitleSeparator = vTitleSeparator;
    this.viewSwitcher = viewSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransportQuoteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The returned root has no parent-derived layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransportQuoteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, since attachToRoot is false. The view returned
    // is therefore the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_transport_quote_confirm, parent, false);
    // Attachment is done by hand after inflating. A true flag with a null parent fails on this
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransportQuoteConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup below can break out of this block. Only when all 28 succeed does control reach
    // the return inside it.
    missingId: {
      // id is updated before each lookup so the error path can name whichever id failed. If
      // tv_cost is absent, for example, the checks for tv_distance_eta and every later view never
      // run.
      id = R.id.bg_ach_blocker;
      // findChildViewById returns null when no view with this id is found under rootView, which
      // sends control to the error path.
      View bgAchBlocker = ViewBindings.findChildViewById(rootView, id);
      if (bgAchBlocker == null) {
        break missingId;
      }

      id = R.id.bg_vehicle_section;
      GradientView bgVehicleSection = ViewBindings.findChildViewById(rootView, id);
      if (bgVehicleSection == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btn_agree_place_order;
      MaterialButton btnAgreePlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreePlaceOrder == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_review;
      MaterialButton btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.btn_start_new_quote;
      MaterialButton btnStartNewQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnStartNewQuote == null) {
        break missingId;
      }

      id = R.id.btn_view_order;
      MaterialButton btnViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnViewOrder == null) {
        break missingId;
      }

      id = R.id.gr_ach_blocker;
      // A Group is looked up by id like any other view, so a layout that drops it fails here with
      // its name in the message.
      Group grAchBlocker = ViewBindings.findChildViewById(rootView, id);
      if (grAchBlocker == null) {
        break missingId;
      }

      id = R.id.gr_order_created;
      Group grOrderCreated = ViewBindings.findChildViewById(rootView, id);
      if (grOrderCreated == null) {
        break missingId;
      }

      id = R.id.ic_ach_required;
      AppCompatImageView icAchRequired = ViewBindings.findChildViewById(rootView, id);
      if (icAchRequired == null) {
        break missingId;
      }

      id = R.id.ic_check;
      AppCompatImageView icCheck = ViewBindings.findChildViewById(rootView, id);
      if (icCheck == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.pickup_delivery_form;
      // The type comes from the variable's declaration, so a view of a different class under
      // pickup_delivery_form fails with a ClassCastException here instead of reaching the null
      // check.
      TransportQuotePickupDeliveryComponent pickupDeliveryForm = ViewBindings.findChildViewById(rootView, id);
      if (pickupDeliveryForm == null) {
        break missingId;
      }

      id = R.id.progress_place_order;
      ProgressBar progressPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (progressPlaceOrder == null) {
        break missingId;
      }

      id = R.id.quote_confirm_container;
      TransportQuoteConfirmComponent quoteConfirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (quoteConfirmContainer == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_ach_required;
      TextView tvAchRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvAchRequired == null) {
        break missingId;
      }

      id = R.id.tv_ach_required_contact;
      TextView tvAchRequiredContact = ViewBindings.findChildViewById(rootView, id);
      if (tvAchRequiredContact == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      AppCompatTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_distance_eta;
      AppCompatTextView tvDistanceEta = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceEta == null) {
        break missingId;
      }

      id = R.id.tv_order_created;
      TextView tvOrderCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreated == null) {
        break missingId;
      }

      id = R.id.tv_questions_support;
      TextView tvQuestionsSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsSupport == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      AppCompatTextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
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

      id = R.id.viewSwitcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. The arguments follow the constructor's
      // parameter order one for one.
      return new FragmentTransportQuoteConfirmBinding((ConstraintLayout) rootView, bgAchBlocker,
          bgVehicleSection, border, btnAgreePlaceOrder, btnBack, btnReview, btnStartNewQuote,
          btnViewOrder, grAchBlocker, grOrderCreated, icAchRequired, icCheck, ivBackButton,
          pickupDeliveryForm, progressPlaceOrder, quoteConfirmContainer, scrollview, tvAchRequired,
          tvAchRequiredContact, tvCost, tvDistanceEta, tvOrderCreated, tvQuestionsSupport,
          tvTitleText, tvVin, tvYearMakeModel, vTitleSeparator, viewSwitcher);
    }
    // The failing id is converted to its full resource name, so the exception shows a readable
    // name rather than a number. Only the first missing view is reported, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
